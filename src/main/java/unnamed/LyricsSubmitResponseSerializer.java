/*
 * Reads and writes LyricsSubmitResponse by hand as a structure of two optional nullable strings,
 * message and contributionId. deserialize loops over the element indexes the decoder reports,
 * keeps each value and sets a bit in a presence mask for the model's constructor. serialize writes
 * an element only when it is non-null or the encoder asks for defaults. The descriptor, filled
 * once in the static block, serves both directions.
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

/**
 * The generated serializer of LyricsSubmitResponse; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class LyricsSubmitResponseSerializer implements GeneratedSerializer {
    public static final LyricsSubmitResponseSerializer INSTANCE = new LyricsSubmitResponseSerializer();
    /**
     * Two elements are declared; the static block adds them in index order, and those indexes are
     * what decodeElementIndex returns.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.LyricsSubmitResponse", INSTANCE, 2);

    static {
        // The true flag marks each element optional, so input without it still decodes.
        descriptor.addElement("message", true);
        descriptor.addElement("contributionId", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        int seen = 0;
        String message = null;
        String contributionId = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    // The current value goes in as the previous one, so a repeated key leaves the
                    // last value read.
                    message = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, message);
                    break;
                case 1:
                    contributionId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, contributionId);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // Sets the element's bit: message 1, contributionId 2; for example, input with only
            // contributionId ends with seen equal to 2.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new LyricsSubmitResponse(message, seen, contributionId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LyricsSubmitResponse self = (LyricsSubmitResponse) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null value is skipped unless the format wants defaults written, so a reply with
        // neither field encodes as an empty structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.message != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.message);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.contributionId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.contributionId);
        }
        output.endStructure(descriptor);
    }
}
