/*
 * A continuation step that relaunches an intent when the previous task ends with code 402, passing
 * the stored context, intent and retry flag to CacheDirectory.start.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentLaunchTask implements Task {
    public final Context context;
    public final Intent intent;
    public final boolean retry;

    public IntentLaunchTask(Context context, Intent intent, boolean retry) {
        this.context = context;
        this.intent = intent;
        this.retry = retry;
    }

    @Override
    public final Object then(Result result) {
        // The result must hold an Integer; every other code is returned unchanged.
        if (((Integer) result.getResult()).intValue() != 402) {
            return result;
        }
        Context context = this.context;
        Intent intent = this.intent;
        boolean retry = this.retry;
        return CacheDirectory.start(context, intent, retry).continueWith(new TaskExecutor(0), new ResultHandler(11));
    }
}
