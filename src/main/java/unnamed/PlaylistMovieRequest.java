/*
 * Holds the single id sent when a TV movie is added to a playlist; Companion hands out its
 * serializer.
 */
package unnamed;

/**
 * The body of the add-TV-movie-to-playlist call.
 */
@Serializable2
public final class PlaylistMovieRequest {
    public static final PlaylistMovieRequestCompanion Companion = new PlaylistMovieRequestCompanion();
    public final String tvMovieId;

    public PlaylistMovieRequest(String tvMovieId) {
        this.tvMovieId = tvMovieId;
    }
}
