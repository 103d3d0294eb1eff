/*
 * Converts LoginRequest objects to and from kotlinx.serialization structures made of two string
 * elements: identifier at index 0 and password at index 1. The descriptor and the single
 * serializer instance are built once when the class loads and are shared by every call. Decoding
 * accepts the elements in whatever order the decoder reports them and records the ones that
 * arrived in a bitmask, which it passes to the LoginRequest constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LoginRequestSerializer implements GeneratedSerializer {
   public static final LoginRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      LoginRequestSerializer instance = new LoginRequestSerializer();
      INSTANCE = instance;
      // The element count of 2 must match the addElement calls below and the indexes 0 and 1 used
      // in serialize and deserialize.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.LoginRequest", instance, 2);
      // Both elements are added with the optional flag set to false, so the descriptor reports
      // each one as required.
      desc.addElement("identifier", false);
      desc.addElement("password", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
       // Both elements are strings, so one serializer fills both slots; the array order follows
       // the element indexes.
       StringSerializer stringSerializer = StringSerializer.INSTANCE;
       return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      final SerialDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      String identifier = null;
      String password = null;
      // bit 0: identifier read, bit 1: password read
      int seenMask = 0;

      while(reading) {
         // -1 is the decoder's end marker, CompositeDecoder.DECODE_DONE, and it ends the loop.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index outside 0..1 is reported as an unknown field; null is returned only
                  // if that call does not throw.
                  SerializationErrors.unknownField(index);
                  return null;
               }

               password = composite.decodeStringElement(desc, 1);
               seenMask |= 2;
            } else {
               identifier = composite.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure runs only after the loop has seen the end marker.
      composite.endStructure(desc);
      // Example: input with only identifier leaves seenMask at 1 and password null; input with
      // both elements gives 3.
      return new LoginRequest(identifier, seenMask, password);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LoginRequest request = (LoginRequest) value;
      final SerialDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      CompositeEncoder impl = (CompositeEncoder)composite;
      impl.encodeStringElement(desc, 0, request.identifier);
      impl.encodeStringElement(desc, 1, request.password);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return ResultUtils.EMPTY_SERIALIZERS;
   }
}
