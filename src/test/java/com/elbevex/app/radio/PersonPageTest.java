package com.elbevex.app.radio;

import static org.junit.Assert.assertTrue;

import com.elbevex.app.StandInScreensTest;

import org.junit.Test;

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
        assertTrue(app.texts().toString(), app.waitFor("دنبال کردن") && !app.texts().toString().contains("ورود به حساب"));
        app.click("دنبال کردن");
        assertTrue(app.texts().toString(), app.waitFor("ورود به حساب"));
    }
}
