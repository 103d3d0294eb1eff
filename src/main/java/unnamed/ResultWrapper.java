/*
 * Boxes either a success value or a Failure in one field; exceptionOrNull, equality and toString
 * tell the two apart by checking for Failure.
 */
package unnamed;

import java.io.Serializable;

public final class ResultWrapper implements Serializable {
    public ResultWrapper(Object value) {
        this.value = value;
    }

    /**
     * Takes the raw boxed value, not a wrapper; anything other than a Failure, including null,
     * yields null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResultWrapper) {
            return ValueEquality.areEqual(this.value, ((ResultWrapper) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null success value hashes to 0.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        // Example: a value of 5 prints as Success(5).
        return "Success(" + obj + ")";
    }

    public final Object value;
}
