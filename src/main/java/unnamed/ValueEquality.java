package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavOptions;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Equality helpers.
 */
public final class ValueEquality {
    private ValueEquality() {
    }

    /**
     * Null-safe equality as the models' equals uses it: two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The same equality under the name the models' equals and the player call. */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /** True for the characters kotlin's Char.isWhitespace accepts. */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** A coroutine scope over {@code context}. */
    public static CoroutineScope2 createScope(CoroutineContext context) {
        return () -> context;
    }

    /** The same scope under the name the session store and the preload cache call. */
    public static CoroutineScope2 create(CoroutineContext context) {
        return createScope(context);
    }

    /** The view model's own scope (viewModelScope), cancelled when the view model is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Compares two ints as kotlin's Intrinsics.compare does. */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** The same scope under the name other callers use. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return scopeOf(viewModel);
    }

    /** The same scope under the getter name. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return scopeOf(viewModel);
    }

    /** The navigation options that builder sets (MediaNavigator.navOptions). */
    public static NavOptions toAction(UnaryFunction builder) {
        return MediaNavigator.navOptions(builder);
    }

    /** Lays the window out behind the system bars when fits is false (WindowCompat). */
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    /** value kept within min..max, as kotlin's coerceIn. */
    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value kept within min..max, as kotlin's coerceIn. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
