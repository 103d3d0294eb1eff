package unnamed;

public final class CacheKeyBuilder {
    /**
     * The start of a data class toString(): prefix, first value, separator, second value, next label.
     */
    public static StringBuilder describe(int first, int second, String prefix, String separator, String next) {
        return TextHelpers.builderOf(prefix, first, separator, second, next);
    }
}
