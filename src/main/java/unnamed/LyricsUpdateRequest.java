package unnamed;

import java.util.List;

/**
 * The body of the lyrics update call: the whole text and its timed lines.
 */
@Serializable2
public final class LyricsUpdateRequest {
    public static final LyricsUpdateRequestCompanion Companion = new LyricsUpdateRequestCompanion();
    public final String text;
    public final List<TimedLyricLine> timedLines;

    public LyricsUpdateRequest(String text, List timedLines) {
        this.text = text;
        this.timedLines = timedLines;
    }
}
