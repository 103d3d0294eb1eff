/*
 * Reads and writes PushDeviceRegisterResponse as five optional elements: the nullable strings id
 * and platform, then three booleans. deserialize takes keys in whatever order the decoder yields
 * them and keeps the last value of each. It records the positions it saw in a bit mask, which goes
 * to the response's constructor with the values. serialize writes an element only when the encoder
 * wants defaults or the value differs from the one its skip test treats as default.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of PushDeviceRegisterResponse; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class PushDeviceRegisterResponseSerializer implements GeneratedSerializer {
    public static final PushDeviceRegisterResponseSerializer INSTANCE = new PushDeviceRegisterResponseSerializer();
    /**
     * Declared after INSTANCE so that INSTANCE is already set when the descriptor is built; in the
     * other order the descriptor would receive null as its serializer.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.PushDeviceRegisterResponse", INSTANCE, 5);

    static {
        // The true flag marks each element optional, so a payload missing any key still decodes;
        // absent positions just leave their bit clear in seen.
        descriptor.addElement("id", true);
        descriptor.addElement("platform", true);
        descriptor.addElement("enabled", true);
        descriptor.addElement("fcmConfigured", true);
        descriptor.addElement("staleFid", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response has no type parameters, so the shared empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String id = null;
        String platform = null;
        boolean enabled = false;
        boolean fcmConfigured = false;
        boolean staleFid = false;
        while (true) {
            // Yields element positions in the order the input carries them until DECODE_DONE ends
            // the loop; a repeated key overwrites the earlier value.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    break;
                case 1:
                    platform = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, platform);
                    break;
                case 2:
                    enabled = input.decodeBooleanElement(descriptor, 2);
                    break;
                case 3:
                    fcmConfigured = input.decodeBooleanElement(descriptor, 3);
                    break;
                case 4:
                    staleFid = input.decodeBooleanElement(descriptor, 4);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // Example: input with only enabled and staleFid sets bits 1 << 2 and 1 << 4, so seen
            // is 20, and id, platform and fcmConfigured keep their starting values.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new PushDeviceRegisterResponse(seen, id, platform, enabled, fcmConfigured, staleFid);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PushDeviceRegisterResponse self = (PushDeviceRegisterResponse) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Nullable strings are skipped when null unless the encoder asks for defaults, for example
        // a Json configured with encodeDefaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.platform != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.platform);
        }
        // enabled is the inverse case: it is left out only when true, while fcmConfigured and
        // staleFid are left out only when false.
        if (output.shouldEncodeElementDefault(descriptor, 2) || !self.enabled) {
            output.encodeBooleanElement(descriptor, 2, self.enabled);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.fcmConfigured) {
            output.encodeBooleanElement(descriptor, 3, self.fcmConfigured);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.staleFid) {
            output.encodeBooleanElement(descriptor, 4, self.staleFid);
        }
        output.endStructure(descriptor);
    }
}
