package unnamed;

import android.os.BaseBundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.elbevex.app.ElbevexApp;

/**
 * The navigation calls of the app's Java code on its NavHostController: Kotlin's navigate(route, navOptions) with
 * the navigator extras left to their default, and navOptions { ... } over androidx's NavOptionsBuilder.
 */
public final class MediaNavigator {
    /** defaults is the mask of arguments left to their defaults; the navigator extras always are. */
    public static void navigate(NavController navigator, String route, NavOptions navOptions, int defaults) {
        navigator.navigate(route, navOptions, null);
    }

    public static void navigate$default(NavController navigator, String route, NavOptions navOptions, int defaults) {
        navigate(navigator, route, navOptions, defaults);
    }

    /** popUpTo options: the popped screens' state is saved, or the route itself is popped too. */
    public static final Function1<PopUpToBuilder, Unit> SAVE_STATE = popUp -> {
        popUp.setSaveState(true);
        return Unit.INSTANCE;
    };
    public static final Function1<PopUpToBuilder, Unit> INCLUSIVE = popUp -> {
        popUp.setInclusive(true);
        return Unit.INSTANCE;
    };

    /** The options that builder sets on a NavOptionsBuilder. */
    public static NavOptions navOptions(UnaryFunction builder) {
        return NavOptionsBuilderKt.navOptions(builder);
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
