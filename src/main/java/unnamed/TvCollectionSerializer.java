/*
 * Converts TvCollection objects to and from kotlinx.serialization's structured form, using an
 * eight-element descriptor whose element order fixes the indices used by childSerializers,
 * deserialize and serialize. Decoding walks the keys the decoder reports and stores each value in
 * a local. It also sets bit 1 << index in a presence mask, then builds the object from the mask
 * and the locals. Encoding always writes displayId, and writes each other field only when it holds
 * a value or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of TvCollection; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class TvCollectionSerializer implements GeneratedSerializer {
    /**
     * Static fields initialize in text order, so this must stay above descriptor; otherwise the
     * descriptor's constructor would receive null instead of this serializer.
     */
    public static final TvCollectionSerializer instance = new TvCollectionSerializer();
    /**
     * The element count 8 must equal the number of addElement calls below; each call's boolean
     * marks whether that key may be absent from the input.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvCollection", instance, 8);

    static {
        // displayId is the one element added as required; the order of these calls must match the
        // array order in childSerializers and the case numbers in deserialize.
        descriptor.addElement("displayId", false);
        descriptor.addElement("faName", true);
        descriptor.addElement("enName", true);
        descriptor.addElement("movieCount", true);
        descriptor.addElement("seriesCount", true);
        descriptor.addElement("viewCount", true);
        descriptor.addElement("coverImage", true);
        descriptor.addElement("items", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The optional scalars get nullable wrappers so an explicit null is accepted; items uses
        // the list serializer without a nullable wrapper.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(TvCollectionItemSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TvCollection has no type parameters, so an empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit n is set once element n has been read; for example, input holding only displayId and
        // items ends with 1 | 128 = 129.
        int seen = 0;
        // Each local starts at the value it keeps when its key is absent: 0 for displayId and null
        // for the rest.
        int displayId = 0;
        String faName = null;
        String enName = null;
        Integer movieCount = null;
        Integer seriesCount = null;
        Integer viewCount = null;
        String coverImage = null;
        List items = null;
        while (true) {
            // Keys arrive in whatever order the input has them, and the loop stops only at
            // DECODE_DONE.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    displayId = input.decodeIntElement(descriptor, 0);
                    break;
                case 1:
                    // The current local is passed as the previous value, so a key that repeats in
                    // the input is decoded again with the earlier result given as previous.
                    faName = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, faName);
                    break;
                case 2:
                    enName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, enName);
                    break;
                case 3:
                    movieCount = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, movieCount);
                    break;
                case 4:
                    seriesCount = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, seriesCount);
                    break;
                case 5:
                    viewCount = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, viewCount);
                    break;
                case 6:
                    coverImage = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, coverImage);
                    break;
                case 7:
                    items = (List) input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer(TvCollectionItemSerializer.INSTANCE), items);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // The bit is set after the switch for every index the loop reaches, including one
            // handed to unknownField if that call returns.
            seen |= 1 << index;
        }
        // The structure is closed before the object is built, so the decoder finishes its own
        // end-of-object handling first.
        input.endStructure(descriptor);
        // The mask goes to the constructor together with the scalar locals; items is not a
        // constructor argument.
        TvCollection collection = new TvCollection(seen, displayId, faName, enName, movieCount, seriesCount, viewCount, coverImage);
        // items is assigned only when its key was decoded; without it, the object keeps its own
        // items value.
        if (items != null) collection.items = items;
        return collection;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TvCollection self = (TvCollection) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // displayId is written unconditionally because it is the only required element.
        output.encodeIntElement(descriptor, 0, self.displayId);
        // Optional keys are written when the encoder asks for defaults or the field is non-null;
        // for example, a null faName with defaults off leaves the faName key out entirely.
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.faName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.faName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.enName != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.enName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.movieCount != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, self.movieCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.seriesCount != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, self.seriesCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.viewCount != null) {
            output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, self.viewCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.coverImage != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.coverImage);
        }
        // items follows the same rule, with emptiness taking the place of null: an empty list is
        // written only when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 7) || !self.items.isEmpty()) {
            output.encodeSerializableElement(descriptor, 7, new ArrayListSerializer(TvCollectionItemSerializer.INSTANCE), self.items);
        }
        output.endStructure(descriptor);
    }
}
