/*
 * Holds one public TV category as decoded, with a constructor that takes a presence mask in which
 * bit 1 << n stands for field n in declaration order, id first. displayId must be present. Every
 * other field is kept only when its bit is set and is null otherwise, whatever value was passed
 * for it.
 */
package unnamed;

/**
 * A public TV category (TvPublicCategory): displayId is required, the other fields are null when missing.
 */
@Serializable2
public final class CategoryInfo {
    public static final CategoryInfoCompanion Companion = new CategoryInfoCompanion();
    public final String id;
    public final int displayId;
    public final String faName;
    public final String enName;
    public final String parentId;
    public final Integer movieCount;
    public final Integer seriesCount;
    public final Integer titleCount;
    public final TvPublicCategoryParent parent;

    public CategoryInfo(int seenMask, String id, int displayId, String faName, String enName, String parentId, Integer movieCount, Integer seriesCount, Integer titleCount, TvPublicCategoryParent parent) {
        // displayId is bit 2, so a mask such as 1 (only id read) raises the missing-field error
        // with the category serializer's descriptor. Mask 3 keeps id and displayId, and faName
        // through parent come out null.
        if ((seenMask & 2) != 2) {
            SerializationErrors.throwMissingFieldException(seenMask, 2, TvPublicCategorySerializer.INSTANCE.getDescriptor());
        }
        this.id = (seenMask & 1) == 0 ? null : id;
        this.displayId = displayId;
        this.faName = (seenMask & 4) == 0 ? null : faName;
        this.enName = (seenMask & 8) == 0 ? null : enName;
        this.parentId = (seenMask & 16) == 0 ? null : parentId;
        this.movieCount = (seenMask & 32) == 0 ? null : movieCount;
        this.seriesCount = (seenMask & 64) == 0 ? null : seriesCount;
        this.titleCount = (seenMask & 128) == 0 ? null : titleCount;
        this.parent = (seenMask & 256) == 0 ? null : parent;
    }
}
