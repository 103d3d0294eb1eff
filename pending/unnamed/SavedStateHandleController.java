/*
 * Links a keyed handle to a lifecycle. attach marks itself attached, registers as a lifecycle
 * observer and hands the handle's registry object to the given registry under key. On the destroy
 * event it clears the flag and removes itself from the source lifecycle.
 */
package unnamed;

import java.io.Closeable;

public final class SavedStateHandleController implements fm0, Closeable {

    public final String key;
    public final ControllerHolder handle;
    public boolean isAttached;

    public SavedStateHandleController(String key, ControllerHolder handle) {
        this.key = key;
        this.handle = handle;
    }

    @Override
    public final void onStateChanged(hm0 source, am0 event) {
        if (event == am0.ON_DESTROY) {
            isAttached = false;
            source.getLifecycle().c(this);
        }
    }

    public final void attach(rt1 registry, cm0 lifecycle) {
        // A second attach before destroy only logs a warning, so nothing is registered twice.
        if (isAttached) {
            Logger.warn("Already attached to lifecycleOwner");
            return;
        }
        isAttached = true;
        lifecycle.a(this);
        SavedStateRegistryHandle savedStateRegistryHandle = this.handle.registry;
        registry.c(this.key, savedStateRegistryHandle);
    }

    @Override
    public final void close() {
    }
}
