package unnamed;

/**
 * One lyric line: its start in seconds (-1 when untimed), text, optional end in seconds and translation, and
 * whether it came from the API.
 */
public final class LyricLine {
    public final double startSeconds;
    public final String text;
    public final Double endSeconds;
    public final String translation;
    public final boolean fromApi;

    public LyricLine(double startSeconds, String text, Double endSeconds, String translation, boolean fromApi) {
        this.startSeconds = startSeconds;
        this.text = text;
        this.endSeconds = endSeconds;
        this.translation = translation;
        this.fromApi = fromApi;
    }

    /** Without an end; bit 2 of {@code defaults} stands for the end, bit 3 for the translation (then null). */
    public LyricLine(double startSeconds, String text, String translation, boolean fromApi, int defaults) {
        this(startSeconds, text, null, (defaults & 8) != 0 ? null : translation, fromApi);
    }

    /**
     * A copy with the given start; each further part whose bit is set in {@code defaults} (1 text, 2 end,
     * 3 translation) is taken from {@code line}. The API flag is always kept.
     */
    public static LyricLine copy(LyricLine line, double startSeconds, String text, Double endSeconds, String translation,
            int defaults) {
        return new LyricLine(startSeconds,
                (defaults & 2) != 0 ? line.text : text,
                (defaults & 4) != 0 ? line.endSeconds : endSeconds,
                (defaults & 8) != 0 ? line.translation : translation,
                line.fromApi);
    }
}
