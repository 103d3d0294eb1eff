package unnamed;

/**
 * How many media and videos a playlist holds; bit 1 of seenMask marks media and bit 2 videos as present.
 */
@Serializable2
public final class PlaylistCount {
    public static final PlaylistCountCompanion Companion = new PlaylistCountCompanion();
    public final Integer media;
    public final Integer videos;

    public PlaylistCount(int seenMask, Integer media, Integer videos) {
        this.media = (seenMask & 1) == 0 ? null : media;
        this.videos = (seenMask & 2) == 0 ? null : videos;
    }
}
