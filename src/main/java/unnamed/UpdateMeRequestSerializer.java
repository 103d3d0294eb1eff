/*
 * Converts UserUpdateRequest to and from kotlinx.serialization formats as two optional, nullable
 * strings, firstName at index 0 and lastName at index 1. Decoding tracks which elements arrived in
 * a presence mask. Encoding leaves out null names unless the format asks for default values, so a
 * partial update sends only the names it sets.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateMeRequestSerializer implements GeneratedSerializer {
    public static final UpdateMeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateMeRequestSerializer serializer = new UpdateMeRequestSerializer();
        INSTANCE = serializer;
        // The order of these calls fixes indices 0 and 1, which childSerializers, deserialize and
        // serialize depend on.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.UpdateMeRequest", serializer, 2);
        serialDescriptor.addElement("firstName", true);
        serialDescriptor.addElement("lastName", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        String str = null;
        String str2 = null;
        boolean z = true;
        int i = 0;
        // Reads until decodeElementIndex returns -1; input with only lastName gives mask 2 and a
        // null firstName.
        while (z) {
            int i2 = structure.decodeElementIndex(desc);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                str = (String) structure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else {
                // Any index other than 0 or 1 goes to SerializationErrors.unknownField, and
                // decoding returns null.
                if (i2 != 1) {
                    SerializationErrors.unknownField(i2);
                    return null;
                }
                str2 = (String) structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            }
        }
        structure.endStructure(desc);
        // The constructor takes firstName, then the mask, then lastName.
        return new UserUpdateRequest(str, i, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserUpdateRequest userUpdateRequest = (UserUpdateRequest) obj;
        userUpdateRequest.getClass();
        // str holds lastName and str2 holds firstName, yet firstName is still written first, at
        // index 0.
        String str = userUpdateRequest.lastName;
        String str2 = userUpdateRequest.firstName;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // Each name is written only when it is non-null or shouldEncodeElementDefault is true:
        // with firstName set and lastName null, only firstName is sent in a format that skips
        // defaults.
        if (structure.shouldEncodeElementDefault(desc, 0) || str2 != null) {
            structure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str2);
        }
        if (structure.shouldEncodeElementDefault(desc, 1) || str != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str);
        }
        structure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
