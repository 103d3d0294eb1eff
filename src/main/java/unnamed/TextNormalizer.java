package unnamed;

/**
 * State flow factories (kotlinx's StateFlowKt).
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** A mutable state flow that starts at {@code initial}. */
    public static <T> StateHolder<T> createState(T initial) {
        return new StateHolder<>(initial);
    }
}
