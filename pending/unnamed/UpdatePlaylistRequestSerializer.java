package unnamed;

/**
 * Serializer for a request whose three fields may each be left out or null; missing ones decode as
 * null.
 */
public final class UpdatePlaylistRequestSerializer implements GeneratedTypeSerializer {

    public static final UpdatePlaylistRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        UpdatePlaylistRequestSerializer updatePlaylistRequestSerializerINSTANCE = new UpdatePlaylistRequestSerializer();
        INSTANCE = updatePlaylistRequestSerializerINSTANCE;
        // Element order fixes the indices 0 name, 1 description, 2 isPublic. childSerializers,
        // deserialize and serialize all rely on them, and each element is added with true since
        // any may be omitted.
        GeneratedClassDescriptor generatedClassDescriptor = new GeneratedClassDescriptor("com.elbevex.app.data.model.UpdatePlaylistRequest", updatePlaylistRequestSerializerINSTANCE, 3);
        generatedClassDescriptor.addElement("name", true);
        generatedClassDescriptor.addElement("description", true);
        generatedClassDescriptor.addElement("isPublic", true);

        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Must stay in element index order, one nullable serializer per field.
        return new ValueSerializer[]{
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(BooleanValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = UpdatePlaylistRequestSerializer.descriptor;
        StructureDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        String name = null;
        String description = null;
        Boolean isPublic = null;
        // Records which elements appeared: 1 name, 2 description, 4 isPublic. For example, name
        // and isPublic alone give 5; the mask goes to the constructor.
        int seenMask = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
            // -1 marks the end of the structure.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // A repeated index replaces the earlier value, which is handed back as the
                // previous value.
                name = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, name);
                seenMask |= 1;
            } else if (index == 1) {
                description = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, description);
                seenMask |= 2;
            } else {
                // Any index outside 0..2 goes to throwUnknownIndex.
                if (index != 2) {
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
                isPublic = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, BooleanValueSerializer.INSTANCE, isPublic);
                seenMask |= 4;
            }
        }
        // The structure is closed before the object is built, so trailing input is handled by the
        // decoder first.
        compositeDecoderBeginStructure.endStructure(descriptor);
        return new PlaylistUpdateRequest(seenMask, name, description, isPublic);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PlaylistUpdateRequest request = (PlaylistUpdateRequest) obj;
        // Throws NullPointerException for a null request.
        request.getClass();
        Boolean isPublic = request.isPublic;
        String description = request.description;
        String name = request.name;
        TypeDescriptor descriptor = UpdatePlaylistRequestSerializer.descriptor;
        StructureEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        // A null field is written only when the encoder asks for defaults, so null acts as the
        // default and is normally left out.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor) || name != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, name);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor) || description != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, description);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor) || isPublic != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 2, BooleanValueSerializer.INSTANCE, isPublic);
        }
        compositeEncoderBeginStructure.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
