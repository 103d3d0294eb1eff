/*
 * Holds the single media id sent when a video is added to a playlist; Companion hands out its
 * serializer.
 */
package unnamed;

/**
 * The body of the add-video-to-playlist call.
 */
@Serializable2
public final class PlaylistVideoRequest {
    public static final PlaylistVideoRequestCompanion Companion = new PlaylistVideoRequestCompanion();
    public final String mediaId;

    public PlaylistVideoRequest(String mediaId) {
        this.mediaId = mediaId;
    }
}
