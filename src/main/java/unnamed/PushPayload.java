package unnamed;

/**
 * What a push message carries for its notification's tap: the campaign, the deep link and the content type (each
 * may be null).
 */
public final class PushPayload {
    public final String campaignId;
    public final String deepLink;
    public final String type;

    public PushPayload(String campaignId, String deepLink, String type) {
        this.campaignId = campaignId;
        this.deepLink = deepLink;
        this.type = type;
    }
}
