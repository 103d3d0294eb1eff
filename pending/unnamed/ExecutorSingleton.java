/*
 * Lazily creates one shared ExecutorSingleton with double-checked locking on the class object; the
 * volatile field publishes the finished instance to other threads.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorSingleton extends SingletonBase {
    public static volatile ExecutorSingleton instance;

    public static ExecutorSingleton getInstance() {
        // Fast path: once the field is set, the instance is returned without taking the lock.
        if (ExecutorSingleton.instance != null) {
            return ExecutorSingleton.instance;
        }
        synchronized (ExecutorSingleton.class) {
            if (ExecutorSingleton.instance == null) {
                ExecutorSingleton created = new ExecutorSingleton();
                // The pool is created here but not kept.
                Executors.newFixedThreadPool(4, new PoolThreadFactory());
                ExecutorSingleton.instance = created;
            }
        }
        return ExecutorSingleton.instance;
    }
}
