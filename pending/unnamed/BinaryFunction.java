package unnamed;

public interface BinaryFunction extends ContentSlot {
    /**
     * A two-argument callback; arguments and result are untyped Object.
     */
    Object invoke(Object first, Object second);
}
