/*
 * Wraps a throwable as a failed result whose equality, hash and text all follow the wrapped cause,
 * so two instances with equal causes compare equal.
 */
package unnamed;

public final class ClosedCause extends FailedResult {
    public final Throwable cause;

    public ClosedCause(Throwable th) {
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ClosedCause) {
            // Only another ClosedCause can be equal; comparing the two causes is left to
            // ValueEquality.
            return ValueEquality.equal(this.cause, ((ClosedCause) obj).cause);
        }
        return false;
    }

    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0.
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
