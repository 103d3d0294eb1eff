package com.elbevex.app;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BackendStandIn;

/** D10-D17: the radio detail screens, opened from their links (or from the screen before them) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RadioDetailScreensTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendStandIn.start(0);
        System.setProperty("elbevex.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static boolean fail(AppScreens app) { throw new AssertionError(app.texts()); }

    private AppScreens shown;

    /** Opens the link in MainActivity; the activity is destroyed after the test, so its players stop with it. */
    private AppScreens open(String link) {
        shown = new AppScreens(server).open(link);
        return shown;
    }

    @After
    public void closeActivity() {
        shown.close();
    }

    @Test
    public void assemblyLinkShowsItsTimeAndPlace() {
        AppScreens app = open("https://radio.media.example/a/21");
        assertTrue(app.waitFor("Hosseinieh Ershad — Valiasr St.") || fail(app));
        assertTrue(app.waitFor("یادآوری مراسم"));
    }

    /**
     * Waits for a text on a screen reached by an in-app navigation, running Compose's pending measure and layout on
     * each round (Robolectric draws no frames, and Compose lays out a changed tree when it draws).
     */
    private static boolean waitAfterNavigation(AppScreens app, String part) {
        ViewGroup content = app.activity.findViewById(android.R.id.content);
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 100; i++) {
            root.measureAndLayoutForTest();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (app.texts().toString().contains(part)) return true;
            try { Thread.sleep(25); } catch (InterruptedException e) { break; }
        }
        return fail(app);
    }

    @Test
    public void audiobookLinkShowsItsTracks() {
        AppScreens app = open("https://radio.streamapp.example/audiobooks/13");
        assertTrue(waitAfterNavigation(app, "Book of Patience"));
        assertTrue(app.texts().contains("Patience"));
    }

    @Test
    public void reelsLinkShowsTheFeedsFirstReel() {
        assertTrue(open("https://radio.media.example/reels").waitFor("۱ / ۳"));
    }

    @Test
    public void wallpaperLinkShowsTheWallpaperAndNextOpensTheFollowingOne() {
        AppScreens app = open("https://radio.media.example/wallpaper/41");
        assertTrue(app.waitFor("Golden dome") || fail(app));
        app.click("بعدی");
        assertTrue(waitAfterNavigation(app, "Green flowers"));
    }

    @Test
    public void campaignLinkShowsItsDetailAndRegistration() {
        AppScreens app = open("https://radio.media.example/campaign/1");
        assertTrue(app.waitFor("Recite and register") || fail(app));
        assertTrue(app.waitFor("شرکت در پویش"));
    }

    @Test
    public void magazineListOpensAnArticle() {
        AppScreens app = open("https://media.example/magazine");
        assertTrue(waitAfterNavigation(app, "New season begins"));
        app.click("New season begins");
        assertTrue(waitAfterNavigation(app, "Full text of the news."));
    }
}
