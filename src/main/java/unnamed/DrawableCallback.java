package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Callback that receives a drawable.
 */
public interface DrawableCallback {
    /**
     * Called with a drawable; does nothing by default.
     *
     * @param result the drawable
     */
    default void onDrawableLoaded(Drawable result) {
    }
}
