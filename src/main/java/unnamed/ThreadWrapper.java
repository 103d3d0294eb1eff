/*
 * Holds one Thread given at construction and returns that same thread from getThread.
 */
package unnamed;

public final class ThreadWrapper extends CoroutineThreadBase {
    public final Thread thread;

    @Override
    public final Thread getThread() {
        return this.thread;
    }

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }
}
