/*
 * Raises the started-activity count of a shared ProcessLifecycleState after each activity starts
 * and reports each resume to it; when the count goes to 1 while stopDispatched is set, it sends
 * ON_START through the registry and clears that flag.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPostCallbacks extends ActivityCallbacksBase {

    final ProcessLifecycleState owner;

    public ActivityPostCallbacks(ProcessLifecycleState state) {
        super();
        this.owner = state;
    }

    @Override
    public void onActivityPostResumed(Activity act) {
        act.getClass();
        owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity act) {
        act.getClass();
        ProcessLifecycleState root = owner;
        int i = root.startedActivities + 1;
        root.startedActivities = i;
        if (i == 1 && root.stopDispatched) {
            root.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            root.stopDispatched = false;
        }
    }
}
