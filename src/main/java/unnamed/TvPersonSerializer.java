/*
 * kotlinx.serialization serializer for TvPerson, whose six elements are all optional and nullable.
 * The static descriptor fixes their order. That index, 0 to 5, ties together the deserialize
 * switch, the seenMask bits, the serialize calls and the childSerializers array, so reordering one
 * means reordering all. deserialize reads elements in whatever order the format yields until the
 * done index, tracking presence in a bit mask handed to the TvPerson constructor. serialize skips
 * null elements unless the format asks for defaults.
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

public final class TvPersonSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    /**
     * INSTANCE must stay above the static block: statics initialize in text order, and the
     * descriptor is built with INSTANCE as its owning serializer, which would otherwise still be
     * null.
     */
    public static final TvPersonSerializer INSTANCE = new TvPersonSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvPerson", INSTANCE, 6);
        // The true flag marks each element optional, so input may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("displayId", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("faName", true);
        pluginGeneratedSerialDescriptor.addElement("enName", true);
        pluginGeneratedSerialDescriptor.addElement("profileImage", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads the static descriptor into a local used for every structure call below.
        SerialDescriptor descriptor = TvPersonSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit mask of the elements that were present in the input.
        int seenMask = 0;
        // Locals stay null for absent elements, so absent and explicit null look alike here; only
        // seenMask tells them apart.
        String id = null;
        Integer displayId = null;
        String name = null;
        String faName = null;
        String enName = null;
        String profileImage = null;
        while (decoding) {
            // -1 signals that the structure has no more elements.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, and a repeated key just
                    // sets the same bit again.
                    id = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    // Input with only id and name yields seenMask 1|4 = 5, and input with all six
                    // yields 63.
                    seenMask |= 1;
                    break;
                case 1:
                    displayId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, displayId);
                    seenMask |= 2;
                    break;
                case 2:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                    seenMask |= 4;
                    break;
                case 3:
                    faName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, faName);
                    seenMask |= 8;
                    break;
                case 4:
                    enName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, enName);
                    seenMask |= 16;
                    break;
                case 5:
                    profileImage = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, profileImage);
                    seenMask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to SerializationErrors.unknownField and
                    // decoding stops without endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the done index, once every element has been consumed.
        compositeDecoder.endStructure(descriptor);
        return new TvPerson(seenMask, id, displayId, name, faName, enName, profileImage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TvPerson tvPerson = (TvPerson) obj;
        SerialDescriptor descriptor = TvPersonSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A null field is written only when shouldEncodeElementDefault is true for that index, so
        // a person with only name set encodes just name under a format that omits defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || tvPerson.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, tvPerson.id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || tvPerson.displayId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, tvPerson.displayId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || tvPerson.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, tvPerson.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || tvPerson.faName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, tvPerson.faName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || tvPerson.enName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, tvPerson.enName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || tvPerson.profileImage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, tvPerson.profileImage);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TvPerson has no type parameters, so a shared empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
