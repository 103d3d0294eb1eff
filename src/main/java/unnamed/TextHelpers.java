package unnamed;

public final class TextHelpers {
    /**
     * The start of a data class toString(): prefix, value, label, value, next label.
     */
    public static StringBuilder builderOf(String prefix, Object first, String label, Object second, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        CacheKeyExt.appendFields(sb, first, label, second, next);
        return sb;
    }

    /**
     * One step of a data class hashCode over a non-null field: (acc + value's hash) * multiplier.
     */
    public static int hashStep(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
