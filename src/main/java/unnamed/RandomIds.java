/*
 * Holds the constant ZERO, assigned 0 during static initialization.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public abstract class RandomIds {
   public static final int ZERO;

   static {
      ZERO = 0;
      Math.abs(new Random().nextInt());
      new HashMap<>();
   }
}
