/*
 * Thread factory with two modes set by the constructor: mode 0 makes plain threads numbered from
 * an AtomicInteger, and mode 1 renames threads from the default factory to one fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;
    public final Object delegate;

    public NamedThreadFactory() {
        this.variant = 0;
        this.delegate = new AtomicInteger(0);
    }

    public NamedThreadFactory(String owner) {
        this.variant = 1;
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (this.variant) {
            case 0:
                thread = new Thread(runnable);
                // getAndIncrement numbers threads 0, 1, 2 and keeps numbers unique when several
                // threads ask at once.
                thread.setName("arch_disk_io_" + ((AtomicInteger)this.delegate).getAndIncrement());
                break;
            default:
                // Keeps the default factory's settings, non-daemon and normal priority, changing
                // only the name.
                Thread thread2 = ((ThreadFactory) this.delegate).newThread(runnable);
                thread2.setName("ScionFrontendApi");
                thread = thread2;
                break;
        }
        return thread;
    }
}
