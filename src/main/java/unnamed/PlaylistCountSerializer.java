/*
 * kotlinx.serialization serializer for PlaylistCount, which has two optional nullable Int
 * elements: media at index 0 and videos at index 1. One static descriptor serves deserialize,
 * serialize and getDescriptor. INSTANCE is created before the descriptor because the descriptor's
 * constructor needs it. Decoding collects a bitmask of the elements that arrived and passes it to
 * PlaylistCount together with both values.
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

public final class PlaylistCountSerializer implements GeneratedSerializer {
    public static final PlaylistCountSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaylistCountSerializer playlistCountSerializer = new PlaylistCountSerializer();
        INSTANCE = playlistCountSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.PlaylistCount", playlistCountSerializer, 2);
        // true marks each element optional, so input may omit it, and the order of these calls
        // fixes the indexes 0 and 1 used below.
        pluginGeneratedSerialDescriptor.addElement("media", true);
        pluginGeneratedSerialDescriptor.addElement("videos", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both elements use a nullable Int serializer, in element order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        Integer num = null;
        Integer num2 = null;
        boolean z = true;
        // i gets bit 1 for media and bit 2 for videos. For example, input holding only videos
        // gives i = 2 and leaves num null.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                i |= 1;
                // If a key repeats, the element is decoded again into the same variable and sets
                // the same bit again.
                num = (Integer) beginStructure.decodeNullableSerializableElement(typeDescriptor, 0, IntSerializer.INSTANCE, num);
            } else if (decodeElementIndex != 1) {
                // Any other index goes to unknownField. If that call returns instead of throwing,
                // null comes back without endStructure being called.
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            } else {
                i |= 2;
                num2 = (Integer) beginStructure.decodeNullableSerializableElement(typeDescriptor, 1, IntSerializer.INSTANCE, num2);
            }
        }
        beginStructure.endStructure(typeDescriptor);
        return new PlaylistCount(i, num, num2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaylistCount value = (PlaylistCount) obj;
        // getClass throws NullPointerException on a null value before anything is written.
        value.getClass();
        Integer num = value.videos;
        Integer num2 = value.media;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // A null count is written only when shouldEncodeElementDefault returns true for its element.
        // Otherwise it is left out.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 0) || num2 != null) {
            // media is written before videos, matching indexes 0 and 1, even though videos was
            // read into a local first.
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 0, IntSerializer.INSTANCE, num2);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 1) || num != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 1, IntSerializer.INSTANCE, num);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
