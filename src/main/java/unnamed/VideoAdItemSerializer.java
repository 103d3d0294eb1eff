/*
 * kotlinx.serialization serializer for an ad item with a required string id, five nullable
 * strings, four ints and a nullable qualities list. The nullable strings are title, video path,
 * cover path, link and stream URL. deserialize reads elements in whatever order the decoder yields
 * them, tracks which ones arrived in an 11-bit mask, and passes the mask and values to the AdItem
 * constructor. serialize always writes id and writes each other field only when it differs from
 * its default or the format asks for defaults. The qualities serializer comes from slot 10 of
 * AdItem.LAZY_SERIALIZERS in all three methods. The static descriptor fixes the names and indices
 * 0 to 10 that both directions share.
 */
package unnamed;

import kotlin.Lazy;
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

import java.util.List;

public final class VideoAdItemSerializer implements GeneratedSerializer {

    public static final VideoAdItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // AdItem keeps element serializers in an array of Lazy values; only slot 10, the qualities
        // list, is taken from it here.
        Lazy[] lazySerializers = AdItem.LAZY_SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableTitle = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableVideoPath = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableCoverPath = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableLink = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableStreamUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        // getValue() computes the lazy entry on its first call. Wrapping it in getNullable lets
        // the list itself be null.
        KSerializer nullableQualities = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[10].getValue());
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order matches descriptor indices 0 to 10. id is the only non-nullable string, and
        // the four ints at indices 5 to 8 share one IntSerializer.
        return new KSerializer[]{stringSerializer, nullableTitle, nullableVideoPath, nullableCoverPath, nullableLink, intSerializer, intSerializer, intSerializer, intSerializer, nullableStreamUrl, nullableQualities};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = VideoAdItemSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        Lazy[] lazySerializers = AdItem.LAZY_SERIALIZERS;
        // Nullable fields start as null and are passed back as the previous value to
        // decodeNullableSerializableElement, so a repeated element sees what was read before.
        List qualities = null;
        boolean reading = true;
        String streamUrl = null;
        // Bit n marks element n as read, from 1 for id up to 1024 for qualities. Example: input
        // with only id and weight gives mask 1 | 256 = 257.
        int mask = 0;
        String id = null;
        String title = null;
        String videoFilePath = null;
        String coverFilePath = null;
        String link = null;
        // Absent ints stay 0 here, and only the mask records whether each was present. This
        // matters for displayDurationSec, whose default in serialize is 5 rather than 0.
        int displayDurationSec = 0;
        int maxDisplays = 0;
        int displayCount = 0;
        int weight = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(typeDescriptor);
            switch (index) {
                // -1 is DECODE_DONE. Setting reading to false and continuing ends the loop at the
                // next while check.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // id is read with decodeStringElement, so it cannot be null, and the
                    // descriptor adds it as a required element.
                    id = beginStructure.decodeStringElement(typeDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    title = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, title);
                    mask |= 2;
                    continue;
                case 2:
                    videoFilePath = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, videoFilePath);
                    mask |= 4;
                    continue;
                case 3:
                    coverFilePath = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, coverFilePath);
                    mask |= 8;
                    continue;
                case 4:
                    link = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, link);
                    mask |= 16;
                    continue;
                case 5:
                    displayDurationSec = beginStructure.decodeIntElement(typeDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    maxDisplays = beginStructure.decodeIntElement(typeDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    displayCount = beginStructure.decodeIntElement(typeDescriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    weight = beginStructure.decodeIntElement(typeDescriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    streamUrl = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 9, StringSerializer.INSTANCE, streamUrl);
                    mask |= 512;
                    continue;
                case 10:
                    // Uses the same lazily held list serializer as childSerializers and serialize,
                    // so all three agree on how qualities are encoded.
                    qualities = (List) beginStructure.decodeNullableSerializableElement(typeDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), qualities);
                    mask |= 1024;
                    continue;
                // Any index above 10 makes unknownField throw.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        beginStructure.endStructure(typeDescriptor);
        // After the mask, the values follow descriptor index order 0 to 10.
        return new AdItem(mask, id, title, videoFilePath, coverFilePath, link, displayDurationSec, maxDisplays, displayCount, weight, streamUrl, qualities);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdItem adItem = (AdItem) obj;
        adItem.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        Lazy[] lazySerializers = AdItem.LAZY_SERIALIZERS;
        String id = adItem.id;
        List qualities = adItem.qualities;
        String streamUrl = adItem.streamUrl;
        int weight = adItem.weight;
        int displayCount = adItem.displayCount;
        int maxDisplays = adItem.maxDisplays;
        int displayDurationSec = adItem.displayDurationSec;
        String link = adItem.link;
        String coverFilePath = adItem.coverFilePath;
        String videoFilePath = adItem.videoFilePath;
        String title = adItem.title;
        CompositeEncoder encoderImpl = beginStructure;
        // id has no default and is always written.
        encoderImpl.encodeStringElement(typeDescriptor, 0, id);
        // Nullable fields default to null. A null one is skipped unless shouldEncodeElementDefault
        // returns true for that index.
        if (encoderImpl.shouldEncodeElementDefault(typeDescriptor, 1) || title != null) {
            encoderImpl.encodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, title);
        }
        if (encoderImpl.shouldEncodeElementDefault(typeDescriptor, 2) || videoFilePath != null) {
            encoderImpl.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, videoFilePath);
        }
        if (encoderImpl.shouldEncodeElementDefault(typeDescriptor, 3) || coverFilePath != null) {
            encoderImpl.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, coverFilePath);
        }
        if (encoderImpl.shouldEncodeElementDefault(typeDescriptor, 4) || link != null) {
            encoderImpl.encodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, link);
        }
        // displayDurationSec defaults to 5, and the other three ints default to 0. Example:
        // displayDurationSec 5 and weight 3 writes weight but not displayDurationSec, unless the
        // format asks for defaults.
        if (encoderImpl.shouldEncodeElementDefault(typeDescriptor, 5) || displayDurationSec != 5) {
            encoderImpl.encodeIntElement(typeDescriptor, 5, displayDurationSec);
        }
        if (encoderImpl.shouldEncodeElementDefault(typeDescriptor, 6) || maxDisplays != 0) {
            encoderImpl.encodeIntElement(typeDescriptor, 6, maxDisplays);
        }
        if (encoderImpl.shouldEncodeElementDefault(typeDescriptor, 7) || displayCount != 0) {
            encoderImpl.encodeIntElement(typeDescriptor, 7, displayCount);
        }
        if (encoderImpl.shouldEncodeElementDefault(typeDescriptor, 8) || weight != 0) {
            encoderImpl.encodeIntElement(typeDescriptor, 8, weight);
        }
        if (encoderImpl.shouldEncodeElementDefault(typeDescriptor, 9) || streamUrl != null) {
            encoderImpl.encodeNullableSerializableElement(typeDescriptor, 9, StringSerializer.INSTANCE, streamUrl);
        }
        if (encoderImpl.shouldEncodeElementDefault(typeDescriptor, 10) || qualities != null) {
            // The list is written with the same lazily held serializer that deserialize uses.
            encoderImpl.encodeNullableSerializableElement(typeDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), qualities);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }

    static {
        VideoAdItemSerializer videoAdItemSerializer = new VideoAdItemSerializer();
        INSTANCE = videoAdItemSerializer;
        // The descriptor has 11 elements. Only id is added with false (required) and the rest are
        // optional, matching the fields that deserialize and serialize may skip.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.VideoAdItem", videoAdItemSerializer, 11);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("videoFilePath", true);
        pluginGeneratedSerialDescriptor.addElement("coverFilePath", true);
        pluginGeneratedSerialDescriptor.addElement("link", true);
        pluginGeneratedSerialDescriptor.addElement("displayDurationSec", true);
        pluginGeneratedSerialDescriptor.addElement("maxDisplays", true);
        pluginGeneratedSerialDescriptor.addElement("displayCount", true);
        pluginGeneratedSerialDescriptor.addElement("weight", true);
        pluginGeneratedSerialDescriptor.addElement("streamUrl", true);
        pluginGeneratedSerialDescriptor.addElement("qualities", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
