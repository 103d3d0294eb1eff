/*
 * Final DeferredStories subclass that only passes its active flag upward.
 */
package unnamed;

public final class BooleanCompletion extends DeferredStories implements CompletionMarker {

   public BooleanCompletion(boolean active) {
      super(active);
   }
}
