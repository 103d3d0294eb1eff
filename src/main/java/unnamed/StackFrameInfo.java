package unnamed;

/**
 * Where a log statement stands: class, method, line and file.
 */
public abstract class StackFrameInfo {
    public abstract String getClassName();

    public abstract String getMethodName();

    public abstract int getLineNumber();

    public abstract String getFileName();
}
