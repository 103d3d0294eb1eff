package unnamed;

/** An LRC line: its text and where it starts, in milliseconds. */
public final class TimedLyric {
    public final String text;
    public final long timeMillis;

    public TimedLyric(String text, long timeMillis) {
        this.text = text;
        this.timeMillis = timeMillis;
    }
}
