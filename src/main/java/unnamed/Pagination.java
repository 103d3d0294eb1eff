/*
 * Serializable paging metadata with four nullable Integer fields. Their presence comes from a
 * bitmask given to the constructor, and equality, hashing and toString all compare or print the
 * four field values.
 */
package unnamed;

@Serializable2
public final class Pagination {
    public static final PaginationCompanion Companion = new PaginationCompanion();
    public final Integer page;
    public final Integer limit;
    public final Integer total;
    public final Integer totalPages;

    /**
     * Bits 1, 2, 4 and 8 keep page, limit, total and totalPages; a field whose bit is clear is
     * null whatever its argument. For example, seenMask 5 keeps page and total and leaves limit
     * and totalPages null.
     */
    public Pagination(int seenMask, Integer page, Integer limit, Integer total, Integer totalPages) {
        if ((seenMask & 1) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((seenMask & 2) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }
        if ((seenMask & 4) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seenMask & 8) == 0) {
            this.totalPages = null;
        } else {
            this.totalPages = totalPages;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; null and any non-Pagination object are not equal.
        if (this != other) {
            if (!(other instanceof Pagination)) {
                return false;
            }
            Pagination pagination = (Pagination) other;
            if (!ValueEquality.areEqual(this.page, pagination.page) || !ValueEquality.areEqual(this.limit, pagination.limit) || !ValueEquality.areEqual(this.total, pagination.total) || !ValueEquality.areEqual(this.totalPages, pagination.totalPages)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 chain over the four fields in order, with null counted as 0. For example,
        // page 1 with the rest null gives ((1*31 + 0)*31 + 0)*31 + 0 = 29791.
        Integer num = this.page;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.limit;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.total;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.totalPages;
        if (num4 != null) {
            i = num4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // Null fields print as "null".
        return "Pagination(page=" + this.page + ", limit=" + this.limit + ", total=" + this.total + ", totalPages=" + this.totalPages + ")";
    }
}
