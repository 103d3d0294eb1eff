package unnamed;

import kotlinx.serialization.KSerializer;

public final class AuthSessionCompanion {
   public AuthSessionCompanion() {
   }

   /**
    * Always returns the same shared AuthSession serializer instance.
    */
   public final KSerializer serializer() {
      return AuthSessionGeneratedSerializer.INSTANCE;
   }
}
