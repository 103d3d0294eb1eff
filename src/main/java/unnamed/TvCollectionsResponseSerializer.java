/*
 * Converts TvCollectionsResponse to and from kotlinx.serialization formats through one optional
 * element, items. Its list serializer is not built here but taken from lazy slot 0 of
 * TvCollectionsResponse.childSerializers, so all three methods share one instance. Decoding
 * records whether items appeared and hands that flag with the list to the constructor. Encoding
 * skips an empty list unless the encoder asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class TvCollectionsResponseSerializer implements GeneratedSerializer {
  public static final TvCollectionsResponseSerializer INSTANCE = new TvCollectionsResponseSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvCollectionsResponse", INSTANCE, 1);
    builder.addElement("items", true);
    descriptor = builder;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // getValue builds the serializer on first access and returns the same object afterwards.
    return new KSerializer[]{(KSerializer) TvCollectionsResponse.childSerializers[0].getValue()};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = TvCollectionsResponseSerializer.descriptor;
    CompositeDecoder structure = decoder.beginStructure(descriptor);
    Lazy[] serializers = TvCollectionsResponse.childSerializers;
    boolean reading = true;
    int seen = 0;
    List items = null;
    while (reading) {
      int index = structure.decodeElementIndex(descriptor);
      // -1 ends the loop, index 0 reads items, and any other index is passed to unknownField,
      // after which null is returned without calling endStructure.
      if (index != -1) {
        if (index == 0) {
          // The list read so far is passed as the previous value, so a repeated items element is
          // decoded with the earlier list available.
          items = (List) structure.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), items);
          // With a single element, seen is only ever 0 or 1; if items never appears, the
          // constructor gets seen 0 and a null list.
          seen = 1;
          continue;
        }
        SerializationErrors.unknownField(index);
        return null;
      }
      reading = false;
    }
    structure.endStructure(descriptor);
    return new TvCollectionsResponse(seen, items);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    TvCollectionsResponse response = (TvCollectionsResponse) value;
    List items = response.items;
    SerialDescriptor descriptor = TvCollectionsResponseSerializer.descriptor;
    CompositeEncoder structure = encoder.beginStructure(descriptor);
    Lazy[] serializers = TvCollectionsResponse.childSerializers;
    // The items list is only written when it differs from the empty default.
    if (structure.shouldEncodeElementDefault(descriptor, 0) || !ValueEquality.areEqual(items, EmptyList.INSTANCE)) {
      KSerializer itemsSerializer = (KSerializer) serializers[0].getValue();
      structure.encodeSerializableElement(descriptor, 0, itemsSerializer, items);
    }
    structure.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // There are no type parameters, so the shared empty array is returned.
    return ResultUtils.EMPTY_SERIALIZERS;
  }
}
