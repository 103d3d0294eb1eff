/*
 * Interface constant exposing one shared DefaultConfig instance to every reader.
 */
package unnamed;

public interface Defaults {
    static final DefaultConfig defaults = new DefaultConfig();
}
