package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elbevex.app.AppScreens;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** The app's analytics events (a media list opened) are uploaded in batches of at most 20, the rest after. */
public class AnalyticsEventsTest extends StandInAppTest {
    public AnalyticsEventsTest() throws Exception {
    }

    @Test
    public void openedListsAreSentInBatchesOfTwenty() throws Exception {
        MediaTracker tracker = signedOutApp().getContainer().mediaTracker;
        // EventBatcher.queue is static and outlives each test, so events left over from another
        // test would shift the indexes checked below.
        EventBatcher.queue.clear();
        // Twenty AUDIO opens fill one batch, and the twenty-first, VIDEO, is the overflow that
        // index 20 later checks.
        for (int i = 0; i < 21; i++) tracker.track(i < 20 ? "AUDIO" : "VIDEO");
        List<JSONObject> events = kept("appEvents", 21);
        assertEquals(events.toString(), 21, events.size());
        assertEquals("media_list_open", events.get(0).getString("name"));
        assertEquals("AUDIO", events.get(0).getString("label"));
        assertEquals("VIDEO", events.get(20).getString("label"));
    }

    @Test
    public void anOpenedAudioListIsQueuedAndSentWhenTheAppStops() throws Exception {
        AppScreens app = new AppScreens(server).open("https://radio.media.example/list/audios");
        assertTrue(app.texts().toString(), app.waitFor("Arbaeen Walk"));
        // Peeking shows the event is still queued and unsent until close() runs.
        assertEquals("AUDIO", EventBatcher.queue.peek().getLabel());
        app.close();
        List<JSONObject> events = kept("appEvents", 1);
        assertEquals(events.toString(), 1, events.size());
        assertEquals("media_list_open", events.get(0).getString("name"));
        assertEquals("AUDIO", events.get(0).getString("label"));
    }
}
