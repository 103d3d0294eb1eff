/*
 * Class loading looks up this class's loader and drops it; DEFAULT_FLAG is the constant 0.
 */
package unnamed;

public abstract class ClassLoaderHolder {
    public static final int DEFAULT_FLAG = 0;

    static {
        ClassLoaderHolder.class.getClassLoader();
    }
}
