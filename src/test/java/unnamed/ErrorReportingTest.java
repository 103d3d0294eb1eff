package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

/** Handled errors and crashes are queued by ErrorReporter and uploaded to /api/public/app/logs by the app's API. */
public class ErrorReportingTest extends StandInAppTest {
    public ErrorReportingTest() throws Exception {
    }

    @Before
    public void setUp() throws InterruptedException {
        signedOutApp();
        ErrorReporter.pendingReports.clear();
    }

    @Test
    public void threeQueuedReportsGoUpInOneRequest() throws Exception {
        for (String screen : new String[]{"radio", "tv", "profile"}) {
            // The message is padded on purpose: it is expected to arrive trimmed, with the screen
            // map inside the context string.
            ErrorReporter.report("error", " load failed ", new IllegalStateException("x"), Collections.singletonMap("screen", screen));
            ErrorReporter.flush(false);
        }
        List<JSONObject> logs = kept("appLogs", 3);
        assertEquals(3, logs.size());
        JSONObject first = logs.get(0);
        assertEquals("load failed", first.getString("message"));
        assertEquals("error", first.getString("level"));
        assertEquals("android", first.getString("platform"));
        assertEquals(ErrorReporter.deviceName, first.getString("deviceModel"));
        assertEquals("2.3.0", first.getString("appVersion"));
        assertEquals(230, first.getInt("versionCode"));
        assertTrue(first.getString("context").contains("radio"));
        assertTrue(first.getString("stackTrace").startsWith("java.lang.IllegalStateException: x"));
    }

    @Test
    public void theEighthQueuedReportStartsAFlushByItself() throws Exception {
        // No flush is called here, so only the queue reaching eight reports can start the upload
        // that kept() waits for.
        for (int i = 0; i < 8; i++) ErrorReporter.report("warn", "slow " + i, new RuntimeException(), null);
        assertEquals(8, kept("appLogs", 8).size());
    }

    @Test
    public void aCrashIsSentAtOnceUnderItsClassNameAndHandedOn() throws Exception {
        Throwable[] handedOn = new Throwable[1];
        Throwable crash = new NullPointerException();
        // The handler gets a delegate; it is expected to send a fatal report and still pass the
        // very same throwable on.
        new CrashHandler((thread, error) -> handedOn[0] = error).uncaughtException(Thread.currentThread(), crash);
        List<JSONObject> logs = kept("appLogs", 1);
        assertEquals("fatal", logs.get(0).getString("level"));
        // The NullPointerException has no message, and its simple class name is expected in place
        // of one.
        assertEquals("NullPointerException", logs.get(0).getString("message"));
        assertSame(crash, handedOn[0]);
    }
}
