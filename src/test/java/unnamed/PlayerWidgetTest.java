package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.widget.TextView;

import com.elbevex.app.AppScreens;
import com.elbevex.app.ElbevexApp;
import com.elbevex.app.R;
import com.elbevex.app.widget.CompactPlayerWidgetProvider;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** A placed player widget shows the idle text, and its next button skips to the next track, which it then shows. */
public class PlayerWidgetTest extends StandInAppTest {
    public PlayerWidgetTest() throws Exception {
    }

    private static Track track(String id, String title) {
        return new Track(0, id, title, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** The widget's title once it shows the expected one (or after 30 s of real time). */
    private static String title(ShadowAppWidgetManager widgets, int id, String expected) {
        // A one-element array, so the lambda can store the last title read; waitUntil's result is
        // ignored, so on timeout the last title is returned and the assertEquals shows what was on
        // screen.
        String[] shown = {null};
        AppScreens.waitUntil(() -> expected.equals(shown[0] = ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_title)).getText().toString()));
        return shown[0];
    }

    @Test
    public void theNextButtonSkipsAndTheWidgetShowsTheNewTrack() {
        ElbevexApp app = (ElbevexApp) RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(CompactPlayerWidgetProvider.class, R.layout.widget_player_compact);
        String idle = app.getString(R.string.widget_idle_title);
        // Nothing has played yet, so the idle string is expected.
        assertEquals(idle, title(widgets, id, idle));

        PlaybackManager manager = app.getContainer().playbackManager;
        List<Track> queue = Arrays.asList(track("a", "A"), track("b", "B"));
        for (Track t : queue) manager.cacheStreamUrl(t.id, "file:///x/" + t.id + ".mp3");
        manager.setQueue("a", queue);
        manager.playTrack(queue.get(0), "file:///x/a.mp3");
        // The click goes to the view the shadow built for this widget id.
        widgets.getViewFor(id).findViewById(R.id.widget_btn_next).performClick();
        assertEquals("B", title(widgets, id, "B"));
    }
}
