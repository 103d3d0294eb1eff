package unnamed;

public final class CacheKeyExt {
    /**
     * Appends value, label, value, label: the middle of a data class toString().
     */
    public static void appendFields(StringBuilder sb, Object first, String label, Object second, String next) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(next);
    }
}
