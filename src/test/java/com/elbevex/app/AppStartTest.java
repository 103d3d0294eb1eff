package com.elbevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start: the stand-in, then the manifest's application and launcher activity, which show the radio home's content. */
public class AppStartTest extends StandInScreensTest {
    private static void shows(String part) {
        if (!app.waitFor(part)) throw new AssertionError(part + " not in " + app.texts());
    }

    @Test
    public void theStartShowsTheStandInsRadioHome() {
        app.open(null);
        shows("Arbaeen Walk");
        System.out.println("Radio home (" + app.server.url() + "):\n" + String.join("\n", app.texts()));
    }

    /** A web link from outside: the package manager gives it to MainActivity, which shows it after the splash, above the radio home. */
    @Test
    public void aLinkFromOutsideOpensItsScreenAboveTheRadioHome() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://radio.media.example/p/2")).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(MainActivity.class.getName(), target.name);
        app.openWith(link.setClassName(target.packageName, target.name));
        shows("Ali Moradi");
        assertFalse(app.activity.keepSplashVisible);
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        shows("Arbaeen Walk");
    }

    /** Links on the app's hosts stay in the app: one on www. opens its screen, one that maps to no screen opens its tab. */
    @Test
    public void linksOnTheAppsHostsStayInTheApp() {
        app.open("https://www.media.example/magazine/32");
        shows("On patience");
        app.close();
        app.open("https://tv.media.example/nowhere");
        shows("جدایی نادر از سیمین");
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_VIEW, started.getAction());
        }
    }

    /**
     * The side switcher's panel: the radio home, its TV item to the TV home, its radio item back to the radio home, its
     * reels item to the reels; each choice replaces the last, so back leads from the reels to the radio home, then out.
     */
    @Test
    public void theSideSwitcherLeadsFromRadioToTvAndBack() {
        app.open(null);
        shows("Arbaeen Walk");
        app.click("تی\u200cوی");
        shows("جدایی نادر از سیمین");
        app.click("رادیو");
        shows("Arbaeen Walk");
        app.click("ریلز");
        shows("۱ / ۳");
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        shows("Arbaeen Walk");
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(app.activity.isFinishing());
    }
}
