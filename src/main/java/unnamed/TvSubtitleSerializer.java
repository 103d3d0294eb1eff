/*
 * Converts TvSubtitle to and from kotlinx.serialization formats as four optional, nullable
 * strings: id, label, lang and url at indices 0 to 3. Decoding takes elements in whatever order
 * the format supplies and records each one in a presence mask passed to the TvSubtitle
 * constructor. Encoding writes a field only when it is non-null or the format asks for default
 * values. The descriptor and the shared instance are built once, at class load.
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

public final class TvSubtitleSerializer implements GeneratedSerializer {
    public static final TvSubtitleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TvSubtitleSerializer tvSubtitleSerializer = new TvSubtitleSerializer();
        INSTANCE = tvSubtitleSerializer;
        // The element count of 4 and the order of the addElement calls fix the indices that
        // childSerializers, deserialize and serialize all rely on; true marks each element
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvSubtitle", tvSubtitleSerializer, 4);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("label", true);
        serialDescriptor.addElement("lang", true);
        serialDescriptor.addElement("url", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean z = true;
        int i = 0;
        // Loops until decodeElementIndex returns -1, the end marker, setting bit 1 << index for
        // each element seen: input with only label and url gives mask 2 | 8 = 10 and leaves id and
        // lang null.
        while (z) {
            int i2 = structure.decodeElementIndex(desc);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                // The current value is passed in as the previous one, so a repeated key decodes
                // against what was read before.
                str = (String) structure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (i2 == 1) {
                str2 = (String) structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (i2 == 2) {
                str3 = (String) structure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else {
                if (i2 != 3) {
                    // Any index above 3 goes to SerializationErrors.unknownField, and decoding
                    // returns null.
                    SerializationErrors.unknownField(i2);
                    return null;
                }
                str4 = (String) structure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, str4);
                i |= 8;
            }
        }
        // endStructure must follow the loop, before the object is built.
        structure.endStructure(desc);
        return new TvSubtitle(i, str, str2, str3, str4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TvSubtitle subtitle = (TvSubtitle) obj;
        subtitle.getClass();
        // The fields are read in reverse but written by index, id first and url last.
        String str = subtitle.url;
        String str2 = subtitle.lang;
        String str3 = subtitle.label;
        String str4 = subtitle.id;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        boolean z = true;
        // A null field is left out unless shouldEncodeElementDefault is true: a subtitle with only
        // url set writes just element 3 in a format that skips defaults.
        if (structure.shouldEncodeElementDefault(desc, 0) || str4 != null) {
            structure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str4);
        }
        if (structure.shouldEncodeElementDefault(desc, 1) || str3 != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str3);
        }
        if (structure.shouldEncodeElementDefault(desc, 2) || str2 != null) {
            structure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, str2);
        }
        // Same test as for the first three fields, held in a flag for url.
        if (!structure.shouldEncodeElementDefault(desc, 3) && str == null) {
            z = false;
        }
        if (z) {
            structure.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, str);
        }
        structure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TvSubtitle has no type parameters, so no serializers are needed for them.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
