package unnamed;

public final class ComposeNodeHelper {
    /**
     * Appends the last value and the closing text of a toString() and returns the text.
     */
    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
