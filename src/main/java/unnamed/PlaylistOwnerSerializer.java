/*
 * Reads and writes PlaylistOwner as a structure of two optional, nullable strings, id and name.
 * The one INSTANCE owns a static descriptor, and the order of its elements fixes the indices that
 * both directions use. deserialize loops over the element indices the decoder reports and records
 * each one in a presence mask, which it hands to the PlaylistOwner constructor with the two
 * values. serialize writes a field only when it is non-null or the format asks for defaults.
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
 * The generated serializer of PlaylistOwner; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class PlaylistOwnerSerializer implements GeneratedSerializer {
    public static final PlaylistOwnerSerializer INSTANCE = new PlaylistOwnerSerializer();
    /**
     * INSTANCE is declared first, so it is already set when this initialiser passes it in; if the
     * two lines were swapped, the descriptor would be handed null.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.PlaylistOwner", INSTANCE, 2);

    static {
        // Elements are added in index order, so id is 0 and name is 1, the numbers both the switch
        // and the serialize checks rely on. The true flag makes each element optional, so input
        // that lacks it is still accepted.
        descriptor.addElement("id", true);
        descriptor.addElement("name", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one serializer per element, in index order, and both are nullable so that an
        // explicit null in the input decodes to null.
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
        int seen = 0;
        // Both values start as null, which is what a key absent from the input leaves behind.
        String ownerId = null;
        String ownerName = null;
        while (true) {
            // Elements arrive in whatever order the input holds them, until DECODE_DONE ends the
            // loop.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    ownerId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ownerId);
                    break;
                case 1:
                    ownerName = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, ownerName);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // For example, input with only a name sets seen to 2 and leaves ownerId null; input
            // with both keys gives 3.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new PlaylistOwner(ownerId, seen, ownerName);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaylistOwner self = (PlaylistOwner) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each field's default is null, so a null field is skipped unless the encoder's
        // shouldEncodeElementDefault asks for defaults to be written, as Json does with
        // encodeDefaults on.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.ownerId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.ownerId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.ownerName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.ownerName);
        }
        output.endStructure(descriptor);
    }
}
