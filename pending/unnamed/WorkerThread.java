/*
 * Background thread that runs QueuedTask items from a shared queue once it holds a permit from the
 * owner's threadSemaphore. It drains the queue, idles on its own lock for up to 30 seconds when
 * the queue is empty, and exits if the queue is still empty afterwards. shutdown gives the permit
 * back, wakes threads waiting on threadLock and clears whichever CrashContext slot points at this
 * thread. run calls it on the idle exit and again in finally, and the quit flag turns the second
 * call into a no-op.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {

    public final CrashContext owner;

    public boolean quit = false;

    public final Object lock;
    public final BlockingQueue queue;

    public WorkerThread(CrashContext crashContext, String name, BlockingQueue queue) {
        this.owner = crashContext;
        LazyFactory.checkNotNull(queue);

        this.lock = new Object();
        this.queue = queue;

        this.setName(name);
    }

    public final void shutdown() {
        CrashContext crashContext = this.owner;
        // Done under threadLock so that code synchronized on the same lock sees the permit
        // release, the notify and the cleared slot together.
        synchronized(crashContext.threadLock) {
            if (!this.quit) {
                crashContext.threadSemaphore.release();
                crashContext.threadLock.notifyAll();

                if (this == crashContext.workerThread) {
                    crashContext.workerThread = null;
                } else if (this == crashContext.networkThread) {
                    crashContext.networkThread = null;
                } else {
                    // Reached when this thread occupies neither slot; the error is logged, and the
                    // permit has already been released above.
                    CrashLogger crashLogger = ((CrashHandlerHolder) crashContext.host).logger;
                    CrashHandlerHolder.checkInitialized(crashLogger);
                    crashLogger.errorChannel.log("Current scheduler thread is neither worker nor network");
                }

                this.quit = true;
            }
        }
    }

    @Override
    public final void run() {
        int acquired = 0;
        // An interrupt while waiting for a permit is logged and the acquire is retried, so the
        // loop only exits once a permit is held.
        while (acquired == 0) {
            try {
                this.owner.threadSemaphore.acquire();
                acquired = 1;
            } catch (InterruptedException e) {
                CrashLogger crashLogger = ((CrashHandlerHolder) this.owner.host).logger;
                CrashHandlerHolder.checkInitialized(crashLogger);
                crashLogger.warningChannel.logWithValue(e, String.valueOf(this.getName()).concat(" was interrupted"));
            }
        }

        try {
            int myTid = Process.myTid();
            // The starting priority is kept so tasks marked keepPriority can run at it; all other
            // tasks run at background priority.
            int threadPriority = Process.getThreadPriority(myTid);

            while (true) {
                for (QueuedTask task = (QueuedTask) this.queue.poll(); task != null; task = (QueuedTask) this.queue.poll()) {
                    boolean shouldBoost = task.keepPriority;
                    Process.setThreadPriority(shouldBoost ? threadPriority : Process.THREAD_PRIORITY_BACKGROUND);
                    task.run();
                }

                Object lock2 = this.lock;
                synchronized(lock2) {
                    if (this.queue.peek() == null) {
                        this.owner.getClass();
                        try {
                            // Wakes when lock is notified or after 30 seconds; an interrupt is
                            // logged and treated like a timeout.
                            lock2.wait(30000L);
                        } catch (InterruptedException e) {
                            CrashLogger crashLogger2 = ((CrashHandlerHolder) this.owner.host).logger;
                            CrashHandlerHolder.checkInitialized(crashLogger2);
                            crashLogger2.warningChannel.logWithValue(e, String.valueOf(this.getName()).concat(" was interrupted"));
                        }
                    }
                }

                CrashContext crashContext2 = this.owner;
                synchronized(crashContext2.threadLock) {
                    // The re-check happens under threadLock, the lock shutdown takes, so a thread
                    // that finds new work here loops back instead of quitting.
                    if (this.queue.peek() == null) {
                        this.shutdown();
                        return;
                    }
                }

            }
        } finally {
            this.shutdown();
        }

    }
}
