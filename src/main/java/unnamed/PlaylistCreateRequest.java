package unnamed;

/**
 * The body of the playlist create call: the new playlist's name and its description (may be null).
 */
@Serializable2
public final class PlaylistCreateRequest {
    public static final PlaylistCreateRequestCompanion Companion = new PlaylistCreateRequestCompanion();
    public final String name;
    public final String description;

    public PlaylistCreateRequest(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
