/*
 * Reads the pool size once from the system property kotlinx.serialization.json.pool.size and falls
 * back to 2097152 when that property is missing, is not a base-10 int, or reading it throws.
 */
package unnamed;

public abstract class JsonPool {
    public static final int poolSize;

    static {
        Object sizeFromSystemProperty;

        try {
            String sizeProperty = System.getProperty("kotlinx.serialization.json.pool.size");
            // A missing property gives null, and getClass() then throws; that is caught, becomes a
            // Failure, and leads to the default.
            sizeProperty.getClass();
            sizeFromSystemProperty = kotlin.text.StringsKt.toIntOrNull(sizeProperty, 10);
        } catch (Throwable throwable) {
            sizeFromSystemProperty = new Failure(throwable);
        }
        if (sizeFromSystemProperty instanceof Failure) {
            sizeFromSystemProperty = null;
        }
        Integer size = (Integer) sizeFromSystemProperty;
        poolSize = size != null ? size.intValue() : 2097152;
    }
}
