package unnamed;

/**
 * The reply of the radio story stream call; the app reads none of its fields.
 */
@Serializable2
public final class RadioStoryStream {
    public static final RadioStoryStreamCompanion Companion = new RadioStoryStreamCompanion();

    public RadioStoryStream(int seenMask) {
    }
}
