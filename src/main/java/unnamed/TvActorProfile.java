/*
 * Holds an actor page as TvActorProfileSerializer builds it. The seen mask is never read, and the
 * text fields stay as passed. Only titles is normalised: a null list becomes an empty one, so
 * callers can iterate it without a null check.
 */
package unnamed;

import java.util.List;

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
    public final String profileImage;
    // The actor's titles (kind, display id, names, cover, year).
    public final List<TvCollectionItem> titles;

    public TvActorProfile(int seenMask, String name, String photoPath, String coverPath, String subtitle, String metaLine, String detailLine,
            String profileImage, List<TvCollectionItem> titles) {
        this.name = name;
        this.photoPath = photoPath;
        this.coverPath = coverPath;
        this.subtitle = subtitle;
        this.metaLine = metaLine;
        this.detailLine = detailLine;
        this.profileImage = profileImage;
        // Because of this, writing the profile back out sends an empty list for titles, not null.
        this.titles = titles == null ? java.util.Collections.emptyList() : titles;
    }
}
