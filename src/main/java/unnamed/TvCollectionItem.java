/*
 * Serializable TV collection entry with a required kind and numeric displayId, plus six optional
 * fields for names, images, year and rating. The mask constructor fills it from decoded data.
 * equals, hashCode and toString cover every field in the same order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable2
public final class TvCollectionItem {
    /**
     * Single companion instance, created when the class is initialised.
     */
    public static final TvCollectionItemCompanion Companion = new TvCollectionItemCompanion();
    public final String coverImage;
    public final int displayId;
    public final String enName;
    public final String faName;
    public final String headerImage;
    public final Double imdbRating;
    public final String kind;
    public final Integer yearGregorian;

    /**
     * Bits 0 and 1 of mask stand for kind and displayId and must both be set. Bits 2 to 7 in turn
     * cover faName, enName, coverImage, headerImage, yearGregorian and imdbRating, each stored as
     * null when its bit is clear. For example, mask 67 (binary 1000011) keeps kind, displayId and
     * yearGregorian only.
     */
    public TvCollectionItem(int mask, String kind, int displayId, String faName, String enName, String coverImage, String headerImage, Integer yearGregorian, Double imdbRating) {
        // each bit of mask marks a field that was present in the serialized form
        if (3 != (mask & 3)) {
            // Mask 2, with displayId alone, gives 2 & 3 = 2, not 3, so it ends here with the
            // library's missing-field exception. The throw after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, TvCollectionItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.displayId = displayId;
        if ((mask & 4) == 0) {
            this.faName = null;
        } else {
            this.faName = faName;
        }
        if ((mask & 8) == 0) {
            this.enName = null;
        } else {
            this.enName = enName;
        }
        if ((mask & 16) == 0) {
            this.coverImage = null;
        } else {
            this.coverImage = coverImage;
        }
        if ((mask & 32) == 0) {
            this.headerImage = null;
        } else {
            this.headerImage = headerImage;
        }
        if ((mask & 64) == 0) {
            this.yearGregorian = null;
        } else {
            this.yearGregorian = yearGregorian;
        }
        if ((mask & 128) == 0) {
            this.imdbRating = null;
        } else {
            this.imdbRating = imdbRating;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvCollectionItem)) {
            return false;
        }
        TvCollectionItem tvCollectionItem = (TvCollectionItem) other;
        // displayId is a primitive int and compared with !=. The other fields go through
        // ValueEquality.areEqual.
        if (!ValueEquality.areEqual(this.kind, tvCollectionItem.kind) || this.displayId != tvCollectionItem.displayId || !ValueEquality.areEqual(this.faName, tvCollectionItem.faName) || !ValueEquality.areEqual(this.enName, tvCollectionItem.enName) || !ValueEquality.areEqual(this.coverImage, tvCollectionItem.coverImage) || !ValueEquality.areEqual(this.headerImage, tvCollectionItem.headerImage) || !ValueEquality.areEqual(this.yearGregorian, tvCollectionItem.yearGregorian) || !ValueEquality.areEqual(this.imdbRating, tvCollectionItem.imdbRating)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from kind times 31 and folds in displayId through hashStep, with no null
        // guard on kind. Each optional field then adds 0 when null before the next multiply by 31.
        int hash = SpacerHelper.hashStep(this.displayId, this.kind.hashCode() * 31, 31);
        String faName = this.faName;
        int hash1 = (hash + (faName == null ? 0 : faName.hashCode())) * 31;
        String enName = this.enName;
        int hash2 = (hash1 + (enName == null ? 0 : enName.hashCode())) * 31;
        String coverImage = this.coverImage;
        int hash3 = (hash2 + (coverImage == null ? 0 : coverImage.hashCode())) * 31;
        String headerImage = this.headerImage;
        int hash4 = (hash3 + (headerImage == null ? 0 : headerImage.hashCode())) * 31;
        Integer yearGregorian = this.yearGregorian;
        int hash5 = (hash4 + (yearGregorian == null ? 0 : yearGregorian.hashCode())) * 31;
        Double imdbRating = this.imdbRating;
        return hash5 + (imdbRating != null ? imdbRating.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TvCollectionItem(kind=");
        builder.append(this.kind);
        builder.append(", displayId=");
        builder.append(this.displayId);
        builder.append(", faName=");
        CacheKeyExt.appendFields(builder, this.faName, ", enName=", this.enName, ", coverImage=");
        CacheKeyExt.appendFields(builder, this.coverImage, ", headerImage=", this.headerImage, ", yearGregorian=");
        // yearGregorian and imdbRating are appended directly, so an absent value prints as null.
        builder.append(this.yearGregorian);
        builder.append(", imdbRating=");
        builder.append(this.imdbRating);
        builder.append(")");
        return builder.toString();
    }
}
