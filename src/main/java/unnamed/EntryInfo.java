package unnamed;

/**
 * A maddah (person) as the maddah calls return it.
 */
@Serializable2
public final class EntryInfo {
    public static final EntryInfoCompanion Companion = new EntryInfoCompanion();
    public final String id;
    public final String description;

    public EntryInfo(int seenMask, String id, String description) {
        this.id = id;
        this.description = description;
    }
}
