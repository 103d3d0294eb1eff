package unnamed;

import java.util.List;

/**
 * One data class hashCode step for a list field: (acc + list's hash) * multiplier.
 */
public final class ListHashCombiner {
    private ListHashCombiner() {
    }

    public static int combine(List list, int acc, int multiplier) {
        return TextHelpers.hashStep(acc, multiplier, list);
    }
}
