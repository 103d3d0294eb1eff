package unnamed;

/**
 * Light or dark system bar icons for one window; each API level's subclass does the platform work. A light bar
 * appearance is the one with dark icons.
 */
public abstract class SystemBarAppearanceController {
    public abstract void setAppearanceLightStatusBars(boolean isLight);

    public abstract void setAppearanceLightNavigationBars(boolean isLight);

    public final void setStatusBarDarkIcons(boolean darkIcons) {
        setAppearanceLightStatusBars(darkIcons);
    }

    public final void setNavigationBarDarkIcons(boolean darkIcons) {
        setAppearanceLightNavigationBars(darkIcons);
    }
}
