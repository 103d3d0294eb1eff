/*
 * Zero-argument callback that stores a fixed boolean into the holder's flag, then runs the
 * holder's callback if one is set, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter extends ArityLambda2 implements Function0 {
   public final FlagHolder state;
   public final boolean enabled;

   public FlagSetter(FlagHolder state, boolean enabled) {
      super(0);
      this.state = state;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke() {
      boolean enabled = this.enabled;
      BaseFlagHolder holder = this.state;
      // The flag is written first, so the callback already sees the new value.
      holder.flag = enabled;
      Function0 callback = holder.callback;
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
