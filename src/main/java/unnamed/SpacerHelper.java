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

    /** Appends three parts to builder and returns the whole text. */
    public static String appendParts(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
