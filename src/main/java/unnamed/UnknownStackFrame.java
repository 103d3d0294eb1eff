/*
 * A StackFrameInfo that reports fixed values: angle-bracketed unknown labels for class and method,
 * a null file name and line number 0. Callers that format it must allow for the null file name.
 */
package unnamed;

public final class UnknownStackFrame extends StackFrameInfo {
    @Override // unnamed.StackFrameInfo
    public final String getClassName() {
        return "<unknown class>";
    }

    @Override // unnamed.StackFrameInfo
    public final String getFileName() {
        return null;
    }

    @Override // unnamed.StackFrameInfo
    public final int getLineNumber() {
        return 0;
    }

    @Override // unnamed.StackFrameInfo
    public final String getMethodName() {
        return "<unknown method>";
    }
}
