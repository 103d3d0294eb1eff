/*
 * Opens the person page's media list for the person of the current back stack entry. invoke reads
 * displayId from the entry's arguments and navigates to
 * radio/person/{displayId}/media/{mediaKind}/{mode}. For example, displayId 12, mediaKind 3 and
 * mode 1 give radio/person/12/media/3/1.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

/** The person page's media list (kind 4): the entry's person, with the kind and mode chosen. */
public final class EntryCallbackFactory implements BinaryFunction {
    public final NavHostController navigator;
    public final NavBackStackEntry entry;
    public final int kind;

    public EntryCallbackFactory(NavHostController navigator, NavBackStackEntry entry, int kind) {
        this.navigator = navigator;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mediaKind, Object mode) {
        BaseBundle arguments = this.entry.getArguments();
        // Without arguments, or without a displayId key, the route uses person 0.
        int displayId = arguments != null ? arguments.getInt("displayId") : 0;
        MediaNavigator.navigate(this.navigator, "radio/person/" + displayId + "/media/" + mediaKind + "/" + mode, null, 6);
        return UnitValue.INSTANCE;
    }
}
