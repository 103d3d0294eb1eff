package unnamed;

/**
 * The first config of a ConfigPair.
 */
public interface FirstConfig {
}
