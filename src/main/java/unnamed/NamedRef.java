package unnamed;

/**
 * An id with a display name; both optional.
 */
@Serializable2
public final class NamedRef {
    public static final NamedRefCompanion Companion = new NamedRefCompanion();
    public final String id;
    public final String name;

    public NamedRef(String id, int seenMask, String name) {
        this.id = (seenMask & 1) == 0 ? null : id;
        this.name = (seenMask & 2) == 0 ? null : name;
    }
}
