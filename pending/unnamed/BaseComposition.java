/*
 * Abstract base exposing DEFAULT_VALUE, which a static initializer assigns 0.
 */
package unnamed;

public abstract class BaseComposition extends SignInServiceStub implements CompositionHost {

   public static final int DEFAULT_VALUE;


    static {
      DEFAULT_VALUE = 0;
   }
}
