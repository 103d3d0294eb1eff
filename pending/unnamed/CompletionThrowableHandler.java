/*
 * Runs when a job is cancelling, and finishes a CompletionFuture with the error that
 * resolveException derives from the attached job. For a reusable future it first races on the
 * waiter node's state slot with compare-and-swap. A claimed slot takes the error and the handler
 * ends early. An error already in the slot also ends it. Any other value is cleared to null, and
 * then finish runs. Non-reusable futures get cleanup() after finish().
 */
package unnamed;

import sun.misc.Unsafe;

public final class CompletionThrowableHandler extends AbstractCompletion {

    public final CompletionFuture future;

   public CompletionThrowableHandler(CompletionFuture future) {
      this.future = future;
   }

   @Override
   public final boolean isOnCancelling() {
      return true;
   }

   @Override
   public final void invoke(Throwable cause) {
      DeferredStories job = getJob();
      CompletionFuture future = this.future;
      Throwable error = future.resolveException(job);
      if (future.isReusable()) {
         WaiterNode node = (WaiterNode) future.future;
         long offset = WaiterNode.STATE_OFFSET;
         // Hand the error to a claimed waiter, or release an unclaimed one
         retry: while (true) {
            Object current = UnsafeAccess.UNSAFE.getObjectVolatile(node, offset);
            Sentinel claimed = ParcelHelper.CLAIMED;
            // The inner loop retries the swap only while the slot still reads as claimed; once it
            // changes, the outer loop rereads the slot and picks a branch again.
            if (ValueEquality.areEqual(current, claimed)) {
               Unsafe unsafe;
               do {
                  unsafe = UnsafeAccess.UNSAFE;
                  if (unsafe.compareAndSwapObject(node, WaiterNode.STATE_OFFSET, claimed, error)) {
                     return;
                  }
               } while (unsafe.getObjectVolatile(node, offset) == claimed);
               continue;
            }

            // A Throwable already in the slot means the error was handed over, so finish is not
            // called.
            if (current instanceof Throwable) {
               return;
            }

            Unsafe unsafe;
            do {
               unsafe = UnsafeAccess.UNSAFE;
               // If another thread changes the slot between the read and the swap, the loop starts
               // again from the outer read.
               if (unsafe.compareAndSwapObject(node, WaiterNode.STATE_OFFSET, current, null)) {
                  break retry;
               }
            } while (unsafe.getObjectVolatile(node, offset) == current);
         }
      }

      // Reached only after the slot was cleared, or directly when the future is not reusable.
      future.finish(error);
      if (!future.isReusable()) {
         future.cleanup();
      }

   }
}
