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
    public final Integer displayId;
    public final String name;
    public final String imagePath;
    /** MADDAH, SOKHANRAN or HEYAT; the maddah list filters on it. */
    public final String nature;

    public EntryInfo(int seenMask, String id, String description, Boolean hidden, Integer displayId, String name, String imagePath, String nature) {
        this.id = id;
        this.description = description;
        this.hidden = hidden;
        this.displayId = displayId;
        this.name = name;
        this.imagePath = imagePath;
        this.nature = nature;
    }
}
