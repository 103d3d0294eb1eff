package unnamed;

/** Throws for states that the caller can't go on from. */
public final class Failures {
    /** A Priority that the mapping lacks: IllegalStateException naming it after the message. */
    public static void throwMissingPriority(Object priority, String message) {
        throw new IllegalStateException(message + priority);
    }
}
