package unnamed;

/**
 * A labeled link between two endpoints (LabeledPair).
 */
public interface Labeled {
}
