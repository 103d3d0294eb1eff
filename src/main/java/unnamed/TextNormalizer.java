package unnamed;

/**
 * State flow factories (kotlinx's StateFlowKt).
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** A mutable state flow that starts at {@code initial}. */
    public static StateHolder createState(Object initial) {
        return new StateHolder(initial);
    }
}
