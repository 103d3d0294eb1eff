package unnamed;

/**
 * A TV actor's profile page.
 */
@Serializable2
public final class TvActorProfile {
    public static final TvActorProfileCompanion Companion = new TvActorProfileCompanion();
    public final String name;
    public final String photoPath;
    public final String coverPath;
    public final String subtitle;
    public final String metaLine;
    public final String detailLine;

    public TvActorProfile(int seenMask, String name, String photoPath, String coverPath, String subtitle, String metaLine, String detailLine) {
        this.name = name;
        this.photoPath = photoPath;
        this.coverPath = coverPath;
        this.subtitle = subtitle;
        this.metaLine = metaLine;
        this.detailLine = detailLine;
    }
}
