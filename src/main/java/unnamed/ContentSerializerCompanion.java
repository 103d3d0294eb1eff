/*
 * Companion accessor that returns the shared ContentSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerCompanion {

   public final KSerializer serializer() {
      return ContentSerializer.INSTANCE;
   }
}
