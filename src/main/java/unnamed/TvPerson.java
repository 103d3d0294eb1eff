/*
 * Holds one cast or crew member as built by its serializer with a presence mask: each field keeps
 * the value passed in only when its bit is set, and is null otherwise.
 */
package unnamed;

/**
 * A TV cast or crew member; every field is optional and null when missing.
 */
@Serializable2
public final class TvPerson {
    public static final TvPersonCompanion Companion = new TvPersonCompanion();
    public final String id;
    public final Integer displayId;
    public final String name;
    public final String faName;
    public final String enName;
    public final String profileImage;

    public TvPerson(int seenMask, String id, Integer displayId, String name, String faName, String enName, String profileImage) {
        // Bits follow field order, from 1 for id up to 32 for profileImage; for example, mask 5
        // keeps id and name and leaves the other four null.
        this.id = (seenMask & 1) == 0 ? null : id;
        this.displayId = (seenMask & 2) == 0 ? null : displayId;
        this.name = (seenMask & 4) == 0 ? null : name;
        this.faName = (seenMask & 8) == 0 ? null : faName;
        this.enName = (seenMask & 16) == 0 ? null : enName;
        this.profileImage = (seenMask & 32) == 0 ? null : profileImage;
    }
}
