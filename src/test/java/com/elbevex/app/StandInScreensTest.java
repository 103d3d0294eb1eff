package com.elbevex.app;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the job tests that open MainActivity against one stand-in for the whole class. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInScreensTest {
    protected static AppScreens app;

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
}
