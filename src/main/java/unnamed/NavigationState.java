/*
 * Collects navigation settings around a NavOptions.Builder. The enter and exit animations start at
 * -1, and index starts at -1 until setIndex is called.
 */
package unnamed;

import androidx.navigation.NavOptions;

public final class NavigationState {
    public final NavOptions.Builder builder;
    public boolean dirty;
    public int index;
    public boolean inclusive;
    public String popUpRoute;
    public boolean restoreState;
    public boolean singleTop;

    public NavigationState() {
        NavOptions.Builder navigationStateBuilder = new NavOptions.Builder();
        navigationStateBuilder.setEnterAnim(-1);
        navigationStateBuilder.setExitAnim(-1);
        this.builder = navigationStateBuilder;
        this.index = -1;
    }

    /**
     * A null or empty route only logs a warning and leaves popUpRoute and dirty unchanged. A valid
     * route is stored and dirty is cleared.
     */
    public final void popUpTo(String route) {
        if (route != null && !route.isEmpty()) {
            this.popUpRoute = route;
            this.dirty = false;
            return;
        }
        Logger.warn("Cannot pop up to an empty route");
    }

    public final void setIndex(int index) {
        this.index = index;
        // Like a successful popUpTo, setting the index clears dirty.
        this.dirty = false;
    }
}
