/*
 * Converts TvCommentRequest objects to and from kotlinx.serialization's structured form using a
 * three-element descriptor: text, rating and parentId. Decoding reads keys in input order into
 * locals and records each index as a bit of a presence mask. The mask is then passed with the
 * values to the constructor. Encoding always writes text, and writes rating or parentId only when
 * non-null or when the encoder asks for defaults.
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
 * The generated serializer of TvCommentRequest; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class TvCommentRequestSerializer implements GeneratedSerializer {
    /**
     * This must stay above descriptor so that, with fields initialized in text order, the
     * descriptor receives this instance rather than null.
     */
    public static final TvCommentRequestSerializer INSTANCE = new TvCommentRequestSerializer();
    /**
     * The descriptor reports the serial name given here, which is not this class's name; the count
     * 3 must equal the addElement calls below.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvPostCommentRequest", INSTANCE, 3);

    static {
        // text is the required element; rating and parentId may be missing from the input.
        descriptor.addElement("text", false);
        descriptor.addElement("rating", true);
        descriptor.addElement("parentId", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must follow the element indices: text, then rating, then parentId.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        // Bit n marks element n as read; for example, text and rating give 1 | 2 = 3, and parentId
        // alone gives 4.
        int seen = 0;
        // An absent key leaves its local null, and that includes text.
        String text = null;
        Integer rating = null;
        String parentId = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    text = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    rating = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, rating);
                    break;
                case 2:
                    parentId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, parentId);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // Each index the loop reaches is recorded, including one passed to unknownField if
            // that call returns.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // The mask is passed to the constructor together with the three locals.
        return new TvCommentRequest(seen, text, rating, parentId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TvCommentRequest self = (TvCommentRequest) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // text is written without a check because it is the only required element.
        output.encodeStringElement(descriptor, 0, self.text);
        // Null optional fields are skipped unless the encoder asks for defaults, so a request
        // without rating or parentId carries only text.
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.rating != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, self.rating);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.parentId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.parentId);
        }
        output.endStructure(descriptor);
    }
}
