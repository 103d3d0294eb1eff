/*
 * Decodes and encodes a two-field avatar upload reply, where each field is an optional, nullable
 * string. Decoding loops over the element indexes the decoder reports, collects the values and
 * presence bits, and passes them to AvatarUploadResponse. Encoding writes each field through the
 * same descriptor and indexes. The descriptor, childSerializers and both loops must agree on the
 * index of each field.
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

/**
 * The generated serializer of AvatarUploadResponse; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class ItemSerializer implements GeneratedSerializer {
    public static final ItemSerializer INSTANCE = new ItemSerializer();
    /**
     * The count 2 must match the two addElement calls in the static block, and the index of each
     * call fixes the field's position everywhere else in the class.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.AvatarUploadResponse", INSTANCE, 2);

    static {
        // Passing true marks the element optional, so input without this key still decodes and its
        // presence bit stays clear.
        descriptor.addElement("avatar", true);
        descriptor.addElement("avatarUrl", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position follows element index; nullable wrappers let a JSON null decode to a null
        // string instead of failing.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        // Collects presence bits; for example, input carrying only avatarUrl leaves seen at 2, and
        // input carrying both keys gives 3.
        int seen = 0;
        String avatar = null;
        String avatarUrl = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    // The current value goes in as the previous value; for a plain string a
                    // repeated key simply takes the later value.
                    avatar = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, avatar);
                    break;
                case 1:
                    avatarUrl = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, avatarUrl);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // Runs after every decoded element, so a key that appears twice just sets the same bit
            // again.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // The argument order is avatar, mask, avatarUrl, with the mask between the two strings,
        // and must match AvatarUploadResponse's constructor.
        return new AvatarUploadResponse(avatar, seen, avatarUrl);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AvatarUploadResponse self = (AvatarUploadResponse) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null field is skipped unless the format asks for defaults to be written, in which case
        // an explicit null is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.avatar != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.avatar);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.avatarUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.avatarUrl);
        }
        output.endStructure(descriptor);
    }
}
