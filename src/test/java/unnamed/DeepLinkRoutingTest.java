package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavArgument;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A6/A7: a pending deep link is routed by DeepLinkRouteContinuation once a real screen shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkRoutingTest {
    private final NavHostController navigator = new NavHostController(RuntimeEnvironment.getApplication());

    public DeepLinkRoutingTest() {
        ComposeNavigator screens = new ComposeNavigator();
        navigator.getNavigatorProvider().addNavigator(screens);
        NavGraph graph = new NavGraph(navigator.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        for (String route : new String[]{"radio", "tv", "profile", "subscription?scope={scope}&adFree={adFree}", "radio/person/{displayId}"}) {
            ComposeNavigator.Destination screen = new ComposeNavigator.Destination(screens, (scope, entry, composer, changed) -> kotlin.Unit.INSTANCE);
            screen.setRoute(route);
            graph.addDestination(screen);
        }
        ComposeNavigator.Destination wallpaper = new ComposeNavigator.Destination(screens, (scope, entry, composer, changed) -> kotlin.Unit.INSTANCE);
        wallpaper.setRoute("radio/wallpaper/{displayId}");
        wallpaper.addArgument("displayId", new NavArgument.Builder().setType(NavType.IntType).build());
        graph.addDestination(wallpaper);
        graph.setStartDestination("radio");
        navigator.setGraph(graph, null);
    }

    private MutableState<Uri> route(String link, String currentRoute) throws InterruptedException {
        MutableState<Uri> pending = SnapshotStateKt.mutableStateOf(Uri.parse(link), SnapshotStateKt.structuralEqualityPolicy());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DeepLinkRouteContinuation(1, null, navigator, null, pending, currentRoute));
        return pending;
    }

    @Test
    public void paymentReturnOpensTheTvSubscriptionOrTheProfile() throws InterruptedException {
        assertNull(route("streamapp://payment-result?kind=plan&scope=tv", "radio").getValue());
        assertEquals("subscription?scope={scope}&adFree={adFree}", navigator.getCurrentDestination().getRoute());
        assertEquals("tv", navigator.getCurrentBackStackEntry().getArguments().getString("scope"));

        route("streamapp://payment-result?kind=wallet_topup&scope=tv", "radio");
        assertEquals("profile", navigator.getCurrentDestination().getRoute());
    }

    @Test
    public void aLinkWaitsWhileTheSplashShows() throws InterruptedException {
        assertEquals(Uri.parse("streamapp://payment-result?kind=donation"), route("streamapp://payment-result?kind=donation", "splash").getValue());
        assertEquals("radio", navigator.getCurrentDestination().getRoute());
    }

    @Test
    public void aWebLinkOpensItsScreenAboveItsTab() throws InterruptedException {
        route("https://www.radio.streamapp.example/p/7", "tv");
        assertEquals("radio/person/{displayId}", navigator.getCurrentDestination().getRoute());
        assertEquals("7", navigator.getCurrentBackStackEntry().getArguments().getString("displayId"));
        navigator.popBackStack();
        assertEquals("radio", navigator.getCurrentDestination().getRoute());
    }
}
