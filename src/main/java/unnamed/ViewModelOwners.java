package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/** The view-model store owner a view or one of its parents carries (androidx.lifecycle's view-tree look-up). */
public final class ViewModelOwners {
    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
