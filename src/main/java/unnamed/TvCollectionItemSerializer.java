/*
 * Reads and writes TvCollectionItem field by field against an eight-element descriptor, with no
 * RecordSerializer base. deserialize loops over the element indices the decoder reports. It stores
 * each value in a local and sets that element's bit in the seen mask, then hands the mask and all
 * eight locals to the TvCollectionItem constructor. serialize always writes kind and displayId,
 * and writes each of the six nullable elements only when it is non-null or the encoder asks for
 * defaults. The descriptor's element order, childSerializers, the switch cases and the encode
 * calls must all use the same indices.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of TvCollectionItem; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class TvCollectionItemSerializer implements GeneratedSerializer {
    public static final TvCollectionItemSerializer INSTANCE = new TvCollectionItemSerializer();
    /**
     * INSTANCE must be set before this line, because static fields are initialised in textual
     * order; swapping the two lines would hand the descriptor a null serializer.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvCollectionItem", INSTANCE, 8);

    static {
        // The second argument marks an element as optional: kind and displayId are required, and
        // the six that follow are optional.
        descriptor.addElement("kind", false);
        descriptor.addElement("displayId", false);
        descriptor.addElement("faName", true);
        descriptor.addElement("enName", true);
        descriptor.addElement("coverImage", true);
        descriptor.addElement("headerImage", true);
        descriptor.addElement("yearGregorian", true);
        descriptor.addElement("imdbRating", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so this is the empty serializer array.
        return ResultUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Each local starts at the value kept when its element is absent: null, or 0 for
        // displayId.
        int seen = 0;
        String kind = null;
        int displayId = 0;
        String faName = null;
        String enName = null;
        String coverImage = null;
        String headerImage = null;
        Integer yearGregorian = null;
        Double imdbRating = null;
        // Elements may arrive in any order, and the loop ends only on DECODE_DONE.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    kind = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    displayId = input.decodeIntElement(descriptor, 1);
                    break;
                case 2:
                    // If an element appears twice, the later value replaces the local; the earlier
                    // value is passed as the previous one.
                    faName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, faName);
                    break;
                case 3:
                    enName = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, enName);
                    break;
                case 4:
                    coverImage = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, coverImage);
                    break;
                case 5:
                    headerImage = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, headerImage);
                    break;
                case 6:
                    yearGregorian = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, yearGregorian);
                    break;
                case 7:
                    imdbRating = (Double) input.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, imdbRating);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // For example, input holding kind, displayId and imdbRating gives seen = 1 | 2 | 128 =
            // 131.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // The constructor gets the mask together with all eight locals, and absent ones are still
        // at their starting values.
        return new TvCollectionItem(seen, kind, displayId, faName, enName, coverImage, headerImage, yearGregorian, imdbRating);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TvCollectionItem self = (TvCollectionItem) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The required elements are written unconditionally, so kind and displayId are never left
        // out.
        output.encodeStringElement(descriptor, 0, self.kind);
        output.encodeIntElement(descriptor, 1, self.displayId);
        // A null optional field is skipped unless the encoder asks for defaults, so output without
        // defaults leaves nulls out.
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.faName != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.faName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.enName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.enName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.coverImage != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.coverImage);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.headerImage != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, self.headerImage);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.yearGregorian != null) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, self.yearGregorian);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || self.imdbRating != null) {
            output.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, self.imdbRating);
        }
        output.endStructure(descriptor);
    }
}
