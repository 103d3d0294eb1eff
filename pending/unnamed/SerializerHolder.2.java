package unnamed;

public final class SerializerHolder {
   public SerializerHolder() {
   }

   /**
    * Always returns the same shared AuthSession serializer instance.
    */
   public final SerializerArray serializer() {
      return AuthSessionSerializer.INSTANCE;
   }
}
