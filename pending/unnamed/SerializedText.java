/*
 * Abstract JSON value whose toString() returns asText(). The annotation routes its serialization
 * through SerializedTextSerializer.
 */
package unnamed;

@SerializableWith(
   with = SerializedTextSerializer.class
)
public abstract class SerializedText extends JsonValue {
    public static final SerializedTextCompanion Companion = new SerializedTextCompanion();

   @Override
   public String toString() {
      return this.asText();
   }

   public abstract String asText();
}
