package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Captures state into a Bundle for the owner that type selects. The owner must be of the matching
 * class, or the cast throws.
 */
public final class BundleSaver implements StateBundleProvider {

    // 0: activity result registry, 1: saveable state registry, otherwise a saved state source.
    public final int type;

    public final Object owner;

    public BundleSaver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        int type = this.type;
        Object obj = this.owner;
        switch (type) {
            case 0:
                HostActivity hostActivity = (HostActivity) obj;
                Bundle bundle = new Bundle();
                ActivityResultStore store = hostActivity.resultRegistry;
                store.getClass();
                LinkedHashMap linkedHashMap = store.keyToRequestCode;
                // Request codes and keys come from the same LinkedHashMap, so index i in both
                // lists refers to the same registration.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(store.launchedKeys));
                // Pending results are copied into a new Bundle, not stored by reference.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(store.pendingResults));
                return bundle;
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) obj);
            default:
                return SavedStateSource.toBundle((SavedStateSource) obj);
        }
    }
}
