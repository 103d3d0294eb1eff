package unnamed;

/**
 * Serializer for AppReleaseInfo, which has six optional elements; every element except forceUpdate
 * is nullable.
 */
public final class AppReleaseInfoSerializer implements ModelSerializer {
  public static final AppReleaseInfoSerializer INSTANCE = new AppReleaseInfoSerializer();
  private static final TypeDescriptor descriptor;

  static {
    // Indices follow this order and must match both the switch in deserialize and the encode calls
    // in serialize.
    ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.elbevex.app.data.model.AppReleaseInfo", INSTANCE, 6);
    builder.addElement("version", true);
    builder.addElement("versionCode", true);
    builder.addElement("platform", true);
    builder.addElement("forceUpdate", true);
    builder.addElement("updatePageUrl", true);
    builder.addElement("downloadUrl", true);
    descriptor = builder;
  }

  @Override
  public final ValueSerializer[] childSerializers() {
    StringValueSerializer string = StringValueSerializer.INSTANCE;
    ValueSerializer version = SerializerUtils.nullable(string);
    ValueSerializer versionCode = SerializerUtils.nullable(IntValueSerializer.INSTANCE);
    ValueSerializer platform = SerializerUtils.nullable(string);
    ValueSerializer updatePageUrl = SerializerUtils.nullable(string);
    ValueSerializer downloadUrl = SerializerUtils.nullable(string);
    // The order matches the descriptor; forceUpdate at index 3 is the only non-nullable element.
    return new ValueSerializer[]{version, versionCode, platform, BooleanValueSerializer.INSTANCE, updatePageUrl, downloadUrl};
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    TypeDescriptor descriptor = AppReleaseInfoSerializer.descriptor;
    StructureDecoder structure = decoder.beginStructure(descriptor);
    boolean reading = true;
    // Bits are 1 version, 2 versionCode, 4 platform, 8 forceUpdate, 0x10 updatePageUrl and 0x20
    // downloadUrl. With only version and forceUpdate present, seen = 9.
    int seen = 0;
    // Values missing from the input keep these defaults, and their seen bit stays clear.
    boolean forceUpdate = false;
    String version = null;
    Integer versionCode = null;
    String platform = null;
    String updatePageUrl = null;
    String downloadUrl = null;
    while (reading) {
      int index = structure.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          continue;
        case 0:
          // A repeated key overwrites the earlier value.
          version = (String) structure.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, version);
          seen |= 1;
          continue;
        case 1:
          versionCode = (Integer) structure.decodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, versionCode);
          seen |= 2;
          continue;
        case 2:
          platform = (String) structure.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, platform);
          seen |= 4;
          continue;
        case 3:
          forceUpdate = structure.decodeBooleanElement(descriptor, 3);
          seen |= 8;
          continue;
        case 4:
          updatePageUrl = (String) structure.decodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, updatePageUrl);
          seen |= 0x10;
          continue;
        case 5:
          downloadUrl = (String) structure.decodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, downloadUrl);
          seen |= 0x20;
          continue;
        default:
          // After an unknown index is reported, decoding stops and returns null.
          SerializationErrors.unknownField(index);
          return null;
      }
    }
    structure.endStructure(descriptor);
    return new AppReleaseInfo(seen, version, versionCode, platform, forceUpdate, updatePageUrl, downloadUrl);
  }

  @Override
  public final TypeDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object value) {
    AppReleaseInfo info = (AppReleaseInfo) value;
    String downloadUrl = info.downloadUrl;
    String updatePageUrl = info.updatePageUrl;
    boolean forceUpdate = info.forceUpdate;
    String platform = info.platform;
    Integer versionCode = info.versionCode;
    String version = info.version;
    TypeDescriptor descriptor = AppReleaseInfoSerializer.descriptor;
    StructureEncoder structure = encoder.beginStructure(descriptor);
    // Each field is written only when it differs from its default.
    if (structure.encodesDefaults(descriptor) || version != null) {
      structure.encodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, version);
    }
    if (structure.encodesDefaults(descriptor) || versionCode != null) {
      structure.encodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, versionCode);
    }
    if (structure.encodesDefaults(descriptor) || platform != null) {
      structure.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, platform);
    }
    // false is the default, so forceUpdate is omitted unless defaults are encoded.
    if (structure.encodesDefaults(descriptor) || forceUpdate) {
      ((BaseStructureEncoder) structure).encodeBooleanElement(descriptor, 3, forceUpdate);
    }
    if (structure.encodesDefaults(descriptor) || updatePageUrl != null) {
      structure.encodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, updatePageUrl);
    }
    if (structure.encodesDefaults(descriptor) || downloadUrl != null) {
      structure.encodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, downloadUrl);
    }
    structure.endStructure(descriptor);
  }

  @Override
  public final ValueSerializer[] typeParametersSerializers() {
    return SerializerArrays.EMPTY;
  }
}
