/*
 * Hands out the one shared ProvidedSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider2 {
   public final ValueSerializer serializer() {
      return ProvidedSerializer.INSTANCE;
   }
}
