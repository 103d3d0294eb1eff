package unnamed;

/**
 * One line of a lyrics update: its start and end in seconds, its text and an optional translation.
 */
@Serializable2
public final class TimedLyricLine {
    public static final TimedLyricLineCompanion Companion = new TimedLyricLineCompanion();
    public final Double start;
    public final Double end;
    public final String text;
    public final String translation;

    public TimedLyricLine(Double start, Double end, String text, String translation) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.translation = translation;
    }
}
