package unnamed;

/**
 * The reply of the my-lyrics-for-media call: the media's lyrics as the user sees them.
 */
@Serializable2
public final class LyricsForMedia {
    public static final LyricsForMediaCompanion Companion = new LyricsForMediaCompanion();

    public final String lyrics;

    public LyricsForMedia(int seenMask, String lyrics) {
        this.lyrics = (seenMask & 1) == 0 ? null : lyrics;
    }
}
