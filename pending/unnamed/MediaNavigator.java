package unnamed;

import android.os.BaseBundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import com.elbevex.app.ElbevexApp;

/**
 * The navigation calls of the app's Java code on its NavHostController: Kotlin's navigate(route, navOptions) with
 * the navigator extras left to their default, and navOptions { ... } over the app's NavigationState builder.
 */
public final class MediaNavigator {
    /** defaults is the mask of arguments left to their defaults; the navigator extras always are. */
    public static void navigate(NavController navigator, String route, NavOptions navOptions, int defaults) {
        navigator.navigate(route, navOptions, null);
    }

    public static void navigate$default(NavController navigator, String route, NavOptions navOptions, int defaults) {
        navigate(navigator, route, navOptions, defaults);
    }

    /**
     * The options that builder sets on a NavigationState: pop up to a route (or to a destination id), its
     * dirty flag meaning inclusive and its inclusive flag meaning the popped state is saved; single top;
     * restore state.
     */
    public static NavOptions navOptions(UnaryFunction builder) {
        NavigationState state = new NavigationState();
        builder.invoke(state);
        NavOptions.Builder options = new NavOptions.Builder()
                .setLaunchSingleTop(state.singleTop)
                .setRestoreState(state.restoreState);
        if (state.popUpRoute != null) {
            options.setPopUpTo(state.popUpRoute, state.dirty, state.inclusive);
        } else if (state.index != -1) {
            options.setPopUpTo(state.index, state.dirty, state.inclusive);
        }
        return options.build();
    }

    /** A string argument of the shown destination ("" when it has none). */
    public static String currentArg(NavController navigator, String key) {
        NavBackStackEntry entry = navigator.getCurrentBackStackEntry();
        BaseBundle arguments = entry != null ? entry.getArguments() : null;
        String value = arguments != null ? arguments.getString(key) : null;
        return value == null ? "" : value;
    }

    /** An int argument of the shown destination (0 when it has none). */
    public static int currentIntArg(NavController navigator, String key) {
        NavBackStackEntry entry = navigator.getCurrentBackStackEntry();
        BaseBundle arguments = entry != null ? entry.getArguments() : null;
        return arguments != null ? arguments.getInt(key) : 0;
    }

    /** Shows route in place of the shown destination. */
    public static void replace(NavController navigator, String route) {
        navigator.popBackStack();
        navigate(navigator, route, null, 6);
    }

    /** The app's container, reached through the navigator's context. */
    public static AppContainer container(NavController navigator) {
        return ((ElbevexApp) navigator.getContext().getApplicationContext()).getContainer();
    }
}
