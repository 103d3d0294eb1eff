/*
 * Keeps one process-wide client that queues IPC requests. getInstance creates that instance on
 * first use, with a single-thread scheduler. enqueue offers each request to the current
 * RequestQueue; if that queue refuses, it puts a new queue in its place, then returns the
 * request's completion task.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;
    public final Context appContext;
    public final ScheduledExecutorService scheduler;
    public RequestQueue queue = new RequestQueue(this);
    public int nextMessageId = 1;

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.scheduler = scheduledExecutorService;
        // Keeps the application context, so the long-lived instance does not hold on to a caller's
        // shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        MessengerIpcClient messengerIpcClient = instance;
        if (messengerIpcClient == null) {
            ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient")));
            messengerIpcClient = new MessengerIpcClient(context, unconfigurableScheduledExecutorService);
            instance = messengerIpcClient;
        }
        return messengerIpcClient;
    }

    public final synchronized PendingTask enqueue(IpcRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        // enqueue is synchronized, so the refused-offer check and the queue swap cannot interleave
        // with another enqueue on this client. The new queue's own offer result is not checked.
        if (!this.queue.offer(request)) {
            RequestQueue requestQueue = new RequestQueue(this);
            this.queue = requestQueue;
            requestQueue.offer(request);
        }
        return request.completion.task;
    }
}
