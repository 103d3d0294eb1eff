/*
 * Converts AppReleaseInfo to and from kotlinx.serialization formats, with six optional elements.
 * The static descriptor fixes the element names and their indices 0 to 5, which childSerializers,
 * deserialize and serialize all rely on. Decoding reads elements in whatever order the input gives
 * and records each one seen in a bit mask. It then passes the mask and values to the
 * AppReleaseInfo constructor. Encoding skips elements at their defaults unless the encoder asks
 * for them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AppReleaseInfoSerializer implements GeneratedSerializer {
  public static final AppReleaseInfoSerializer INSTANCE = new AppReleaseInfoSerializer();
  /**
   * Built once in the static block and shared by every call; changing the element order here
   * requires matching index changes in all three methods.
   */
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.AppReleaseInfo", INSTANCE, 6);
    // true marks each element optional, so the input may omit any of them.
    builder.addElement("version", true);
    builder.addElement("versionCode", true);
    builder.addElement("platform", true);
    builder.addElement("forceUpdate", true);
    builder.addElement("updatePageUrl", true);
    builder.addElement("downloadUrl", true);
    descriptor = builder;
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer string = StringSerializer.INSTANCE;
    KSerializer version = BuiltinSerializersKt.getNullable(string);
    KSerializer versionCode = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
    KSerializer platform = BuiltinSerializersKt.getNullable(string);
    KSerializer updatePageUrl = BuiltinSerializersKt.getNullable(string);
    KSerializer downloadUrl = BuiltinSerializersKt.getNullable(string);
    return new KSerializer[]{version, versionCode, platform, BooleanSerializer.INSTANCE, updatePageUrl, downloadUrl};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = AppReleaseInfoSerializer.descriptor;
    CompositeDecoder structure = decoder.beginStructure(descriptor);
    boolean reading = true;
    int seen = 0;
    // Locals start at the values used when an element is absent: false for forceUpdate and null
    // for the rest.
    boolean forceUpdate = false;
    String version = null;
    Integer versionCode = null;
    String platform = null;
    String updatePageUrl = null;
    String downloadUrl = null;
    while (reading) {
      // -1 signals that no elements remain and ends the loop.
      int index = structure.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          continue;
        case 0:
          // The value read so far is passed as the previous value, so a repeated element is
          // decoded with the earlier one available.
          version = (String) structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, version);
          // Bits per index: 1 version, 2 versionCode, 4 platform, 8 forceUpdate, 0x10
          // updatePageUrl, 0x20 downloadUrl; input with only version and forceUpdate gives seen 9.
          seen |= 1;
          continue;
        case 1:
          versionCode = (Integer) structure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, versionCode);
          seen |= 2;
          continue;
        case 2:
          platform = (String) structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, platform);
          seen |= 4;
          continue;
        case 3:
          forceUpdate = structure.decodeBooleanElement(descriptor, 3);
          seen |= 8;
          continue;
        case 4:
          updatePageUrl = (String) structure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, updatePageUrl);
          seen |= 0x10;
          continue;
        case 5:
          downloadUrl = (String) structure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, downloadUrl);
          seen |= 0x20;
          continue;
        default:
          // An index outside 0 to 5 is passed to unknownField, after which the method returns null
          // without calling endStructure.
          SerializationErrors.unknownField(index);
          return null;
      }
    }
    structure.endStructure(descriptor);
    return new AppReleaseInfo(seen, version, versionCode, platform, forceUpdate, updatePageUrl, downloadUrl);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // All fields are read before the structure begins.
    AppReleaseInfo info = (AppReleaseInfo) value;
    String downloadUrl = info.downloadUrl;
    String updatePageUrl = info.updatePageUrl;
    boolean forceUpdate = info.forceUpdate;
    String platform = info.platform;
    Integer versionCode = info.versionCode;
    String version = info.version;
    SerialDescriptor descriptor = AppReleaseInfoSerializer.descriptor;
    CompositeEncoder structure = encoder.beginStructure(descriptor);
    // Each field is written only when it differs from its default.
    if (structure.shouldEncodeElementDefault(descriptor, 0) || version != null) {
      structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, version);
    }
    if (structure.shouldEncodeElementDefault(descriptor, 1) || versionCode != null) {
      structure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, versionCode);
    }
    if (structure.shouldEncodeElementDefault(descriptor, 2) || platform != null) {
      structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, platform);
    }
    // forceUpdate defaults to false, so false is written only when the encoder asks for defaults;
    // version "1.0" with every other field at its default encodes just version.
    if (structure.shouldEncodeElementDefault(descriptor, 3) || forceUpdate) {
      structure.encodeBooleanElement(descriptor, 3, forceUpdate);
    }
    if (structure.shouldEncodeElementDefault(descriptor, 4) || updatePageUrl != null) {
      structure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, updatePageUrl);
    }
    if (structure.shouldEncodeElementDefault(descriptor, 5) || downloadUrl != null) {
      structure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, downloadUrl);
    }
    structure.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // AppReleaseInfo has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
