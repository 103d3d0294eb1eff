/*
 * Class loading builds a Dispatcher(0) and drops it; reading the constant DEFAULT_VALUE never
 * triggers that.
 */
package unnamed;

public abstract class DefaultsHolder {
    static {
        Dispatcher dispatcher = new Dispatcher(0);
    }

    public static final int DEFAULT_VALUE = 0;
}
