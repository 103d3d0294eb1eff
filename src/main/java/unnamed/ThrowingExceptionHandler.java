/*
 * Exception sink whose handleException never returns normally; throw null raises a
 * NullPointerException.
 */
package unnamed;

public final class ThrowingExceptionHandler extends ExceptionSink {

    @Override
    public final boolean handleException(Throwable throwable) {
        throw null;
    }
}
