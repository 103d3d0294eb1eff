/*
 * Converts category records to and from kotlinx serialization formats under a nine-element
 * descriptor. Only displayId is required. The other eight elements are optional and nullable, and
 * parent is nested through TvPublicCategoryParentSerializer. On decoding, each element is read
 * into a local and its bit is set in a presence mask, then mask and values go to the CategoryInfo
 * constructor. On encoding, displayId is always written, and every other element only when it is
 * non-null or the format asks for default values.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless singleton; all callers share INSTANCE together with its one descriptor.
 */
public final class TvPublicCategorySerializer implements GeneratedSerializer {
    public static final TvPublicCategorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // this serializer as an argument.
        TvPublicCategorySerializer tvPublicCategorySerializer = new TvPublicCategorySerializer();
        INSTANCE = tvPublicCategorySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvPublicCategory", tvPublicCategorySerializer, 9);
        // The second addElement argument marks the element optional. Only displayId is false, so a
        // format may demand it while the other eight may be absent.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("displayId", false);
        pluginGeneratedSerialDescriptor.addElement("faName", true);
        pluginGeneratedSerialDescriptor.addElement("enName", true);
        pluginGeneratedSerialDescriptor.addElement("parentId", true);
        pluginGeneratedSerialDescriptor.addElement("movieCount", true);
        pluginGeneratedSerialDescriptor.addElement("seriesCount", true);
        pluginGeneratedSerialDescriptor.addElement("titleCount", true);
        pluginGeneratedSerialDescriptor.addElement("parent", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The array order must match the element indices 0 to 8. Only index 1, displayId, uses a
     * non-nullable IntSerializer; every other entry is wrapped with getNullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer serializerArrayNullable = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{serializerArrayNullable, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(TvPublicCategoryParentSerializer.INSTANCE)};
    }

    /**
     * Reads element indices until the decoder returns -1, in whatever order the input supplies
     * them. Each index decodes one value and ORs its bit into i. For example, input holding only
     * id and displayId ends with i = 1|2 = 3, and every other local stays null.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
        String str = null;
        // numValueOf collects movieCount (index 5), not the element right after id. The locals are
        // named in a different order from the indices.
        Integer numValueOf = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Integer numValueOf2 = null;
        Integer numValueOf3 = null;
        TvPublicCategoryParent tvPublicCategoryParent = null;
        int i = 0;
        // displayId stays 0 when absent. Only bit 2 in the mask tells the constructor whether it
        // was actually read.
        int i2 = 0;
        boolean z = true;
        while (z) {
            int iH = compositeDecoderC.decodeElementIndex(serialDescriptor);
            switch (iH) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    // The current value is passed as the previous value, so a repeated key gives
                    // the decoder the earlier result rather than null.
                    str = (String) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    continue;
                case 1:
                    i2 = compositeDecoderC.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    str2 = (String) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    continue;
                case 3:
                    str3 = (String) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                    i |= 8;
                    continue;
                case 4:
                    str4 = (String) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                    i |= 16;
                    continue;
                case 5:
                    numValueOf = (Integer) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, numValueOf);
                    i |= 32;
                    continue;
                case 6:
                    numValueOf2 = (Integer) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, numValueOf2);
                    i |= 64;
                    continue;
                case 7:
                    numValueOf3 = (Integer) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, numValueOf3);
                    i |= 128;
                    continue;
                case 8:
                    tvPublicCategoryParent = (TvPublicCategoryParent) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 8, TvPublicCategoryParentSerializer.INSTANCE, tvPublicCategoryParent);
                    i |= 256;
                    continue;
                // Any index outside 0 to 8 goes to SerializationErrors.unknownField, and no object
                // is built.
                default:
                    SerializationErrors.unknownField(iH);
                    return null;
            }
        }
        compositeDecoderC.endStructure(serialDescriptor);
        // The constructor receives the mask first, then the values in element-index order: id,
        // displayId, names, parentId, the three counts and parent.
        return new CategoryInfo(i, str, i2, str2, str3, str4, numValueOf, numValueOf2, numValueOf3, tvPublicCategoryParent);
    }

    /**
     * Writes elements in index order. displayId always goes out. Every other element is skipped
     * when it is null, unless shouldEncodeElementDefault reports that the format wants default
     * values written.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CategoryInfo categoryInfo = (CategoryInfo) obj;
        // getClass throws a NullPointerException on a null value before the encoder opens a
        // structure.
        categoryInfo.getClass();
        String id = categoryInfo.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderC = encoder.beginStructure(serialDescriptor);
        if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        int i = categoryInfo.displayId;
        TvPublicCategoryParent tvPublicCategoryParent = categoryInfo.parent;
        Integer num = categoryInfo.titleCount;
        Integer num2 = categoryInfo.seriesCount;
        Integer num3 = categoryInfo.movieCount;
        String str = categoryInfo.parentId;
        String str2 = categoryInfo.enName;
        String str3 = categoryInfo.faName;
        // displayId is a plain int with no null case and is the one required element, so it is
        // written unconditionally.
        compositeEncoderC.encodeIntElement(serialDescriptor, 1, i);
        if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 2) || str3 != null) {
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 3) || str2 != null) {
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 4) || str != null) {
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str);
        }
        if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 5) || num3 != null) {
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num3);
        }
        if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 6) || num2 != null) {
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num2);
        }
        if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 7) || num != null) {
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, num);
        }
        if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 8) || tvPublicCategoryParent != null) {
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 8, TvPublicCategoryParentSerializer.INSTANCE, tvPublicCategoryParent);
        }
        compositeEncoderC.endStructure(serialDescriptor);
    }
}
