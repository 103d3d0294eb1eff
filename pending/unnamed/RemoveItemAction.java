/*
 * Removes the entry at a fixed index from a list held in a Compose state, unless that entry is
 * missing or locked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

public final class RemoveItemAction implements Action {

    public final int index;

    public final MutableState items;

    public RemoveItemAction(int index, MutableState items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.items;
        // An index outside the list yields null here, so the call changes nothing.
        ListEntry entry = (ListEntry) ListUtils2.getOrNull(this.index, (List) mutableState.getValue());
        if (entry != null && !entry.locked) {
            // Works on a mutable copy and stores it back, so the state receives a new list object.
            ArrayList list = ListUtils2.toMutableList((List) mutableState.getValue());
            list.remove(this.index);
            mutableState.setValue(list);
        }
        return UnitValue.INSTANCE;
    }
}
