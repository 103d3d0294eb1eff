/*
 * One-argument function with two behaviours chosen by kind; the five captured fields change
 * meaning with the kind. Kind 0 registers a result callback for a key in a ResultRegistry and
 * replays any result already stored for that key. It then assigns a launcher to the holder and
 * returns a disposable. Any other kind handles one back stack entry: it sets a flag, slices the
 * entries reached since the last call and passes them to the navigator.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.State;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class DeferredActionHandler extends ArityLambda2 implements UnaryFunction {
    public final int kind;
    public final Object $observer;
    public final Object $registryOwner;
    public final Serializable $viewModelStoreNavGraphId;
    public final Object $registry;
    public final Object $onPause$delegate;

    public DeferredActionHandler(Object observer, Object registryOwner, Serializable viewModelStoreNavGraphId, Object registry, Object onPause$delegate, int kind) {
        super(1);
        this.kind = kind;
        this.$observer = observer;
        this.$registryOwner = registryOwner;
        this.$viewModelStoreNavGraphId = viewModelStoreNavGraphId;
        this.$registry = registry;
        this.$onPause$delegate = onPause$delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LauncherHolder holder = (LauncherHolder) this.$observer;
                ResultRegistry registry = (ResultRegistry) this.$registryOwner;
                String str = (String) this.$viewModelStoreNavGraphId;
                ResultContract contract = (ResultContract) this.$registry;
                State state = (State) this.$onPause$delegate;
                StateCallback callback = new StateCallback(state, 0);
                Bundle bundle = registry.pendingResults;
                registry.registerKey(str);
                // The callback entry is stored before the replays below, so the key already has
                // its callback when an earlier result is delivered.
                registry.callbacks.put(str, new CallbackEntry(callback, contract));
                LinkedHashMap linkedHashMap = registry.parsedResults;
                // A result parsed earlier for this key is removed before delivery, so a later
                // registration does not receive it again.
                if (linkedHashMap.containsKey(str)) {
                    Object pending = linkedHashMap.get(str);
                    linkedHashMap.remove(str);
                    callback.onResult(pending);
                }
                // A raw result still held in the pending bundle is removed, parsed with the
                // contract and delivered. If both stores hold a result for the key, the callback
                // receives two.
                ActivityResultData resultData = (ActivityResultData) ResultContract.readParcelable(str, bundle);
                if (resultData != null) {
                    bundle.remove(str);
                    int resultCode = resultData.resultCode;
                    callback.onResult(contract.parseResult(resultData.data, resultCode));
                }
                holder.launcher = new RegisteredLauncher(registry, str, contract, 1);
                return new LauncherDisposable(holder, 0);
            default:
                BackStackEntryState backStackEntryState = (BackStackEntryState) obj;
                IntHolder index = (IntHolder) this.$viewModelStoreNavGraphId;
                ((FlagHolder) this.$observer).value = true;
                ArrayList list = (ArrayList) this.$registryOwner;
                int indexOf = list.indexOf(backStackEntryState);
                List subList;
                // The slice runs from the previous end up to and including this entry, and index
                // then moves past it. Example: index 2 with the entry at position 4 gives
                // subList(2, 5), which holds entries 2 to 4, and index becomes 5. An entry missing
                // from the list yields an empty list and leaves index unchanged.
                if (indexOf != -1) {
                    int start = index.value;
                    int end = indexOf + 1;
                    subList = list.subList(start, end);
                    index.value = end;
                } else {
                    subList = EmptyItemList.INSTANCE;
                }
                ((MediaNavigator) this.$registry).navigate(backStackEntryState.destination, (Bundle) this.$onPause$delegate, backStackEntryState, subList);
                return UnitValue.INSTANCE;
        }
    }
}
