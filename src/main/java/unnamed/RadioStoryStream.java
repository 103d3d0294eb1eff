package unnamed;

/**
 * The reply of the radio story stream call: where the story streams from.
 */
@Serializable2
public final class RadioStoryStream {
    public static final RadioStoryStreamCompanion Companion = new RadioStoryStreamCompanion();

    public final String streamUrl;

    public RadioStoryStream(int seenMask, String streamUrl) {
        this.streamUrl = (seenMask & 1) == 0 ? null : streamUrl;
    }
}
