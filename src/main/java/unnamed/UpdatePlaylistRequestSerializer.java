/*
 * Converts a three-field playlist update request to and from any serialization format through a
 * fixed descriptor whose elements name, description and isPublic are all optional and nullable.
 * deserialize reads elements in whatever order the decoder reports them, tracks which ones
 * appeared in a bit mask and passes that mask to the PlaylistUpdateRequest constructor. serialize
 * writes a field only when it is non-null or the format asks for defaults, and childSerializers
 * lists the element serializers in descriptor index order.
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

public final class UpdatePlaylistRequestSerializer implements GeneratedSerializer {

    public static final UpdatePlaylistRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdatePlaylistRequestSerializer updatePlaylistRequestSerializerINSTANCE = new UpdatePlaylistRequestSerializer();
        INSTANCE = updatePlaylistRequestSerializerINSTANCE;
        // The descriptor is created with 3 elements, and the true flag on each marks it optional,
        // so input may leave any of them out.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.UpdatePlaylistRequest", updatePlaylistRequestSerializerINSTANCE, 3);
        generatedClassDescriptor.addElement("name", true);
        generatedClassDescriptor.addElement("description", true);
        generatedClassDescriptor.addElement("isPublic", true);

        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UpdatePlaylistRequestSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        String name = null;
        String description = null;
        Boolean isPublic = null;
        // Bit 1 marks name, 2 description and 4 isPublic; input holding only isPublic yields
        // seenMask 4 and leaves the other two null.
        int seenMask = 0;
        boolean running = true;
        while (running) {
            // An index of -1 means no elements remain; any index other than 0, 1 or 2 goes to
            // SerializationErrors.unknownField.
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                name = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                seenMask |= 1;
            } else if (index == 1) {
                description = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    SerializationErrors.unknownField(index);
                    return null;
                }
                isPublic = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isPublic);
                seenMask |= 4;
            }
        }
        // endStructure comes after the loop so the decoder finishes the object before the result
        // is built.
        compositeDecoderBeginStructure.endStructure(descriptor);
        return new PlaylistUpdateRequest(seenMask, name, description, isPublic);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaylistUpdateRequest request = (PlaylistUpdateRequest) obj;
        // A null request fails with NullPointerException before any output is written.
        request.getClass();
        Boolean isPublic = request.isPublic;
        String description = request.description;
        String name = request.name;
        SerialDescriptor descriptor = UpdatePlaylistRequestSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        // A null field is skipped unless shouldEncodeElementDefault asks for defaults, matching
        // the null that decoding leaves when a field is absent.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 0) || name != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 1) || description != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 2) || isPublic != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isPublic);
        }
        compositeEncoderBeginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The request type has no type parameters, so the array is empty.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
