/*
 * Reads and writes TvLink over a six-element descriptor. deserialize pulls element indices until
 * the decoder reports it is done, decodes each element into a local, records its bit in a presence
 * mask, and passes the values and the mask to the TvLink constructor. serialize always writes url
 * and writes each other element only when it is non-null or the encoder asks for defaults. Both
 * directions are bracketed by beginStructure and endStructure.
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

/**
 * The generated serializer of TvLink; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class TvLinkSerializer implements GeneratedSerializer {
    /**
     * This field is created before descriptor because the descriptor's constructor receives
     * INSTANCE; static fields initialize in textual order, so swapping these two fields would pass
     * null.
     */
    public static final TvLinkSerializer INSTANCE = new TvLinkSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvLink", INSTANCE, 6);

    static {
        // The boolean marks an element as optional: url is the only element flagged as required,
        // and the other five may be absent from the input.
        descriptor.addElement("id", true);
        descriptor.addElement("quality", true);
        descriptor.addElement("url", false);
        descriptor.addElement("linkKind", true);
        descriptor.addElement("seasonNumber", true);
        descriptor.addElement("episodeNumber", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches descriptor indices 0 to 5, and url's serializer is the only
        // non-nullable one, which matches its required flag.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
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
        // Bit n is set once element n has been read; for example, input with id, url and
        // seasonNumber gives 1 | 4 | 16 = 21.
        int seen = 0;
        String id = null;
        String quality = null;
        String url = null;
        String linkKind = null;
        Integer seasonNumber = null;
        Integer episodeNumber = null;
        // Elements are handled in the order the input presents them, and the decoder returns one
        // index per element until DECODE_DONE.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    // The current local is passed as the previous value, so a repeated key is
                    // decoded again with the earlier result at hand.
                    id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    break;
                case 1:
                    quality = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, quality);
                    break;
                case 2:
                    // url is read as a plain string with no null path, because its serializer is
                    // non-nullable.
                    url = input.decodeStringElement(descriptor, 2);
                    break;
                case 3:
                    linkKind = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, linkKind);
                    break;
                case 4:
                    seasonNumber = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, seasonNumber);
                    break;
                case 5:
                    episodeNumber = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, episodeNumber);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // This runs after every case, duplicates included, so the mask tells TvLink which
            // elements the input carried rather than which are non-null; an explicit null still
            // sets its bit.
            seen |= 1 << index;
        }
        // endStructure comes after the loop so the decoder closes the object before the record is
        // built.
        input.endStructure(descriptor);
        return new TvLink(seen, id, quality, url, linkKind, seasonNumber, episodeNumber);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TvLink self = (TvLink) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null optional field counts as its default and is skipped unless the encoder is set to
        // write defaults; a non-null value is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.quality != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.quality);
        }
        // url is written unconditionally because it is the one required element.
        output.encodeStringElement(descriptor, 2, self.url);
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.linkKind != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.linkKind);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.seasonNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, self.seasonNumber);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.episodeNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, self.episodeNumber);
        }
        output.endStructure(descriptor);
    }
}
