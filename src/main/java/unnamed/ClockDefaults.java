/*
 * Provides the constant INITIAL_VALUE, which the static initializer sets to 0.
 */
package unnamed;

public abstract class ClockDefaults {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        System.currentTimeMillis();
    }
}
