/*
 * Supplier whose get behaves according to variant: 0 unwraps an Outcome's error, and any other
 * value schedules a DelayedTask.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedSupplier implements Supplier {
    /**
     * Fixed at construction. 0 selects the error branch, and every other value, including
     * negatives, takes the scheduling branch.
     */
    public final int variant;
    public final Supplier source;

    public DelayedSupplier(Supplier supplier, int variant) {
        this.variant = variant;
        this.source = supplier;
    }

    @Override
    public final Object get() {
        Supplier supplier = this.source;
        switch (this.variant) {
            case 0:
                // touches LockHolder so its static state is initialised
                Object lock = LockHolder.lock;
                return (OutcomeError) ((Outcome) supplier.get()).getError();
            default:
                SchedulerHolder schedulerHolder = (SchedulerHolder) supplier.get();
                // getClass() on a null holder throws NullPointerException, so a null from the
                // source fails here before anything is scheduled.
                schedulerHolder.getClass();
                DelayedTask delayedTask = new DelayedTask(TaskPriority.NORMAL);
                // Each call schedules a new NORMAL-priority task to run after 10000 ms (10
                // seconds) and returns both the task and its future.
                ScheduledFuture future = schedulerHolder.executor.schedule(delayedTask, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledHandle(delayedTask, future);
        }
    }
}
