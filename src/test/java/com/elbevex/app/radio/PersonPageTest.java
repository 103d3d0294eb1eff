package com.elbevex.app.radio;

import static org.junit.Assert.assertTrue;

import com.elbevex.app.AppScreens;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D9: the radio person page from its link, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonPageTest {
    private static AppScreens app;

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
    public void personLinkShowsThePersonAndFeatured() {
        app.open("https://radio.media.example/p/1");
        assertTrue(app.texts().toString(), app.waitFor("Hossein Rahimi") && app.waitFor("Night of Ashura"));
    }
}
