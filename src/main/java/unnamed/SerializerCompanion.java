/*
 * Companion accessor that returns the shared PlaylistCountSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {

   public final KSerializer serializer() {
      return PlaylistCountSerializer.INSTANCE;
   }
}
