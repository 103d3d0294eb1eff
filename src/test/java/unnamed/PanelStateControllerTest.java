/*
 * Checks the halo alpha that setExpanded sets on PanelStateController, built on an already
 * cancelled scope so nothing else moves the value between calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import org.junit.Test;

public class PanelStateControllerTest {
    @Test
    public void collapsingDimsTheHaloDownToItsFloor() {
        // A cancelled scope: the wave loops never run, so only setExpanded changes the alpha.
        CompletableJob job = CoroutineLauncher.newJob();
        job.cancel((CancellationException) null);
        PanelStateController controller = new PanelStateController(ValueEquality.createScope(job));

        controller.setExpanded(false);
        assertEquals(0.195f, (Float) controller.alpha.getValue(), 1e-6f);
        controller.setExpanded(true);
        // Expanding does not raise the alpha; two more collapses then bring it from 0.195 down to
        // 0.12.
        assertEquals(0.195f, (Float) controller.alpha.getValue(), 1e-6f);
        controller.setExpanded(false);
        controller.setExpanded(false);
        assertEquals(0.12f, (Float) controller.alpha.getValue(), 1e-6f);
    }
}
