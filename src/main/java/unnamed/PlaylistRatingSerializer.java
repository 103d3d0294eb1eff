/*
 * Serializes PlaylistRatingResponse, whose three fields are all optional and nullable: score and
 * count as Int, and averageRating as Double. deserialize collects the elements present in the
 * input, with a bit mask of the indices seen, and hands both to the response constructor.
 * serialize omits each null field unless the format asks for defaults. A single INSTANCE owns the
 * static descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlaylistRatingSerializer implements GeneratedSerializer {
    public static final PlaylistRatingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaylistRatingSerializer playlistRatingSerializer = new PlaylistRatingSerializer();
        INSTANCE = playlistRatingSerializer;
        // 3 must equal the number of elements added below and the index branches in deserialize
        // and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.PlaylistRatingResponse", playlistRatingSerializer, 3);
        // true marks each element optional, so an empty object decodes with all three values null
        // and a mask of 0.
        pluginGeneratedSerialDescriptor.addElement("score", true);
        pluginGeneratedSerialDescriptor.addElement("averageRating", true);
        pluginGeneratedSerialDescriptor.addElement("count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Values start null so an absent field reaches the constructor as null.
        Integer num = null;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        Double d = null;
        Integer num2 = null;
        // Bits 1, 2 and 4 mark score, averageRating and count; input holding only count gives mask
        // 4.
        int i = 0;
        boolean z = true;
        while (z) {
            // Returns -1 when no elements remain, which ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(typeDescriptor, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                d = (Double) beginStructure.decodeNullableSerializableElement(typeDescriptor, 1, DoubleSerializer.INSTANCE, d);
                i |= 2;
            } else {
                // Any index other than 0 to 2 goes to SerializationErrors.unknownField; if that
                // returns, null is returned and the structure is not ended.
                if (decodeElementIndex != 2) {
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                }
                num2 = (Integer) beginStructure.decodeNullableSerializableElement(typeDescriptor, 2, IntSerializer.INSTANCE, num2);
                i |= 4;
            }
        }
        // Ends the structure only after -1.
        beginStructure.endStructure(typeDescriptor);
        // The constructor takes averageRating (d) before score (num), which differs from index
        // order, with count last.
        return new PlaylistRatingResponse(i, d, num, num2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Reads all three fields first, then writes them in index order.
        PlaylistRatingResponse playlistRatingResponse = (PlaylistRatingResponse) obj;
        Integer count = playlistRatingResponse.count;
        Double averageRating = playlistRatingResponse.averageRating;
        Integer score = playlistRatingResponse.score;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // A null score is skipped unless defaults are requested; a score of 0 is still written,
        // since only null is skipped.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 0) || score != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 0, IntSerializer.INSTANCE, score);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 1) || averageRating != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 1, DoubleSerializer.INSTANCE, averageRating);
        }
        // count uses the Int serializer, like score.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 2) || count != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 2, IntSerializer.INSTANCE, count);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response type has no type parameters, so the shared empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
