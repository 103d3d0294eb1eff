/*
 * Success callback whose behaviour is picked by the variant fixed at construction. Variant 0
 * treats the result as a PendingTask and schedules it when work is queued. Any other variant hands
 * a non-null ResultMessage's payload to NotificationHelper and then calls e on the messaging
 * instance.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenSuccessListener implements SuccessCallback {
    public final int variant;
    public final FirebaseMessaging messaging;

    public TokenSuccessListener(FirebaseMessaging analytics, int variant) {
        this.variant = variant;
        this.messaging = analytics;
    }

    @Override // unnamed.SuccessCallback
    public final void onSuccess(Object result) {
        int variant = this.variant;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (variant) {
            case 0:
                PendingTask pendingTask = (PendingTask) result;
                if (firebaseMessaging.f.d() && pendingTask.operations.next() != null) {
                    boolean running;
                    // The running flag is read while holding the task's own lock, so schedule(0)
                    // is skipped when the task already runs. A false check on f or an empty
                    // operations queue does nothing.
                    synchronized (pendingTask) {
                        running = pendingTask.running;
                    }
                    if (!running) {
                        pendingTask.schedule(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                ResultMessage resultMessage = (ResultMessage) result;
                // A null result ends the call without touching the messaging instance.
                if (resultMessage != null) {
                    NotificationHelper.handle(resultMessage.payload);
                    firebaseMessaging.e();
                    return;
                }
                return;
        }
    }
}
