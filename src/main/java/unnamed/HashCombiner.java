package unnamed;

/**
 * Steps of a data class hashCode: (acc + the value's hash) * multiplier.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
