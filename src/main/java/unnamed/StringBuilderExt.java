package unnamed;

public final class StringBuilderExt {
    /**
     * Appends the last value, separator, value and closing text of a toString() and returns the text.
     */
    public static String finish(StringBuilder sb, Object value, String separator, Object last, String end) {
        CacheKeyExt.appendFields(sb, value, separator, last, end);
        return sb.toString();
    }
}
