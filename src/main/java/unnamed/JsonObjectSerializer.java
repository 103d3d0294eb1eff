/*
 * Serializer that reads and writes a JsonObject as a string-keyed map of JsonElement values,
 * reusing the library's JsonObject descriptor. Both directions first require a JSON decoder or
 * encoder, then hand the whole body to a LinkedHashMapSerializer.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements KSerializer {
   public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
   public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();

   @Override
   public final Object deserialize(Decoder decoder) {
      // The result is discarded; the call only fails fast when the decoder is not a JSON one.
      JsonElementSerializersKt.asJsonDecoder(decoder);
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
      // A LinkedHashMap keeps keys in input order, so the JsonObject preserves field order.
      Map map = (Map) new LinkedHashMapSerializer(keySerializer, valueSerializer).deserialize(decoder);
      return new JsonObject(map);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonObject jsonObject = (JsonObject) value;
      JsonElementSerializersKt.asJsonEncoder(encoder);
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
      // JsonObject is itself a Map of String to JsonElement, so it is passed straight to the map
      // serializer.
      new LinkedHashMapSerializer(keySerializer, valueSerializer).serialize(encoder, jsonObject);
   }
}
