/*
 * Tracks activity transitions for a shared ProcessLifecycleState: it lowers the resumed and
 * started counts as activities pause and stop, while an ActivityPostCallbacks registered before
 * each activity's creation raises them again. When the resumed count reaches zero a delayed pause
 * runnable is posted, and when the started count reaches zero with enabled set an ON_STOP event
 * goes through the registry.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends ActivityCallbacksBase {

    final ProcessLifecycleState owner;

    public ProcessLifecycleCallbacks(ProcessLifecycleState state) {
        super();
        this.owner = state;
    }

    @Override
    public void onActivityCreated(Activity act, Bundle bundle) {
        act.getClass();
        // Below API level 29 the report fragment found by tag must exist, since getClass() throws
        // on null; it is then given the owner's dispatcher.
        if (Build.VERSION.SDK_INT < 29) {
            int i = LifecycleReportFragment.version;
            Fragment fragment = act.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            fragment.getClass();
            ProcessLifecycleDispatcher dispatcher = owner.listener;
            ((LifecycleReportFragment) fragment).dispatcher = dispatcher;
        }
    }

    @Override
    public void onActivityPaused(Activity act) {
        act.getClass();
        ProcessLifecycleState p = owner;
        // Example: with one resumed activity, pausing it takes the count from 1 to 0 and posts
        // delayedPauseRunnable to run 700 ms later.
        int i = p.resumedActivities - 1;
        p.resumedActivities = i;
        if (i == 0) {
            Handler handler = p.handler;
            handler.getClass();
            handler.postDelayed(p.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity act, Bundle bundle) {
        act.getClass();
        ActivityPostCallbacks callbacks = new ActivityPostCallbacks(owner);
        LifecycleHelper.registerCallbacks(act, callbacks);
    }

    @Override
    public void onActivityStopped(Activity act) {
        act.getClass();
        ProcessLifecycleState root = owner;
        int i = root.startedActivities - 1;
        root.startedActivities = i;
        // stopDispatched records that ON_STOP went out, so ActivityPostCallbacks sends ON_START on
        // the next first start.
        if (i == 0 && root.enabled) {
            root.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            root.stopDispatched = true;
        }
    }
}
