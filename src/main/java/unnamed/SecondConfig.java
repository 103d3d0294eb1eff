package unnamed;

/**
 * The second config of a ConfigPair.
 */
public interface SecondConfig {
}
