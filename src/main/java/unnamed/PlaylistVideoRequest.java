package unnamed;

/**
 * The body of the add-video-to-playlist call.
 */
@Serializable2
public final class PlaylistVideoRequest {
    public static final ModelCompanion Companion = new ModelCompanion(PlaylistVideoRequestSerializer.INSTANCE);
    public final String mediaId;

    public PlaylistVideoRequest(String mediaId) {
        this.mediaId = mediaId;
    }
}
