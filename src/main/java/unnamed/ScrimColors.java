package unnamed;

import android.graphics.Color;

/** The navigation bar scrims of androidx.activity's edge-to-edge defaults, for a light and for a dark theme. */
public final class ScrimColors {
    public static final int light = Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
    public static final int dark = Color.argb(0x80, 0x1B, 0x1B, 0x1B);
}
