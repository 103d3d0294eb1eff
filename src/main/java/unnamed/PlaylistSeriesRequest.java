/*
 * Holds the single id sent when a TV series is added to a playlist; Companion hands out its
 * serializer.
 */
package unnamed;

/**
 * The body of the add-TV-series-to-playlist call.
 */
@Serializable2
public final class PlaylistSeriesRequest {
    public static final PlaylistSeriesRequestCompanion Companion = new PlaylistSeriesRequestCompanion();
    public final String tvSeriesId;

    public PlaylistSeriesRequest(String tvSeriesId) {
        this.tvSeriesId = tvSeriesId;
    }
}
