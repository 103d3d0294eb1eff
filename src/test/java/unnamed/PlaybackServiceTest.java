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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** A11: playing a track starts the media session service in the foreground; removing the task stops playback and it. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {
    @Test
    public void playingStartsTheServiceAndRemovingTheTaskStopsIt() {
        ElbevexApp app = (ElbevexApp) RuntimeEnvironment.getApplication();
        PlaybackManager manager = app.getContainer().playbackManager;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        manager.playTrack(new Track(0, "a", "A", "a", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null), "file:///x/a.mp3");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), started.getComponent().getClassName());

        PlaybackService service = Robolectric.buildService(PlaybackService.class, started).create().startCommand(0, 1).get();
        assertNotNull(service.session);
        assertTrue(service.foregroundStarted);
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        service.onTaskRemoved(null);
        assertNull(manager.nowPlayingState.getValue());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
