package unnamed;

import java.io.Serializable;

/**
 * A failed outcome held in place of a value (the app's copy of kotlin.Result.Failure); equal when the exceptions are.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Failure && exception.equals(((Failure) obj).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
