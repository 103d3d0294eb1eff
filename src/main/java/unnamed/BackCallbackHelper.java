/*
 * Wraps the Android back-invocation API behind Object-typed parameters. Callers build a callback
 * from an Action, register it with a priority, and later unregister the same object.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    public static final BackCallbackHelper instance = new BackCallbackHelper();

    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        // getClass() throws NullPointerException on null arguments before the casts run; the casts
        // throw ClassCastException for wrong types.
        dispatcher.getClass();
        callback.getClass();
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final void unregisterCallback(Object dispatcher, Object callback) {
        dispatcher.getClass();
        callback.getClass();
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    public final OnBackInvokedCallback createCallback(Action action) {
        // The callback's onBackInvoked runs action.invoke and drops its result.
        return action::invoke;
    }
}
