package unnamed;

public final class LyricContributionSerializer implements GeneratedSerializer {
    public static final LyricContributionSerializer instance = new LyricContributionSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The element order here fixes the indices used by childSerializers, deserialize and
        // serialize. All four must change together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.LyricContribution", instance, 8);
        // Only id is required. Every later element is optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("song", true);
        pluginGeneratedSerialDescriptor.addElement("artist", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("date", true);
        pluginGeneratedSerialDescriptor.addElement("linesAdded", true);
        pluginGeneratedSerialDescriptor.addElement("mediaType", true);
        pluginGeneratedSerialDescriptor.addElement("mediaDisplayId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        ValueSerializer songSerializer = BuiltinSerializers.nullable(stringSerializer);
        ValueSerializer artistSerializer = BuiltinSerializers.nullable(stringSerializer);
        ValueSerializer statusSerializer = BuiltinSerializers.nullable(stringSerializer);
        ValueSerializer dateSerializer = BuiltinSerializers.nullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new ValueSerializer[]{stringSerializer, songSerializer, artistSerializer, statusSerializer, dateSerializer, intSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String id = null;
        String song = null;
        String artist = null;
        String status = null;
        String date = null;
        String mediaType = null;
        Integer mediaDisplayId = null;
        boolean reading = true;
        // Bit i is set when element i is decoded. For input with only id and linesAdded, seen is 1
        // | 32 = 33.
        int seen = 0;
        int linesAdded = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 means the decoder has no more elements.
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = composite.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    continue;
                }
                case 1: {
                    song = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, song);
                    seen |= 2;
                    continue;
                }
                case 2: {
                    artist = (String) composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, artist);
                    seen |= 4;
                    continue;
                }
                case 3: {
                    status = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, status);
                    seen |= 8;
                    continue;
                }
                case 4: {
                    date = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, date);
                    seen |= 16;
                    continue;
                }
                case 5: {
                    linesAdded = composite.decodeIntElement(descriptor2, 5);
                    seen |= 32;
                    continue;
                }
                case 6: {
                    mediaType = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, mediaType);
                    seen |= 64;
                    continue;
                }
                case 7: {
                    mediaDisplayId = (Integer) composite.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, mediaDisplayId);
                    seen |= 128;
                    continue;
                }
                // An index outside 0..7 throws.
                default: {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor2);
        return new LyricContribution(seen, id, song, artist, status, date, linesAdded, mediaType, mediaDisplayId);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LyricContribution self = (LyricContribution) value;
        self.getClass();
        TypeDescriptor serialDesc = descriptor;

        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Assumes a JsonStreamEncoder; any other encoder fails with ClassCastException.
        JsonStreamEncoder writer = (JsonStreamEncoder) output;

        // id is always written.
        writer.encodeStringElement(serialDesc, 0, self.id);
        String str = self.song;

        // Optional elements are written only when they differ from the default (null, or 0 for
        // linesAdded), unless the encoder asks for defaults.
        if (writer.shouldEncodeDefaults(serialDesc) || str != null) {
            writer.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
        }

        if (writer.shouldEncodeDefaults(serialDesc) || self.artist != null) {
            writer.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.artist);
        }

        if (writer.shouldEncodeDefaults(serialDesc) || self.status != null) {
            writer.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.status);
        }

        if (writer.shouldEncodeDefaults(serialDesc) || self.date != null) {
            writer.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.date);
        }

        if (writer.shouldEncodeDefaults(serialDesc) || self.linesAdded != 0) {
            writer.encodeIntElement(5, self.linesAdded, serialDesc);
        }

        if (writer.shouldEncodeDefaults(serialDesc) || self.mediaType != null) {
            writer.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.mediaType);
        }

        if (writer.shouldEncodeDefaults(serialDesc) || self.mediaDisplayId != null) {
            writer.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, self.mediaDisplayId);
        }

        output.endStructure(serialDesc);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // Not generic, so there are no type parameter serializers.
        return ResultUtils.EMPTY_SERIALIZER_ARRAY;
    }
}
