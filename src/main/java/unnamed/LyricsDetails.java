package unnamed;

/**
 * The lyrics part of the radio access check: whether the user's plan lets the lyrics be copied.
 */
@Serializable2
public final class LyricsDetails {
    public static final LyricsDetailsCompanion Companion = new LyricsDetailsCompanion();
    public final Boolean copyAllowed;

    public LyricsDetails(int seenMask, Boolean copyAllowed) {
        this.copyAllowed = copyAllowed;
    }
}
