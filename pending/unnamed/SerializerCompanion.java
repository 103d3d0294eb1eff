package unnamed;

public final class SerializerCompanion {

   public final ValueSerializer serializer() {
      return PlaylistCountSerializer.INSTANCE;
   }
}
