package unnamed;

public final class SpacerHelper {
    /**
     * One step of a data class hashCode: (acc + value's hash) * multiplier.
     */
    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
