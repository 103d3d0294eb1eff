/*
 * Supplies two callbacks for a preferences DataStore tied to a SettingsHolder, chosen by switchId:
 * case 0 recovers from a CorruptionException, and any other id builds the store for a Context.
 * Both read the holder's fileName when invoked, so the name current at call time is used.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import androidx.datastore.preferences.core.PreferencesFactory;

import java.util.LinkedHashSet;

public final class DataStoreLambda implements Function1 {
    public final int switchId;
    public final SettingsHolder store;

    public DataStoreLambda(SettingsHolder settingsHolder, int i) {
        this.switchId = i;
        this.store = settingsHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 is special; every other switchId value goes to the Context branch.
        switch (this.switchId) {
            case 0:
                CorruptionException exception = (CorruptionException) obj;
                exception.getClass();
                // Logs the store's fileName and the current process id, then returns a fresh
                // empty Preferences instead of rethrowing.
                Log.w(KClassProvider.getOrCreateKotlinClass(SettingsHolder.class).getSimpleName(), "CorruptionException in " + this.store.fileName + " DataStore running in process " + android.os.Process.myPid(), exception);
                return PreferencesFactory.createEmpty();
            default:
                Context context = (Context) obj;
                // getClass() only forces a NullPointerException on a null argument before any work
                // is done.
                context.getClass();
                String fileName = this.store.fileName;
                LinkedHashSet linkedHashSet = MutableSets.KEYS;
                linkedHashSet.getClass();
                // Wraps the context, file name, EmptySets.KEYS, a FilterEffect over the shared
                // MutableSets.KEYS set and a KeyChangeListener in a PreferenceChecker, and returns
                // whatever ColorArrays.create makes of it.
                return ColorArrays.create(new PreferenceChecker(context, fileName, EmptySets.KEYS, new FilterEffect(linkedHashSet, null, 10), new KeyChangeListener(3, null)));
        }
    }
}
