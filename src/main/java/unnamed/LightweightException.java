/*
 * An Exception that carries an integer code. Code 4 makes fillInStackTrace leave an empty stack
 * trace instead of capturing one, and the two message constructors set codes 1 and 3.
 */
package unnamed;

public final class LightweightException extends Exception {
    public final int code;

    @Override
    public Throwable fillInStackTrace() {
        switch (code) {
            case 4:
                synchronized (this) {
                    setStackTrace(new StackTraceElement[0]);
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public LightweightException(String detailMessage) {
        super(detailMessage);
        code = 1;
    }

    /**
     * Takes any code, with no message or cause.
     */
    public LightweightException(int i) {
        this.code = i;
    }

    public LightweightException(String str, Throwable th) {
        super(str, th);
        code = 3;
    }
}
