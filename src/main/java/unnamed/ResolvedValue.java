package unnamed;

/**
 * A value that a ValueResolver gives.
 */
public interface ResolvedValue {
}
