package unnamed;

/**
 * The body of the share event call: the media that was shared.
 */
@Serializable2
public final class ShareEventRequest {
    public static final ShareEventRequestCompanion Companion = new ShareEventRequestCompanion();

    public final String mediaId;

    public ShareEventRequest(String mediaId) {
        this.mediaId = mediaId;
    }
}
