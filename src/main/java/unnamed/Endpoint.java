package unnamed;

/**
 * One end of a LabeledPair.
 */
public interface Endpoint {
}
