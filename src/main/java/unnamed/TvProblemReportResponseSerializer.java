/*
 * Serializer that reads and writes ReviewSubmitResult as a structure of two optional, nullable
 * elements, an int displayId and a string message. deserialize records which elements arrived in a
 * bitmask that it hands to the ReviewSubmitResult constructor. serialize writes a field only if it
 * is non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TvProblemReportResponseSerializer implements GeneratedSerializer {
   public static final TvProblemReportResponseSerializer INSTANCE = new TvProblemReportResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is declared above this block, so it is already set when passed here; true marks
      // each element optional, so input may leave it out.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvProblemReportResponse", INSTANCE, 2);
      generated.addElement("displayId", true);
      generated.addElement("message", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean more = true;
      int seenMask = 0;
      Integer displayId = null;
      String message = null;

      while(more) {
         // -1 means no elements remain; the loop then ends and endStructure is called.
         int index = composite.decodeElementIndex(desc);
         if(index == -1) {
            more = false;
            continue;
         }

         if(index != 0) {
            if(index != 1) {
               // Any index other than 0 or 1 is handed to SerializationErrors.unknownField.
               SerializationErrors.unknownField(index);
               return null;
            }

            message = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, message);
            seenMask |= 2;
            continue;
         }

         // The prior value is passed as previousValue. Bit 1 records that displayId appeared, as
         // bit 2 above does for message.
         displayId = (Integer)composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, displayId);
         seenMask |= 1;
      }

      composite.endStructure(desc);
      // Example: input holding only message yields seenMask 2 with displayId null.
      return new ReviewSubmitResult(seenMask, displayId, message);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ReviewSubmitResult result = (ReviewSubmitResult)value;
      String message = result.message;
      Integer displayId = result.displayId;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null field is skipped unless shouldEncodeElementDefault returns true for it, so ordinary
      // output leaves nulls out.
      if(composite.shouldEncodeElementDefault(desc, 0) || displayId != null) {
         composite.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, displayId);
      }

      if(composite.shouldEncodeElementDefault(desc, 1) || message != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, message);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return ResultUtils.EMPTY_SERIALIZERS;
   }
}
