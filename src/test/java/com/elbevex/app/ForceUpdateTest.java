package com.elbevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** A forced release newer than the installed app blocks it with an update screen whose button opens the update page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForceUpdateTest {
    private AppScreens app;

    @After
    public void tearDown() {
        System.clearProperty("stubs.data");
        app.server.stop();
    }

    @Test
    public void aForcedUpdateBlocksTheAppAndItsButtonOpensTheUpdatePage() throws Exception {
        // Copies the stock content.json and sets forceUpdate on the first entry of its app array,
        // so the forced flag is the only change from the stock release.
        JSONObject content = new JSONObject(new String(Files.readAllBytes(new File("stubs/data/content.json").toPath()), StandardCharsets.UTF_8));
        content.getJSONArray("app").getJSONObject(0).put("forceUpdate", true);
        File data = File.createTempFile("content", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), content.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stubs.data", data.getPath());
        app = new AppScreens().open(null);
        assertTrue(app.texts().toString(), app.waitFor("به\u200cروزرسانی الزامی"));
        assertTrue(app.texts().toString().contains("نسخه 2.4.0"));
        app.click("به\u200cروزرسانی");
        // The click's result is the next started activity, a view intent whose data is the update
        // page.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://appservice.example/update", opened.getDataString());
    }

    @Test
    public void anOptionalNewerReleaseIsOfferedAndItsButtonOpensTheUpdatePage() throws Exception {
        // A list under the offer: the home's endless animation would keep the looper from idling.
        app = new AppScreens().open("https://radio.media.example/list/audios");
        // The stand-in's release 2.4.0 (240) is newer than the manifest's 2.3.0 (230), and not forced.
        assertTrue(app.texts().toString(), app.waitFor("نسخه 2.4.0 آماده است"));
        app.click("به\u200cروزرسانی");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://appservice.example/update", opened.getDataString());
        // After the button is clicked, the offer is no longer on screen.
        assertFalse(app.texts().toString().contains("نسخه 2.4.0 آماده است"));
    }
}
