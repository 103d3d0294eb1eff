package unnamed;

/**
 * The body of the playlist create call; both values may be null.
 */
@Serializable2
public final class PlaylistCreateRequest {
    public static final PlaylistCreateRequestCompanion Companion = new PlaylistCreateRequestCompanion();
    public final String slug;
    public final String playlistId;

    public PlaylistCreateRequest(String slug, String playlistId) {
        this.slug = slug;
        this.playlistId = playlistId;
    }
}
