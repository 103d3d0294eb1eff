/*
 * Wraps a coroutine Waiter so it prints as WaiterEB(...), using the waiter's own toString.
 */
package unnamed;

import kotlinx.coroutines.Waiter;
public final class WaiterEvent {
    public final Waiter event;

    public WaiterEvent(Waiter waiter) {
        this.event = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}
