package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.elbevex.app.ElbevexApp;
import java.util.Locale;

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

    /**
     * Opens a link on the app's hosts that the deep-link routing maps to no route of its own, reporting true: the host
     * is matched in lower case without a leading www., and http as https (the graph declares every link on https); a
     * link that the graph's deep links match opens above its tab, any other opens its tab (TV for a tv. host, else radio).
     */
    public static boolean openIntent(NavController navigator, Intent intent) {
        Uri uri = intent.getData();
        String host = StringUtils.removePrefix(String.valueOf(uri.getHost()).toLowerCase(Locale.ROOT), "www.");
        uri = uri.buildUpon().scheme("https").authority(host).build();
        NavDestination.DeepLinkMatch match = navigator.getGraph().matchDeepLink(new NavDeepLinkRequest(uri, null, null));
        String route = match != null ? String.valueOf(match.getDestination().getRoute()) : uri.getHost().startsWith("tv.") ? "tv" : "radio";
        String tab = route.startsWith("tv") ? "tv" : "radio";
        navigate(navigator, tab, navOptions(new NavigatorAction((NavHostController) navigator, route.equals(tab) ? 21 : 20)), 4);
        if (!route.equals(tab)) {
            navigator.navigate(uri);
        }
        return true;
    }

    /** A string argument of the shown destination ("" when it has none). */
    public static String currentArg(NavController navigator, String key) {
        NavBackStackEntry entry = navigator.getCurrentBackStackEntry();
        BaseBundle arguments = entry != null ? entry.getArguments() : null;
        String value = arguments != null ? arguments.getString(key) : null;
        return value == null ? "" : value;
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
