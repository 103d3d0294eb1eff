/*
 * Orders Track items first by a delegate ComparatorCreator and, when that ties, by a nullable
 * Integer field of each Track. The tie-break compares the second item's value against the first's,
 * so larger values sort first, and a null value is replaced by a default before comparing. The
 * variant is fixed at construction and decides which field and which default apply.
 */
package unnamed;

import java.util.Comparator;

/**
 * Breaks ties left by a ComparatorCreator. Variants 0 and 1 fall back to count, and any other variant
 * falls back to rank.
 */
public final class NullableIntComparator implements Comparator {
    public final int variant;
    public final Comparator delegate;

    public NullableIntComparator(Comparator comparator, int i) {
        this.variant = i;
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        // Default for a missing count: a Track whose count is null ties with one whose count is 0.
        Integer num = 0;
        int i = this.variant;
        Comparator comparator = this.delegate;
        switch (i) {
            case 0:
                // The delegate's order wins, and only a tie reaches the fallback. The delegate
                // must be a ComparatorCreator and the items Track.
                int iCompare = ((ComparatorCreator) comparator).compare(o, o2);
                if (iCompare != 0) {
                    return iCompare;
                }
                // Comparing o2 to o reverses the natural order; counts 5 for o and 9 for o2 give a
                // positive result, so o sorts after o2.
                Integer num2 = ((Track) o2).count;
                if (num2 == null) {
                    num2 = num;
                }
                Comparable comparable = num2;
                Integer num3 = ((Track) o).count;
                if (num3 != null) {
                    num = num3;
                }
                return comparable.compareTo(num);
            case 1:
                // Same steps as variant 0.
                int iCompare2 = ((ComparatorCreator) comparator).compare(o, o2);
                if (iCompare2 != 0) {
                    return iCompare2;
                }
                Integer num4 = ((Track) o2).count;
                if (num4 == null) {
                    num4 = num;
                }
                Comparable comparable2 = num4;
                Integer num5 = ((Track) o).count;
                if (num5 != null) {
                    num = num5;
                }
                return comparable2.compareTo(num);
            default:
                // Default for a missing rank is -1, so a Track without a rank sorts after one with
                // rank 0 or above.
                Integer num6 = -1;
                int iCompare3 = ((ComparatorCreator) comparator).compare(o, o2);
                if (iCompare3 != 0) {
                    return iCompare3;
                }
                Integer num7 = ((Track) o2).rank;
                if (num7 == null) {
                    num7 = num6;
                }
                Comparable comparable3 = num7;
                Integer num8 = ((Track) o).rank;
                if (num8 != null) {
                    num6 = num8;
                }
                return comparable3.compareTo(num6);
        }
    }
}
