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
 * The generated serializer of AuthSession; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class AuthSessionGeneratedSerializer implements GeneratedSerializer {
    public static final AuthSessionGeneratedSerializer INSTANCE = new AuthSessionGeneratedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.AuthSession", INSTANCE, 6);

    static {
        descriptor.addElement("id", false);
        descriptor.addElement("deviceName", true);
        descriptor.addElement("client", true);
        descriptor.addElement("clientLabel", true);
        descriptor.addElement("createdAt", true);
        descriptor.addElement("isCurrent", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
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
        String deviceName = null;
        String client = null;
        String clientLabel = null;
        String createdAt = null;
        boolean isCurrent = false;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    deviceName = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, deviceName);
                    break;
                case 2:
                    client = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, client);
                    break;
                case 3:
                    clientLabel = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, clientLabel);
                    break;
                case 4:
                    createdAt = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, createdAt);
                    break;
                case 5:
                    isCurrent = input.decodeBooleanElement(descriptor, 5);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new AuthSession(seen, id, deviceName, client, clientLabel, createdAt, isCurrent);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthSession self = (AuthSession) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.id);
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.deviceName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.deviceName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.client != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.client);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.clientLabel != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.clientLabel);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.createdAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.isCurrent) {
            output.encodeBooleanElement(descriptor, 5, self.isCurrent);
        }
        output.endStructure(descriptor);
    }
}
