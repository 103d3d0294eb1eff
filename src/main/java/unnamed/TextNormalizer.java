package unnamed;

import android.view.View;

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

    /** The lifecycle owner a view or one of its parents carries (androidx.lifecycle's view-tree look-up). */
    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
