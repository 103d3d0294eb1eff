package unnamed;

/**
 * One person of a TV title's cast or crew.
 */
@Serializable2
public final class TvPersonLink {
    public static final TvPersonLinkCompanion Companion = new TvPersonLinkCompanion();
    public final TvPerson person;

    public TvPersonLink(int seenMask, TvPerson person) {
        this.person = person;
    }
}
