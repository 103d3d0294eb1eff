/*
 * Adapts a platform insets callback to an InsetsListener that works on InsetsCompat, remembering
 * the last insets it handled. Below API 30 it first hands the raw insets to LegacyInsets with the
 * wrapped view, passes an unchanged value straight through, and after a changed value calls
 * InsetsRequests.request on the view. From API 30 the listener's result is returned directly.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;

public final class WindowInsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener listener;
    /**
     * Null until the first callback; it is compared only below API 30.
     */
    public InsetsCompat lastInsets;

    public WindowInsetsListenerWrapper(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsCompat compatInsets = InsetsCompat.wrap(insets, v);
        int i = Build.VERSION.SDK_INT;
        InsetsListener insetsListener = this.listener;
        if (i < 30) {
            LegacyInsets.dispatch(insets, this.view);
            // unchanged insets are passed on without being stored again
            if (compatInsets.equals(this.lastInsets)) {
                return insetsListener.onApplyWindowInsets(v, compatInsets).toWindowInsets();
            }
        }
        this.lastInsets = compatInsets;
        InsetsCompat applied = insetsListener.onApplyWindowInsets(v, compatInsets);
        if (i >= 30) {
            return applied.toWindowInsets();
        }
        Field field = ViewFields.cachedField;
        InsetsRequests.request(v);
        return applied.toWindowInsets();
    }
}
