package com.elbevex.app.radio;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elbevex.app.ElbevexApp;
import com.elbevex.app.StandInScreensTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppContainer;

/** The radio person page from its link, against the backend stand-in. */
public class PersonPageTest extends StandInScreensTest {
    @Test
    public void personLinkShowsThePersonAndFeatured() {
        app.open("https://radio.media.example/p/1");
        assertTrue(app.texts().toString(), app.waitFor("Hossein Rahimi") && app.waitFor("Night of Ashura"));
    }

    /** A guest's follow asks for the log-in (ClickHandler 22, the page's log-in request). */
    @Test
    public void guestFollowOpensTheLogIn() {
        app.open("https://radio.media.example/p/1");
        // The log-in text must be absent before the tap, so the later wait shows that the tap
        // opened it.
        assertTrue(app.texts().toString(), app.waitFor("دنبال کردن") && !app.texts().toString().contains("ورود به حساب"));
        app.click("دنبال کردن");
        assertTrue(app.texts().toString(), app.waitFor("ورود به حساب"));
    }

    /** A member's follow counts them; the page's shared link, opened from outside, shows the page with the count read back. */
    @Test
    public void followIsReadBackOnThePageOpenedByItsSharedLink() throws Exception {
        AppContainer container = ((ElbevexApp) RuntimeEnvironment.getApplication()).container;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> container.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "radio", k));
        try {
            app.open("https://radio.media.example/p/2");
            // Counts appear in Persian digits with a zero-width non-joiner: zero before the
            // follow, one after.
            assertTrue(app.texts().toString(), app.waitFor("۰ دنبال\u200cکننده"));
            app.click("دنبال کردن");
            assertTrue(app.texts().toString(), app.waitFor("۱ دنبال\u200cکننده"));
            app.click("اشتراک");
            Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Sharing starts a chooser whose wrapped EXTRA_INTENT carries the shared text.
            String shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
            app.close();
            app.open(shared.substring(shared.indexOf("https://")));
            assertTrue(app.texts().toString(), app.waitFor("Ali Moradi") && app.waitFor("۱ دنبال\u200cکننده"));
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> container.sessionStore.resetSession(k));
        }
    }
}
