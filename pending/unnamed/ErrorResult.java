/*
 * Immutable result carrying a drawable that may be null, the request, and a throwable; equality
 * and hashing cover all three fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ErrorResult extends ImageResultBase {
    public final Drawable drawable;
    public final ContextHolder request;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, ContextHolder request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final ContextHolder getRequest() {
        return this.request;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) obj;
                // Drawables and requests are compared through ValueEquality.equal. The throwable
                // uses its own equals, which for Throwable is identity unless a subclass overrides
                // it.
                if (ValueEquality.equal(this.drawable, errorResult.drawable) && ValueEquality.equal(this.request, errorResult.request) && this.throwable.equals(errorResult.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Drawable drawable = this.drawable;
        // Computes (d * 31 + request.hashCode()) * 31 + throwable.hashCode(), where d is 0 for a
        // null drawable. request and throwable must be non-null here.
        return this.throwable.hashCode() + ((this.request.hashCode() + ((drawable != null ? drawable.hashCode() : 0) * 31)) * 31);
    }
}
