/*
 * Serializable value with four optional fields, id, displayId, faName and enName, any of which may
 * be null. Companion holds a TvPublicCategoryParentSerializerProvider. equals, hashCode and
 * toString cover the four fields in declaration order.
 */
package unnamed;

@Serializable2
public final class TvPublicCategoryParent {
    public static final TvPublicCategoryParentSerializerProvider Companion = new TvPublicCategoryParentSerializerProvider();
    public final String id;
    public final Integer displayId;
    public final String faName;
    public final String enName;

    /**
     * i is a presence mask: 1 id, 2 displayId, 4 faName and 8 enName, and a clear bit stores null
     * even if an argument was passed. The argument order differs from the field order, since num
     * comes before str. For example, i = 5 keeps id and faName and nulls displayId and enName.
     */
    public TvPublicCategoryParent(int i, Integer num, String str, String str2, String str3) {
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        if ((i & 2) == 0) {
            this.displayId = null;
        } else {
            this.displayId = num;
        }
        if ((i & 4) == 0) {
            this.faName = null;
        } else {
            this.faName = str2;
        }
        if ((i & 8) == 0) {
            this.enName = null;
        } else {
            this.enName = str3;
        }
    }

    /**
     * Each field is compared with ValueEquality.areEqual, and the method returns false at the
     * first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvPublicCategoryParent)) {
            return false;
        }
        TvPublicCategoryParent tvPublicCategoryParent = (TvPublicCategoryParent) obj;
        if (!ValueEquality.areEqual(this.id, tvPublicCategoryParent.id)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.displayId, tvPublicCategoryParent.displayId)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.faName, tvPublicCategoryParent.faName)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.enName, tvPublicCategoryParent.enName)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-based hash in which null fields count as 0, so a value with all four fields null
     * hashes to 0.
     */
    public final int hashCode() {
        String str = this.id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.displayId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.faName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.enName;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TvPublicCategoryParent(id=");
        sb.append(this.id);
        sb.append(", displayId=");
        sb.append(this.displayId);
        sb.append(", faName=");
        // finish is passed the faName value, the enName label, its value and the closing bracket.
        return StringBuilderExt.finish(sb, this.faName, ", enName=", this.enName, ")");
    }
}
