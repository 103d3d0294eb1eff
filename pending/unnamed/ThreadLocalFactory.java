/*
 * Thread-local whose starting value for each thread depends on kind: a new Random for 0 and for
 * any unknown kind, a StackDepthContext at depth 0 for 1, the long 0 for 2, and for 3 an inactive
 * TraceState with no current entry.
 */
package unnamed;

import java.util.Random;
import java.util.WeakHashMap;

public final class ThreadLocalFactory extends ThreadLocal {

    public final int kind;

    public ThreadLocalFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: {
                return new Random();
            }
            case 1: {
                StackDepthContext context = new StackDepthContext();
                context.depth = 0;
                return context;
            }
            case 2: {
                return 0L;
            }
            case 3: {
                ListUtils.requireNonNull(Thread.currentThread());
                TraceState state = new TraceState();
                state.active = false;
                state.current = null;
                Thread thread = Thread.currentThread();
                // The TraceState is also registered for this thread in the shared weak map, under
                // the map's lock because other threads write to it too.
                WeakHashMap weakHashMap = TraceRegistry.threadStates;
                synchronized (weakHashMap) {
                    weakHashMap.put(thread, state);
                }
                return state;
            }
            default: {
                return new Random();
            }
        }
    }
}
