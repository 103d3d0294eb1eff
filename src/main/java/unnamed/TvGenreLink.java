package unnamed;

/**
 * One genre of a TV title.
 */
@Serializable2
public final class TvGenreLink {
    public static final TvGenreLinkCompanion Companion = new TvGenreLinkCompanion();
    public final NamedRef genre;

    public TvGenreLink(int seenMask, NamedRef genre) {
        this.genre = genre;
    }
}
