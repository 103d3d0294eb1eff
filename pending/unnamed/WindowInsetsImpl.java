/*
 * Adapts a platform WindowInsets to the compat inset API. Consume calls delegate to the wrapped
 * insets and wrap the result again. Stable insets are read once into an Insets value and cached in
 * a field, which setStableInsets may replace.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsBaseImpl {
    public Insets stableInsets = null;

    public WindowInsetsImpl(WindowInsetsCompat templateInsets, WindowInsets wrapped) {
        super(templateInsets, wrapped);
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        WindowInsets insets = this.insets;
        return WindowInsetsCompat.toWindowInsetsCompat(insets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        WindowInsets insets = this.insets;
        return WindowInsetsCompat.toWindowInsetsCompat(insets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets getStableInsets() {
        // Lazy cache: the first call builds Insets from the four stable inset edges. Later calls
        // return the stored value until setStableInsets changes it.
        Insets stableInsets = this.stableInsets;

        if (stableInsets != null) return stableInsets;
        else {
            WindowInsets insets = this.insets;
            Insets inset = Insets.of(
                    insets.getStableInsetLeft(),
                    insets.getStableInsetTop(),
                    insets.getStableInsetRight(),
                    insets.getStableInsetBottom()
            );

            this.stableInsets = inset;
            return inset;
        }
    }

    @Override
    public boolean isConsumed() {
        return insets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets s) {
        this.stableInsets = s;
    }
}
