/*
 * Unchecked exception that carries a message and, optionally, a cause.
 */
package unnamed;

public final class DataException extends RuntimeException {
    public DataException(String str) {
        super(str);
    }

    public DataException(String str, Throwable th) {
        super(str, th);
    }
}
