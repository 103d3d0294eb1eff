package unnamed;

import static org.junit.Assert.assertEquals;

import com.elbevex.app.ElbevexApp;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ElbevexApp.class)
public class PlaybackManagerTest {
    PlaybackManager pm;
    List<Track> q;

    private static Track track(String id, String title) {
        return new Track(0, id, title, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Before
    public void setUp() {
        pm = ((ElbevexApp) RuntimeEnvironment.getApplication()).getContainer().playbackManager;
        q = Arrays.asList(track("a", "A"), track("b", "B"), track("c", "C"));
        for (Track t : q) pm.cacheStreamUrl(t.id, "file:///x/" + t.id + ".mp3");
    }

    @Test
    public void skipWrapsOnlyWithRepeat() {
        pm.setQueue("c", q);
        pm.skip(1);
        assertEquals(2, pm.getCurrentIndex());
        pm.toggleRepeat();
        pm.skip(1);
        assertEquals(0, pm.getCurrentIndex());
        assertEquals("a", ((ItemDetails) pm.nowPlayingState.getValue()).id);
        pm.skip(-1);
        assertEquals(2, pm.getCurrentIndex());
        TaggedItem<Track, Track> adj = pm.getAdjacentItems();
        assertEquals("b", adj.getFirst().id);
        assertEquals("a", adj.getSecond().id);
    }

    @Test
    public void shuffleSkipsToFirstOtherItem() {
        pm.setQueue("a", q);
        pm.toggleShuffle();
        pm.skip(-1);
        assertEquals(1, pm.getCurrentIndex());
    }

    @Test
    public void playTrackAddsUnknownTrackToQueue() {
        pm.setQueue("a", q);
        pm.playTrack(track("d", "D"), "file:///x/d.mp3");
        assertEquals(4, ((List) pm.queueState.getValue()).size());
        assertEquals(3, pm.getCurrentIndex());
    }

    @Test
    public void rewindOrPreviousMovesBackWithinFourSeconds() {
        pm.setQueue("b", q);
        pm.rewindOrPrevious();
        assertEquals(0, pm.getCurrentIndex());
    }
}
