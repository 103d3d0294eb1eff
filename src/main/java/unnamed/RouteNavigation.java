package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/** Navigation to a route made of a prefix and a numeric id. */
public final class RouteNavigation {
    /** E.g. "radio/person/" and 7 open "radio/person/7"; defaults as in MediaNavigator.navigate. */
    public static void navigateToId(String prefix, Integer id, NavController navigator, NavOptions navOptions, int defaults) {
        MediaNavigator.navigate(navigator, SpacerHelper.prefixedId(id, prefix), navOptions, defaults);
    }
}
