package unnamed;

/**
 * Single-argument function whose argument and result are untyped, so callers cast both.
 */
public interface UnaryFunction extends ContentSlot {
    Object invoke(Object p0);
}
