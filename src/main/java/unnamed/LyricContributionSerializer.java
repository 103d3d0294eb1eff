/*
 * Converts LyricContribution objects to and from any kotlinx.serialization format through a fixed
 * descriptor of eight elements. serialize writes id unconditionally and each other element only
 * when it differs from its default or the encoder asks for defaults; deserialize reads elements in
 * whatever order the decoder reports them and records which ones arrived in a bit mask that goes
 * to the LyricContribution constructor along with the values. childSerializers must list
 * serializers in the same index order as the descriptor.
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

public final class LyricContributionSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so instance is already set when the descriptor is built
     * from it.
     */
    public static final LyricContributionSerializer instance = new LyricContributionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.LyricContribution", instance, 8);
        // Only id is added as not optional, so it is the one element that input must contain; the
        // other seven are optional.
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
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer songSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer artistSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer statusSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer dateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entry i must match descriptor element i: all strings except id are nullable, linesAdded
        // uses the plain int serializer and mediaDisplayId a nullable int one.
        return new KSerializer[]{stringSerializer, songSerializer, artistSerializer, statusSerializer, dateSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Defaults kept when an element is absent: null for the strings and mediaDisplayId, 0 for
        // linesAdded.
        String id = null;
        String song = null;
        String artist = null;
        String status = null;
        String date = null;
        String mediaType = null;
        Integer mediaDisplayId = null;
        boolean reading = true;
        // Bit i is set when element i is read; reading only id and linesAdded gives 1 | 32 = 33.
        int seen = 0;
        int linesAdded = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 means the decoder has no more elements, which ends the loop.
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
                    // The current value is passed as the previous one in case the same element
                    // appears again.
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
                default: {
                    // An index outside 0 to 7 goes to SerializationErrors.unknownField; if that
                    // call returns, deserialize returns null without ending the structure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor2);
        // The mask travels with the values as the first constructor argument.
        return new LyricContribution(seen, id, song, artist, status, date, linesAdded, mediaType, mediaDisplayId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LyricContribution self = (LyricContribution) value;
        // Throws NullPointerException when value is null, before the structure is opened.
        self.getClass();
        SerialDescriptor serialDesc = descriptor;

        CompositeEncoder output = encoder.beginStructure(serialDesc);
        CompositeEncoder writer = output;

        // id is always written, matching its required status in the descriptor.
        writer.encodeStringElement(serialDesc, 0, self.id);
        String str = self.song;

        // Each optional element is skipped while it holds its default, null or 0 for linesAdded,
        // unless the format asks for defaults; so a contribution with only id set writes one
        // element in that case.
        if (writer.shouldEncodeElementDefault(serialDesc, 1) || str != null) {
            writer.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
        }

        if (writer.shouldEncodeElementDefault(serialDesc, 2) || self.artist != null) {
            writer.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.artist);
        }

        if (writer.shouldEncodeElementDefault(serialDesc, 3) || self.status != null) {
            writer.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.status);
        }

        if (writer.shouldEncodeElementDefault(serialDesc, 4) || self.date != null) {
            writer.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.date);
        }

        if (writer.shouldEncodeElementDefault(serialDesc, 5) || self.linesAdded != 0) {
            writer.encodeIntElement(serialDesc, 5, self.linesAdded);
        }

        if (writer.shouldEncodeElementDefault(serialDesc, 6) || self.mediaType != null) {
            writer.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.mediaType);
        }

        if (writer.shouldEncodeElementDefault(serialDesc, 7) || self.mediaDisplayId != null) {
            writer.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, self.mediaDisplayId);
        }

        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty serializer array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
