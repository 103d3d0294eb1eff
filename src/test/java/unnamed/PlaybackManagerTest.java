/*
 * Runs the PlaybackManager from the Robolectric app's container, with each test starting from a
 * three-track queue a, b, c whose stream URLs setUp has cached. The tests check moving through
 * that queue: skipping with and without repeat, shuffle, appending an unknown track and stepping
 * back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.elbevex.app.ElbevexApp;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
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
        // Each id gets a stream URL before setQueue, so every queue item can start playing.
        for (Track t : q) pm.cacheStreamUrl(t.id, "file:///x/" + t.id + ".mp3");
    }

    @Test
    public void skipWrapsOnlyWithRepeat() {
        pm.setQueue("c", q);
        // From the last index, 2, a forward skip without repeat stays at 2.
        pm.skip(1);
        assertEquals(2, pm.getCurrentIndex());
        pm.toggleRepeat();
        pm.skip(1);
        assertEquals(0, pm.getCurrentIndex());
        assertEquals("a", ((ItemDetails) pm.nowPlayingState.getValue()).id);
        pm.skip(-1);
        assertEquals(2, pm.getCurrentIndex());
        // With repeat on, index 2's neighbours wrap: b before it and a after it.
        TaggedItem<Track, Track> adj = pm.getAdjacentItems();
        assertEquals("b", adj.getFirst().id);
        assertEquals("a", adj.getSecond().id);
    }

    /** In shuffle each skip leaves the current item, and the skips reach every item of the queue. */
    @Test
    public void shuffleSkipsToARandomOtherItem() {
        pm.setQueue("a", q);
        pm.toggleShuffle();
        Set<Integer> reached = new HashSet<>();
        // Capped at 40 skips; the loop stops early once all three indexes have been reached.
        for (int i = 0; i < 40 && reached.size() < q.size(); i++) {
            int before = pm.getCurrentIndex();
            pm.skip(-1);
            assertNotEquals(before, pm.getCurrentIndex());
            reached.add(pm.getCurrentIndex());
        }
        assertEquals(q.size(), reached.size());
    }

    @Test
    public void playTrackAddsUnknownTrackToQueue() {
        pm.setQueue("a", q);
        pm.playTrack(track("d", "D"), "file:///x/d.mp3");
        assertEquals(4, ((List) pm.queueState.getValue()).size());
        // d is not among a, b, c, so it is appended at index 3 and becomes current.
        assertEquals(3, pm.getCurrentIndex());
    }

    @Test
    public void rewindOrPreviousMovesBackWithinFourSeconds() {
        pm.setQueue("b", q);
        // Called right after setQueue, this moves from b at index 1 to a at index 0.
        pm.rewindOrPrevious();
        assertEquals(0, pm.getCurrentIndex());
    }
}
