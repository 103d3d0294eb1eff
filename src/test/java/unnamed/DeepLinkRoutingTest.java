/*
 * Builds the app's navigation graph on its own NavHostController and feeds links to
 * DeepLinkRouteContinuation through a Compose state that holds the pending link. After each run
 * the test reads whether the pending value was cleared or kept, the current destination and its
 * arguments, and the back stack without graph entries. Known hosts are expected to open their
 * screen above its tab. A link stays pending while the splash is current. A foreign host goes out
 * as an ACTION_VIEW intent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;

import com.elbevex.app.ElbevexApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pending deep link is routed by DeepLinkRouteContinuation through the app's nav graph once a real screen shows. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRoutingTest {
    private final NavHostController navigator = new NavHostController(RuntimeEnvironment.getApplication());

    /** The app's graph (appNavGraph), left by the splash for the radio home as the app leaves it. */
    public DeepLinkRoutingTest() {
        // The Compose navigator must be in the provider before the graph is built from it, or the
        // composable destinations have no navigator.
        navigator.getNavigatorProvider().addNavigator(new ComposeNavigator());
        NavGraphBuilder graph = new NavGraphBuilder(navigator.getNavigatorProvider(), "splash", null);
        NavShellKt.appNavGraph(graph, navigator, ((ElbevexApp) RuntimeEnvironment.getApplication()).getContainer());
        navigator.setGraph(graph.build(), null);
        // Runs after setGraph, so the graph exists when it moves the controller off the splash.
        new NavPageFactory(navigator, 3).invoke();
    }

    private MutableState<Uri> route(String link, String currentRoute) throws InterruptedException {
        // The routing clears this state to null when it handles the link, and leaves it unchanged
        // when it waits.
        MutableState<Uri> pending = SnapshotStateKt.mutableStateOf(Uri.parse(link), SnapshotStateKt.structuralEqualityPolicy());
        // runBlocking runs the continuation to its end on this thread, so navigation is finished
        // before any assertion reads the controller.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DeepLinkRouteContinuation(1, null, navigator, null, pending, currentRoute));
        return pending;
    }

    private List<String> backStack() {
        List<String> routes = new ArrayList<>();
        for (NavBackStackEntry entry : navigator.getCurrentBackStack().getValue()) {
            // Graph entries sit on the back stack with the screens; skipping them leaves only
            // screen routes, listed from the bottom up.
            if (!(entry.getDestination() instanceof NavGraph)) routes.add(entry.getDestination().getRoute());
        }
        return routes;
    }

    @Test
    public void paymentReturnOpensTheTvSubscriptionOrTheProfile() throws InterruptedException {
        // A null value means the link was handled; the plan kind lands on the subscription route
        // with scope "tv".
        assertNull(route("streamapp://payment-result?kind=plan&scope=tv", "radio").getValue());
        assertEquals("subscription?scope={scope}&adFree={adFree}", navigator.getCurrentDestination().getRoute());
        assertEquals("tv", navigator.getCurrentBackStackEntry().getArguments().getString("scope"));

        // The same scope with the wallet_topup kind goes to the profile instead, so the kind
        // decides the destination.
        route("streamapp://payment-result?kind=wallet_topup&scope=tv", "radio");
        assertEquals("profile", navigator.getCurrentDestination().getRoute());
    }

    @Test
    public void aLinkWaitsWhileTheSplashShows() throws InterruptedException {
        // With the splash as the current route, the link is kept unchanged and the destination
        // stays at radio.
        assertEquals(Uri.parse("streamapp://payment-result?kind=donation"), route("streamapp://payment-result?kind=donation", "splash").getValue());
        assertEquals("radio", navigator.getCurrentDestination().getRoute());
    }

    /** The routing's own hosts and the graph's hosts: each link opens above its tab, over the bottom entry. */
    @Test
    public void eachLinkOpensItsScreenAboveItsTab() throws InterruptedException {
        route("https://www.radio.streamapp.example/p/7", "radio");
        // The person screen opens directly above the radio tab, and "7" is parsed into an integer
        // argument.
        assertEquals(List.of("radio", "radio/person/{displayId}"), backStack());
        assertEquals(7, navigator.getCurrentBackStackEntry().getArguments().getInt("displayId"));

        // The graph declares the wallpaper link on https only: an http link with another case and www. opens it too.
        route("http://WWW.Radio.media.example/wallpaper/43", "radio/person/{displayId}");
        assertEquals(List.of("radio", "radio/wallpaper/{displayId}"), backStack());
        assertEquals(43, navigator.getCurrentBackStackEntry().getArguments().getInt("displayId"));

        // The assembly page's shared link.
        route("https://radio.example/a/21", "radio/wallpaper/{displayId}");
        assertEquals(List.of("radio", "radio/assembly/{displayId}"), backStack());
        assertEquals(21, navigator.getCurrentBackStackEntry().getArguments().getInt("displayId"));

        route("https://tv.media.example/movie/7", "radio/assembly/{displayId}");
        // A tv host puts the tv tab under the movie page and removes the radio screen that was
        // above radio; the path's first segment becomes the kind argument.
        assertEquals(List.of("radio", "tv", "tv/{kind}/{displayId}"), backStack());
        assertEquals("movie", navigator.getCurrentBackStackEntry().getArguments().getString("kind"));
    }

    @Test
    public void aLinkOnAnotherSiteOpensInTheBrowser() throws InterruptedException {
        // A foreign link is handled too (the state is cleared) but leaves the back stack as it
        // was.
        assertNull(route("https://example.org/news", "radio").getValue());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/news", opened.getDataString());
        assertEquals(List.of("radio"), backStack());
    }
}
