package com.elbevex.app.radio;

import static org.junit.Assert.assertTrue;

import com.elbevex.app.AppScreens;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The radio jobs (audio list, search, video) from the app's start with a link, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RadioJobsTest {
    private static AppScreens app;

    /** Before the application is made, so its container reads the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        app = new AppScreens();
    }

    @After
    public void closeScreen() {
        app.close();
    }

    @AfterClass
    public static void stopServer() {
        app.server.stop();
    }

    @Test
    public void audioListShowsTheAudios() throws Exception {
        app.open("https://radio.media.example/list/audios");
        assertTrue(app.texts().toString(), app.waitFor("Arbaeen Walk") && app.waitFor("Morning Prayer"));
    }

    @Test
    public void searchShowsTheMatchingAudio() throws Exception {
        app.open("https://radio.media.example/search?q=Night");
        assertTrue(app.texts().toString(), app.waitFor("Night of Ashura"));
    }

    @Test
    public void videoRouteShowsTheVideo() throws Exception {
        app.open("https://radio.media.example/video/v1");
        // The title is also audio a1's: the timed-comment switch ("at the video's current time") is the video page's own.
        assertTrue(app.texts().toString(), app.waitFor("Night of Ashura") && app.waitFor("ثبت در زمان فعلی ویدیو"));
    }
}
