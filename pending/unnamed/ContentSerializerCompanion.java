package unnamed;

public final class ContentSerializerCompanion {

   public final ValueSerializer serializer() {
      return ContentSerializer.INSTANCE;
   }
}
