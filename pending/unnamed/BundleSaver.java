package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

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
                // The activity's result registry writes its request codes and keys, its launched keys and a copy of
                // its pending results.
                Bundle bundle = new Bundle();
                ((ComponentActivity) obj).getActivityResultRegistry().onSaveInstanceState(bundle);
                return bundle;
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) obj);
            default:
                return SavedStateSource.toBundle((SavedStateSource) obj);
        }
    }
}
