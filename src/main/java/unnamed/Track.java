package unnamed;

/**
 * A media item (audio or video) as the media calls return it.
 */
@Serializable2
public final class Track {
    public static final TrackCompanion Companion = new TrackCompanion();
    public final String id;
    public final String title;
    public final String mediaId;
    public final String imagePath;
    public final String imageUrl;
    public final Integer duration;
    public final Integer viewCount;
    public final String description;

    public Track(int seenMask, String id, String title, String mediaId, String imagePath, String imageUrl, Integer duration, Integer viewCount, String description) {
        this.id = id;
        this.title = title;
        this.mediaId = mediaId;
        this.imagePath = imagePath;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.viewCount = viewCount;
        this.description = description;
    }
}
