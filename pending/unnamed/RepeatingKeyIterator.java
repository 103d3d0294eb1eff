/*
 * Dispatches the values of a metadata key to a KeyVisitor according to kind. Kind 0 ignores them.
 * Any other kind requires a repeating key and then either visits each value under the key's name
 * or hands the iterator to key.emitAll.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatingKeyIterator {

   public final int kind;

   public RepeatingKeyIterator(int kind) {
      super();
      this.kind = kind;
   }
   
   /**
    * Handler for kind 0; it ignores all its arguments.
    */
   private final void skip(
      MetadataKey key,
      Iterator it,
      KeyVisitor visitor
   ){
      return;
   }

   public final void process(
      MetadataKey key,
      Iterator it,
      KeyVisitor visitor
   ) {
      switch (this.kind) {
         case 0: {
            skip(key, it, visitor);
            break;
         }
         default: {
            if (!key.repeating) {
               // only repeating keys may carry several values
               Checks.invalidState("non repeating key");
               break;
            }
            // when nested too deeply, hand each value to the visitor directly
            if (key.flattenWhenDeep) {
               // The depth is read from the context held in StackDepthContext.CURRENT.
               StackDepthContext depthContext = (StackDepthContext) StackDepthContext.CURRENT.get();
               // The test is strictly greater than 20, so depth 21 takes the direct path while
               // depth 20 still goes through emitAll.
               if (depthContext.depth > 20) {
                  while (it.hasNext()) {
                     String name = key.name;
                     visitor.visit(it.next(), name);
                  }
                  break;
               }
            }
            key.emitAll(it, visitor);
            break;
         }
      }
   }
}
