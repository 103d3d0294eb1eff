package unnamed;

/**
 * How one system bar is coloured: the scrim for a light and for a dark theme, and the check that tells which theme
 * the resources are in.
 */
public final class BarStyle {
    public final int lightColor;
    public final int darkColor;
    public final UnaryFunction detectDarkMode;

    public BarStyle(int lightColor, int darkColor, UnaryFunction detectDarkMode) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.detectDarkMode = detectDarkMode;
    }
}
