package unnamed;

import java.util.List;

/**
 * Serializer for TvCollectionsResponse, which has one optional element, items, at index 0.
 */
public final class TvCollectionsResponseSerializer implements ModelSerializer {
  public static final TvCollectionsResponseSerializer INSTANCE = new TvCollectionsResponseSerializer();
  private static final TypeDescriptor descriptor;

  static {
    ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.elbevex.app.data.model.TvCollectionsResponse", INSTANCE, 1);
    // true marks items as optional, so a missing key leaves the empty default.
    builder.addElement("items", true);
    descriptor = builder;
  }

  @Override
  public final ValueSerializer[] childSerializers() {
    // Reuses the model's lazily built list serializer.
    return new ValueSerializer[]{(ValueSerializer) TvCollectionsResponse.childSerializers[0].getValue()};
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    TypeDescriptor descriptor = TvCollectionsResponseSerializer.descriptor;
    StructureDecoder structure = decoder.beginStructure(descriptor);
    LazyValue[] serializers = TvCollectionsResponse.childSerializers;
    boolean reading = true;
    int seen = 0;
    List items = null;
    while (reading) {
      // -1 means no more elements; any index other than 0 is an unknown field.
      int index = structure.decodeElementIndex(descriptor);
      if (index != -1) {
        if (index == 0) {
          // seen = 1 tells the constructor to keep the decoded items instead of the empty default.
          items = (List) structure.decodeSerializableElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), items);
          seen = 1;
          continue;
        }
        // After an unknown index is reported, decoding stops and returns null.
        SerializationErrors.unknownField(index);
        return null;
      }
      reading = false;
    }
    structure.endStructure(descriptor);
    // With no items key, seen stays 0 and the constructor falls back to the empty default.
    return new TvCollectionsResponse(seen, items);
  }

  @Override
  public final TypeDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object value) {
    TvCollectionsResponse response = (TvCollectionsResponse) value;
    List items = response.items;
    TypeDescriptor descriptor = TvCollectionsResponseSerializer.descriptor;
    StructureEncoder structure = encoder.beginStructure(descriptor);
    LazyValue[] serializers = TvCollectionsResponse.childSerializers;
    // The items list is only written when it differs from the empty default.
    if (structure.encodesDefaults(descriptor) || !SharedHelpers.areEqual(items, EmptyListImpl.INSTANCE)) {
      ValueSerializer itemsSerializer = (ValueSerializer) serializers[0].getValue();
      ((BaseStructureEncoder) structure).encodeSerializableElement(descriptor, 0, itemsSerializer, items);
    }
    structure.endStructure(descriptor);
  }

  @Override
  public final ValueSerializer[] typeParametersSerializers() {
    return SerializerArrays.EMPTY;
  }
}
