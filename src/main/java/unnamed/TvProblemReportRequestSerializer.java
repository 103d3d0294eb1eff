/*
 * kotlinx.serialization serializer for ProblemReport with four elements: titleKind string,
 * titleDisplayId int, optional nullable category string, and description string. deserialize takes
 * elements in whatever order the decoder gives them and records the ones present in a bitmask
 * passed to the ProblemReport constructor. serialize writes the elements in index order and leaves
 * out category when it equals "PLAYBACK", unless the format asks for defaults. The descriptor is
 * built once in the static block and shared by every call.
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

/** Serialization logic for {@link ProblemReport}. */
public final class TvProblemReportRequestSerializer implements GeneratedSerializer {
  public static final TvProblemReportRequestSerializer INSTANCE =
      new TvProblemReportRequestSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    // The order must match the descriptor indices: 0 string, 1 int, 2 nullable string, 3 string.
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[] {
        stringSerializer,
        IntSerializer.INSTANCE,
        BuiltinSerializersKt.getNullable(stringSerializer),
        stringSerializer
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String titleKind = null;
    int titleDisplayId = 0;
    String category = null;
    String description = null;
    // Bit k is set when element k is read. Input with only titleKind, titleDisplayId and
    // description yields 0x0B, which leaves category's bit clear for the ProblemReport
    // constructor.
    int bitMask = 0;

    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    boolean decoding = true;

    while (decoding) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      // -1 is CompositeDecoder.DECODE_DONE, which means there are no more elements.
      if (index == -1) {
        decoding = false;
      } else if (index == 0) {
        titleKind = compositeDecoder.decodeStringElement(descriptor, 0);
        bitMask |= 0x01;
      } else if (index == 1) {
        titleDisplayId = compositeDecoder.decodeIntElement(descriptor, 1);
        bitMask |= 0x02;
      } else if (index == 2) {
        // The category read so far is passed in as the previous value for this element.
        category = (String) compositeDecoder.decodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer.INSTANCE,
            category
        );
        bitMask |= 0x04;
      } else if (index == 3) {
        description = compositeDecoder.decodeStringElement(descriptor, 3);
        bitMask |= 0x08;
      } else {
        // Any index outside 0 to 3 goes to SerializationErrors.unknownField; the null return is
        // reached only if that call returns.
        SerializationErrors.unknownField(index);
        return null;
      }
    }

    compositeDecoder.endStructure(descriptor);
    return new ProblemReport(bitMask, titleDisplayId, titleKind, category, description);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    ProblemReport report = (ProblemReport) value;
    CompositeEncoder compositeEncoder = (CompositeEncoder) encoder.beginStructure(descriptor);

    compositeEncoder.encodeStringElement(descriptor, 0, report.titleKind);
    compositeEncoder.encodeIntElement(descriptor, 1, report.titleDisplayId);

    // Category is skipped only when it equals "PLAYBACK" and the format does not require defaults.
    // A null or any other value, such as "AUDIO", is always written.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
        || !ValueEquality.areEqual(report.category, "PLAYBACK")) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, report.category);
    }

    compositeEncoder.encodeStringElement(descriptor, 3, report.description);
    compositeEncoder.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return ResultUtils.EMPTY_SERIALIZERS;
  }

  static {
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
        "com.elbevex.app.data.model.TvProblemReportRequest",
        INSTANCE,
        4
    );
    builder.addElement("titleKind", false);
    builder.addElement("titleDisplayId", false);
    // Only category is optional, which matches its bitmask handling in deserialize and its default
    // check in serialize.
    builder.addElement("category", true);
    builder.addElement("description", false);
    descriptor = builder;
  }
}
