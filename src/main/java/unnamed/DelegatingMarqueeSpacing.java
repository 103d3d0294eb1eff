/*
 * Marquee spacing with two modes chosen by kind. Kind 0 converts spacing to whole pixels through
 * ComposeInterop.roundToPx with the density. Any other kind treats spacing as a fraction of the
 * container, through MarqueeSpacing.fractionOfContainer.
 */
package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class DelegatingMarqueeSpacing implements MarqueeSpacing {
    public final int kind;
    public final float spacing;

    public DelegatingMarqueeSpacing(float f, int i) {
        this.kind = i;
        this.spacing = f;
    }

    @Override // androidx.compose.foundation.MarqueeSpacing
    public final int calculateSpacing(Density density, int i, int i2) {
        switch (this.kind) {
            case 0:
                return ComposeInterop.roundToPx(density, this.spacing);
            default:
                // A new fraction spacing is built on each call; for example, 0.5 gives half the
                // container width in pixels.
                return MarqueeSpacing.Companion.fractionOfContainer(this.spacing).calculateSpacing(density, i, i2);
        }
    }
}
