/*
 * kotlinx.serialization serializer for StoryClip: a required string id followed by eight optional
 * nullable fields for title, duration, publish time, view count, MP4 path, cover path, HLS URL and
 * an HLS-ready flag. The static descriptor fixes each element's name and index, and
 * childSerializers supplies one serializer per index in the same order. deserialize and serialize
 * address elements by those indices. Decoding sets bit 1 << index for every element it reads and
 * passes that mask, together with the values, to the StoryClip constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StoryClipSerializer implements GeneratedSerializer {
    public static final StoryClipSerializer INSTANCE = new StoryClipSerializer();
    /**
     * Shared by both directions and by getDescriptor; reordering the elements here changes the
     * index that every switch case and encode call relies on.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.StoryClip", INSTANCE, 9);
        // Only id is marked non-optional; any of the eight other elements may be absent from the
        // input.
        d.addElement("id", false);
        d.addElement("title", true);
        d.addElement("durationSec", true);
        d.addElement("publishedAt", true);
        d.addElement("viewCount", true);
        d.addElement("mp4Path", true);
        d.addElement("coverPath", true);
        d.addElement("hlsUrl", true);
        d.addElement("hlsReady", true);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position in this array must match the descriptor index: index 0 is the plain string
        // serializer for id, and indices 1 to 8 are nullable wrappers.
        return new KSerializer[] { StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = StoryClipSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(typeDescriptor);
        boolean reading = true;
        // Bit n set means element n was decoded; locals for absent elements keep null.
        int mask = 0;
        String id = null;
        String title = null;
        Integer durationSec = null;
        String publishedAt = null;
        Integer viewCount = null;
        String mp4Path = null;
        String coverPath = null;
        String hlsUrl = null;
        Boolean hlsReady = null;
        while ( reading ) {
            // Elements may arrive in any order; each case writes only its own local, so the order
            // does not change the result.
            int index = compositeDecoder.decodeElementIndex(typeDescriptor);
            switch ( index ) {
                case 0: {
                    // id goes through the non-null string decoder, so unlike the other fields it
                    // cannot come back as null.
                    id = compositeDecoder.decodeStringElement(typeDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // Each nullable field passes its previous value, so a repeated key is decoded
                    // against what was read before, and an explicit null in the input stays null.
                    title = (String) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, title);
                    mask |= 2;
                    break;
                }
                case 2: {
                    durationSec = (Integer) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 2, IntSerializer.INSTANCE, durationSec);
                    mask |= 4;
                    break;
                }
                case 3: {
                    publishedAt = (String) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, publishedAt);
                    mask |= 8;
                    break;
                }
                case 4: {
                    viewCount = (Integer) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 4, IntSerializer.INSTANCE, viewCount);
                    // Bits run 1, 2, 4 and so on up to 256 for index 8; a clip with id, title and
                    // viewCount present gives 1 | 2 | 16 = 19.
                    mask |= 16;
                    break;
                }
                case 5: {
                    mp4Path = (String) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, mp4Path);
                    mask |= 32;
                    break;
                }
                case 6: {
                    coverPath = (String) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 6, StringSerializer.INSTANCE, coverPath);
                    mask |= 64;
                    break;
                }
                case 7: {
                    hlsUrl = (String) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 7, StringSerializer.INSTANCE, hlsUrl);
                    mask |= 128;
                    break;
                }
                case 8: {
                    hlsReady = (Boolean) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 8, BooleanSerializer.INSTANCE, hlsReady);
                    mask |= 256;
                    break;
                }
                case -1: {
                    reading = false;
                    break;
                }
                default: {
                    // Indices outside 0 to 8 go to SerializationErrors.unknownField, and no clip
                    // is returned.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(typeDescriptor);
        // The mask is the only record of which elements appeared, because a field read as null and
        // an absent field both leave their local null.
        return new StoryClip(mask, id, title, durationSec, publishedAt, viewCount, mp4Path, coverPath, hlsUrl, hlsReady);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StoryClipSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        StoryClip clip = (StoryClip) object;
        // Fails fast with a NullPointerException on a null object before the structure is opened.
        clip.getClass();

        SerialDescriptor typeDescriptor = StoryClipSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(typeDescriptor);

        String id = clip.id;
        Boolean hlsReady = clip.hlsReady;
        String hlsUrl = clip.hlsUrl;
        String coverPath = clip.coverPath;
        String mp4Path = clip.mp4Path;
        Integer viewCount = clip.viewCount;
        String publishedAt = clip.publishedAt;
        Integer durationSec = clip.durationSec;
        String title = clip.title;

        CompositeEncoder streamingEncoder = compositeEncoder;
        // id is required, so it is written unconditionally.
        streamingEncoder.encodeStringElement(typeDescriptor, 0, id);

        // Each optional field is written when it is non-null or when the encoder asks for
        // defaults; if shouldEncodeElementDefault is false, a clip with only id and hlsUrl set
        // writes just those two elements.
        if (streamingEncoder.shouldEncodeElementDefault(typeDescriptor, 1) || title != null) {
            streamingEncoder.encodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, title);
        }

        if (streamingEncoder.shouldEncodeElementDefault(typeDescriptor, 2) || durationSec != null) {
            streamingEncoder.encodeNullableSerializableElement(typeDescriptor, 2, IntSerializer.INSTANCE, durationSec);
        }

        if (streamingEncoder.shouldEncodeElementDefault(typeDescriptor, 3) || publishedAt != null) {
            streamingEncoder.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, publishedAt);
        }

        if (streamingEncoder.shouldEncodeElementDefault(typeDescriptor, 4) || viewCount != null) {
            streamingEncoder.encodeNullableSerializableElement(typeDescriptor, 4, IntSerializer.INSTANCE, viewCount);
        }

        if (streamingEncoder.shouldEncodeElementDefault(typeDescriptor, 5) || mp4Path != null) {
            streamingEncoder.encodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, mp4Path);
        }

        if (streamingEncoder.shouldEncodeElementDefault(typeDescriptor, 6) || coverPath != null) {
            streamingEncoder.encodeNullableSerializableElement(typeDescriptor, 6, StringSerializer.INSTANCE, coverPath);
        }

        if (streamingEncoder.shouldEncodeElementDefault(typeDescriptor, 7) || hlsUrl != null) {
            streamingEncoder.encodeNullableSerializableElement(typeDescriptor, 7, StringSerializer.INSTANCE, hlsUrl);
        }

        // hlsReady is a nullable Boolean, so false is still written while null is left out under
        // the same rule.
        if (streamingEncoder.shouldEncodeElementDefault(typeDescriptor, 8) || hlsReady != null) {
            streamingEncoder.encodeNullableSerializableElement(typeDescriptor, 8, BooleanSerializer.INSTANCE, hlsReady);
        }

        // Closes the structure opened above; every element write has to happen before this call.
        compositeEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // StoryClip is not generic, so the shared empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
