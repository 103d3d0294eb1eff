package unnamed;

import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavHostController;

/**
 * Nav options (on a NavOptionsBuilder) for opening a tab from a deep link: pop up to the graph's start destination,
 * saving the popped screens' state, one copy of the tab on top, its saved state restored.
 */
public final class NavigatorAction implements UnaryFunction {
    public final NavHostController navigator;
    public final int kind;

    /** kind 20: the tab before a screen above it; 21: the tab as the link's own screen. Both open the tab alike. */
    public NavigatorAction(NavHostController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        NavOptionsBuilder options = (NavOptionsBuilder) p1;
        options.popUpTo(NavGraph.Companion.findStartDestination(navigator.getGraph()).getId(), MediaNavigator.SAVE_STATE);
        options.setLaunchSingleTop(true);
        options.setRestoreState(true);
        return UnitValue.INSTANCE;
    }
}
