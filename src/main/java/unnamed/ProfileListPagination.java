/*
 * Serializable pagination metadata: page, limit, total and pages. The constructor takes a presence
 * bitmask and uses each argument only when its bit is set; otherwise it applies a default.
 * Equality compares all four ints, and hashCode and toString cover them in page, limit, total,
 * pages order.
 */
package unnamed;

@Serializable2
public final class ProfileListPagination {
    public static final FieldSerializerProvider2 Companion = new FieldSerializerProvider2();
    public final int limit;
    public final int pages;
    public final int total;
    public final int page;

    /**
     * Mind the argument order: i2 goes to page, i3 to limit, i4 to total and i5 to pages. The
     * defaults are page 1, limit 20, total 0 and pages 1. Mask 1 with i2 = 3 gives page 3, limit
     * 20, total 0 and pages 1.
     */
    public ProfileListPagination(int i, int i2, int i3, int i4, int i5) {
        if (1 == (i & 1)) {
            this.page = i2;
        } else {
            this.page = 1;
        }
        if (2 == (i & 2)) {
            this.limit = i3;
        } else {
            this.limit = 20;
        }
        if (4 == (i & 4)) {
            this.total = i4;
        } else {
            this.total = 0;
        }
        if (8 == (i & 8)) {
            this.pages = i5;
        } else {
            this.pages = 1;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileListPagination)) {
            return false;
        }
        ProfileListPagination pagination = (ProfileListPagination) obj;
        if (this.page != pagination.page || this.limit != pagination.limit || this.total != pagination.total || this.pages != pagination.pages) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from page times 31, folds in limit and total through SpacerHelper.hashStep, and
        // adds the pages hash last.
        int i = Integer.hashCode(this.page) * 31;
        int hash = SpacerHelper.hashStep(this.limit, i, 31);
        int hash1 = SpacerHelper.hashStep(this.total, hash, 31);
        return Integer.hashCode(this.pages) + hash1;
    }

    public final String toString() {
        int i = this.page;
        int i2 = this.limit;
        StringBuilder builder = CacheKeyBuilder.describe(i, i2, "ProfileListPagination(page=", ", limit=", ", total=");
        builder.append(this.total);
        builder.append(", pages=");
        builder.append(this.pages);
        builder.append(")");
        return builder.toString();
    }
}
