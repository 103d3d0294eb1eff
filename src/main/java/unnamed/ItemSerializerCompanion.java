/*
 * Companion accessor that returns the shared ItemSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerCompanion {

   public final KSerializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
