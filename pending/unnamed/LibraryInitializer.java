/*
 * Calls Bootstrap.initialize once, when the JVM initializes this class.
 */
package unnamed;

public final class LibraryInitializer implements Initializable {
    static {
        Bootstrap.initialize();
    }
}
