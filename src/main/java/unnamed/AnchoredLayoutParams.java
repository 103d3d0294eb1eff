/*
 * Margin layout params that also carry an anchor index and anchor flags.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchoredLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorIndex;
    public int anchorFlags;

    public AnchoredLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Only this constructor sets anchorIndex to -1. The others leave both fields at Java's default
     * of 0.
     */
    public AnchoredLayoutParams(int i, int i2) {
        super(i, i2);
        this.anchorIndex = -1;
        this.anchorFlags = 0;
    }

    public AnchoredLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public AnchoredLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
