package unnamed;

public final class SpacerHelper {
    /**
     * One step of a data class hashCode: (acc + value's hash) * multiplier.
     */
    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** A route prefix followed by a numeric id, e.g. "radio/person/" and 7 give "radio/person/7". */
    public static String prefixedId(int id, String prefix) {
        return prefix + id;
    }

    /**
     * The end of a data class toString: appends label, value and closing, and returns the text.
     */
    public static String appendClosing(StringBuilder sb, String label, String value, String closing) {
        sb.append(label);
        return ComposeNodeHelper.finish(sb, value, closing);
    }

    /** The end of a toString: appends value and closing, and returns the text. */
    public static String appendLong(long value, String closing, StringBuilder sb) {
        return ComposeNodeHelper.finish(sb, value, closing);
    }

    /** Same as {@link #appendLong}. */
    public static String appendAndBuild(long value, String closing, StringBuilder sb) {
        return appendLong(value, closing, sb);
    }
}
