package unnamed;

/**
 * The shared default configuration (Defaults.defaults).
 */
public class DefaultConfig {
}
