package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavHostController;

/**
 * Nav options (on a NavOptionsBuilder) for opening a tab from a deep link or the side switcher: pop up to the bottom
 * entry of the back stack (the graph's start, the splash, leaves it for the radio home), one copy of the tab on top.
 */
public final class NavigatorAction implements UnaryFunction {
    public final NavHostController navigator;
    public final int kind;

    /** kind 20: the tab before a screen above it; 21: the tab as the link's own screen, or the switcher's choice. Both open the tab alike. */
    public NavigatorAction(NavHostController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        NavOptionsBuilder options = (NavOptionsBuilder) p1;
        int bottom = NavGraph.Companion.findStartDestination(navigator.getGraph()).getId();
        for (NavBackStackEntry entry : navigator.getCurrentBackStack().getValue()) {
            if (!(entry.getDestination() instanceof NavGraph)) {
                bottom = entry.getDestination().getId();
                break;
            }
        }
        options.popUpTo(bottom, popUp -> kotlin.Unit.INSTANCE);
        options.setLaunchSingleTop(true);
        return UnitValue.INSTANCE;
    }
}
