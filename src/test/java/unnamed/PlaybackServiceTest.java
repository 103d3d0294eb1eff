package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elbevex.app.ElbevexApp;
import com.elbevex.app.data.player.PlaybackService;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Playing a track starts the media session service in the foreground, whose session steers the app's queue;
 * removing the task stops playback and the service.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {
    private static Track track(String id) {
        return new Track(0, id, id, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void playingStartsTheServiceAndRemovingTheTaskStopsIt() {
        ElbevexApp app = (ElbevexApp) RuntimeEnvironment.getApplication();
        PlaybackManager manager = app.getContainer().playbackManager;
        // Service starts within 2.5 s of the last are dropped, and the test clock starts near 0.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        Track a = track("a"), b = track("b");
        manager.playTrack(a, "file:///x/a.mp3");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), started.getComponent().getClassName());

        PlaybackService service = Robolectric.buildService(PlaybackService.class, started).create().startCommand(0, 1).get();
        assertNotNull(service.session);
        assertTrue(service.foregroundStarted);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The system media controls' "next" moves the app's own queue.
        manager.cacheStreamUrl("b", "file:///x/b.mp3");
        manager.setQueue("a", Arrays.asList(a, b));
        service.session.getPlayer().seekToNext();
        assertEquals(1, manager.getCurrentIndex());

        service.onTaskRemoved(null);
        assertNull(manager.nowPlayingState.getValue());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
