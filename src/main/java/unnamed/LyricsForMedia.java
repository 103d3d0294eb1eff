package unnamed;

/**
 * The reply of the my-lyrics-for-media call; the app reads none of its fields.
 */
@Serializable2
public final class LyricsForMedia {
    public static final LyricsForMediaCompanion Companion = new LyricsForMediaCompanion();

    public LyricsForMedia(int seenMask) {
    }
}
