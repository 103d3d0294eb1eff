package unnamed;

/**
 * A maddah (person) as the maddah calls return it; a hidden one is left out of the home lists.
 */
@Serializable2
public final class EntryInfo {
    public static final EntryInfoCompanion Companion = new EntryInfoCompanion();
    public final String id;
    public final String description;
    public final Boolean hidden;

    public EntryInfo(int seenMask, String id, String description, Boolean hidden) {
        this.id = id;
        this.description = description;
        this.hidden = hidden;
    }
}
