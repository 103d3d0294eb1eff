/*
 * Picks one of three thread bodies by the constructor that built it. Mode 0 repeatedly takes the
 * first node from TimeoutList under the lock shared through TimeoutNode. Mode 1 runs the given
 * Runnable at reduced priority. Mode 2 idles on its own monitor.
 */
package unnamed;

import java.util.concurrent.locks.Lock;

public final class PriorityWorkerThread extends Thread {
   /**
    * Set once per constructor: 0 for a name only, 1 with a Runnable, 2 with a ThreadGroup; any
    * other value would also reach the default branch.
    */
   public final int mode;

   public PriorityWorkerThread(String name) {
      super(name);
      this.mode = 0;
   }

   public PriorityWorkerThread(String name, Runnable runnable) {
      super(runnable, name);
      this.mode = 1;
   }

   public PriorityWorkerThread(ThreadGroup group, String name) {
      super(group, name);
      this.mode = 2;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         // Watchdog: fires timed-out nodes until the queue runs empty.
         while(true) {
            // An InterruptedException restarts the draining loop instead of ending the thread.
            try {
               while(true) {
                  TimeoutNode.access$getCompanion$p().getClass();
                  Lock lock = TimeoutNode.access$getLock$cp();
                  lock.lock();

                  TimeoutNode node;
                  try {
                     TimeoutNode.access$getCompanion$p().getClass();
                     node = TimeoutList.removeFirst();
                     // This is a reference comparison, so it also matches when both are null;
                     // clearing the head and breaking ends the thread, and the finally block still
                     // releases the lock.
                     if(node == TimeoutNode.access$getHead$cp()) {
                        TimeoutNode.access$getCompanion$p();
                        TimeoutNode.access$setHead$cp(null);
                        break;
                     }
                  } finally {
                     lock.unlock();
                  }

                  // timedOut is called after the unlock, so the callback runs without holding the
                  // shared lock.
                  if(node != null) {
                     node.timedOut();
                  }
               }

               return;
            } catch (InterruptedException e) {
            }
         }
      case 1:
         // Niceness 10 is Android's background priority; super.run() then runs the Runnable given
         // to the constructor.
         android.os.Process.setThreadPriority(10);
         super.run();
         return;
      default:
         // Lowest priority; waits until interrupted.
         android.os.Process.setThreadPriority(19);
         synchronized(this) {
            try {
               while(true) {
                  wait();
               }
            } catch (InterruptedException e) {
            }
         }

         return;
      }
   }
}
