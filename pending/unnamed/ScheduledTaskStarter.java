/*
 * Schedules one background job per process, ten minutes after the first start call. A static flag,
 * checked and set under the class lock, turns every later start on any instance into a no-op. The
 * work runs as a ListenableTask on the scheduler's executor, and the returned future gets a
 * listener attached through SameThreadExecutor.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskStarter implements Startable {
    public static boolean scheduled = false;
    public final j22 provider;
    public final int delayMinutes;

    public ScheduledTaskStarter(j22 supplier) {
        this.provider = supplier;
        // Math.max(5, 10) is always 10.
        this.delayMinutes = Math.max(5, 10);
    }

    @Override // unnamed.Startable
    public final void start() {
        synchronized (ScheduledTaskStarter.class) {
            boolean alreadyScheduled = scheduled;
            if (!alreadyScheduled) {
                ScheduledWork task = new ScheduledWork(this);
                long delay = this.delayMinutes;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                ListeningScheduler scheduler = (ListeningScheduler) this.provider.get();
                ScheduledRunnable scheduledFuture = new ScheduledRunnable(this, task, scheduler, delay);
                scheduler.getClass();
                ListenableTask futureTask = new ListenableTask(Executors.callable(scheduledFuture, null));
                ScheduledFuture pending = scheduler.executor.schedule(futureTask, delay, timeUnit);
                ScheduledListenableFuture future = new ScheduledListenableFuture(futureTask, pending);
                future.addListener(new IndexedRunnable(future, 17), SameThreadExecutor.INSTANCE);
                // Set only after schedule returns, so if scheduling throws, a later start tries
                // again.
                scheduled = true;
            }
        }
    }
}
