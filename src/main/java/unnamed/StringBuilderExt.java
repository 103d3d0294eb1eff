package unnamed;

public final class StringBuilderExt {
    /**
     * Appends the last value, separator, value and closing text of a toString() and returns the text.
     */
    public static String finish(StringBuilder sb, Object value, String separator, Object last, String end) {
        sb.append(value);
        sb.append(separator);
        sb.append(last);
        sb.append(end);
        return sb.toString();
    }
}
