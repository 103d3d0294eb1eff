package unnamed;

public final class CacheKeyBuilder {
    /**
     * The start of a data class toString(): prefix, first value, separator, second value, next label.
     */
    public static StringBuilder describe(int first, int second, String prefix, String separator, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(next);
        return sb;
    }
}
