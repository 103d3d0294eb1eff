package unnamed;

/**
 * Argument checks that throw.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException: a range's start lies after its end. */
    public static void failInvalidRange() {
        throw new IllegalArgumentException("Invalid range: start > end");
    }
}
