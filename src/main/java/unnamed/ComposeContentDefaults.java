package unnamed;

import android.view.ViewGroup;

/** The layout params the Compose root is set as content with (androidx.activity.compose's default: wrap content). */
public final class ComposeContentDefaults {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
