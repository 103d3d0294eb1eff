/*
 * Disposing removes every pending post of the stored runnable from the holder's handler, so it
 * does not run later.
 */
package unnamed;

public final class CallbackDisposable implements Disposable {
   public final HandlerHolder holder;
   public final Runnable runnable;

   public CallbackDisposable(HandlerHolder holder, Runnable runnable) {
      this.holder = holder;
      this.runnable = runnable;
   }

   @Override
   public final void dispose() {
      this.holder.handler.removeCallbacks(this.runnable);
   }
}
