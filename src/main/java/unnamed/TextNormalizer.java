package unnamed;

import android.view.View;

import androidx.datastore.preferences.core.Preferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * State flow factories (kotlinx's StateFlowKt).
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** A mutable state flow that starts at {@code initial}. */
    public static <T> StateHolder<T> createState(T initial) {
        return new StateHolder<>(initial);
    }

    /** The value stored under {@code key}, or {@code defaultValue} when there is none. */
    public static <T> T getOrDefault(Preferences prefs, Preferences.Key<T> key, T defaultValue) {
        T value = prefs.get(key);
        return value != null ? value : defaultValue;
    }

    /** The lifecycle owner a view or one of its parents carries (androidx.lifecycle's view-tree look-up). */
    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
