/*
 * Holds one collection's display fields, built from a bitmask of the supplied fields and compared
 * by value. When bit 1 (displayId) is clear, the constructor fails through
 * throwMissingFieldException. A field whose bit is clear is set to null whatever its argument
 * holds. equals, hashCode and toString cover the seven constructor fields but not items, so two
 * collections that differ only in items are equal and hash alike.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable2
public final class TvCollection {
    public static final TvCollectionCompanion Companion = new TvCollectionCompanion();

    public final String coverImage;
    public final String enName;
    public final String faName;
    /**
     * The only required field, tied to bit 1 of seen.
     */
    public final int displayId;
    /**
     * The counts are boxed Integers so an absent value can stay null and stay apart from zero.
     */
    public final Integer movieCount;
    public final Integer seriesCount;
    public final Integer viewCount;
    // The detail's titles (element 7); a listing's collections have none.
    public List<TvCollectionItem> items = java.util.Collections.emptyList();

    /**
     * Bits of seen are 1 displayId, 2 faName, 4 enName, 8 movieCount, 16 seriesCount, 32 viewCount
     * and 64 coverImage. For example, seen 69 (64+4+1) keeps displayId, enName and coverImage and
     * sets the other four to null.
     */
    public TvCollection(int seen, int displayId, String faName, String enName, Integer movieCount,
                        Integer seriesCount, Integer viewCount, String coverImage) {
        // Checked before any assignment, so no field is set when displayId is missing.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TvCollectionSerializer.instance.getDescriptor());
            // Ends this path with a NullPointerException if the call above returns.
            throw null;
        }
        this.displayId = displayId;
        // When the bit is clear, the argument is ignored even if it is non-null.
        if ((seen & 2) == 0) {
            this.faName = null;
        } else {
            this.faName = faName;
        }
        if ((seen & 4) == 0) {
            this.enName = null;
        } else {
            this.enName = enName;
        }
        if ((seen & 8) == 0) {
            this.movieCount = null;
        } else {
            this.movieCount = movieCount;
        }
        if ((seen & 16) == 0) {
            this.seriesCount = null;
        } else {
            this.seriesCount = seriesCount;
        }
        if ((seen & 32) == 0) {
            this.viewCount = null;
        } else {
            this.viewCount = viewCount;
        }
        if ((seen & 64) == 0) {
            this.coverImage = null;
        } else {
            this.coverImage = coverImage;
        }
    }

    /**
     * Compares displayId and the six nullable fields through ValueEquality.areEqual; items is
     * never compared.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvCollection)) {
            return false;
        }
        TvCollection tvCollection = (TvCollection) other;
        return this.displayId == tvCollection.displayId &&
                ValueEquality.areEqual(this.faName, tvCollection.faName) &&
                ValueEquality.areEqual(this.enName, tvCollection.enName) &&
                ValueEquality.areEqual(this.movieCount, tvCollection.movieCount) &&
                ValueEquality.areEqual(this.seriesCount, tvCollection.seriesCount) &&
                ValueEquality.areEqual(this.viewCount, tvCollection.viewCount) &&
                ValueEquality.areEqual(this.coverImage, tvCollection.coverImage);
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain over the same fields as equals, with null giving 0, in int
        // arithmetic that may wrap. For example, displayId 5 with all else null gives 5×31^6 =
        // 4437518405, which wraps to 142551109.
        int hash = Integer.hashCode(this.displayId) * 31;
        String faName = this.faName;
        int faNameHash = (hash + (faName == null ? 0 : faName.hashCode())) * 31;
        String enName = this.enName;
        int enNameHash = (faNameHash + (enName == null ? 0 : enName.hashCode())) * 31;
        Integer movieCount = this.movieCount;
        int movieCountHash = (enNameHash + (movieCount == null ? 0 : movieCount.hashCode())) * 31;
        Integer seriesCount = this.seriesCount;
        int seriesCountHash = (movieCountHash + (seriesCount == null ? 0 : seriesCount.hashCode())) * 31;
        Integer viewCount = this.viewCount;
        int viewCountHash = (seriesCountHash + (viewCount == null ? 0 : viewCount.hashCode())) * 31;
        String coverImage = this.coverImage;
        return viewCountHash + (coverImage != null ? coverImage.hashCode() : 0);
    }

    /**
     * items is left out; coverImage and the closing ")" go through ComposeNodeHelper.finish, and
     * its result is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TvCollection(displayId=");
        sb.append(this.displayId);
        sb.append(", faName=");
        sb.append(this.faName);
        sb.append(", enName=");
        sb.append(this.enName);
        sb.append(", movieCount=");
        sb.append(this.movieCount);
        sb.append(", seriesCount=");
        sb.append(this.seriesCount);
        sb.append(", viewCount=");
        sb.append(this.viewCount);
        sb.append(", coverImage=");
        return ComposeNodeHelper.finish(sb, this.coverImage, ")");
    }
}
