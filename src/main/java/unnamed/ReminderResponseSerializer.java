/*
 * Reads and writes ReminderResponse by hand as two optional elements: a boolean, reminded, and a
 * nullable string, remindAt. deserialize collects what the decoder reports into locals and a
 * presence mask and passes them to the constructor. serialize leaves out an element that holds its
 * default, unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of ReminderResponse; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class ReminderResponseSerializer implements GeneratedSerializer {
    public static final ReminderResponseSerializer INSTANCE = new ReminderResponseSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.ReminderResponse", INSTANCE, 2);

    static {
        // true marks both elements as optional, so the input may omit either one.
        descriptor.addElement("reminded", true);
        descriptor.addElement("remindAt", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps remindAt's serializer so that an explicit null value is accepted.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        // An absent reminded stays false and an absent remindAt stays null; the mask tells the
        // constructor which of them were read.
        boolean reminded = false;
        String remindAt = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    reminded = input.decodeBooleanElement(descriptor, 0);
                    break;
                case 1:
                    // The current value is passed in as the old value; it differs from null only
                    // when remindAt appears twice.
                    remindAt = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, remindAt);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // The constructor takes remindAt first and the mask second, which is not the descriptor
        // order.
        return new ReminderResponse(remindAt, seen, reminded);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReminderResponse self = (ReminderResponse) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // When reminded is false and defaults are not encoded, the element is skipped, so false
        // and absent decode the same way.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.reminded) {
            output.encodeBooleanElement(descriptor, 0, self.reminded);
        }
        // A null remindAt is skipped in the same way unless defaults are encoded, so null and
        // absent decode the same way.
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.remindAt != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.remindAt);
        }
        output.endStructure(descriptor);
    }
}
