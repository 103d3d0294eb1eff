/*
 * Reads and writes RegisterRequest as a structure of five strings, by hand rather than through
 * RecordSerializer. deserialize loops over the element indexes that the decoder reports, stores
 * each string in its own local and records it in a presence mask. It then passes that mask and the
 * five values to RegisterRequest's constructor. serialize writes all five elements in descriptor
 * order, whatever their values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of RegisterRequest; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class RegisterRequestSerializer implements GeneratedSerializer {
    public static final RegisterRequestSerializer INSTANCE = new RegisterRequestSerializer();
    /**
     * The descriptor is built with INSTANCE as its serializer, so INSTANCE must be declared above
     * it. If the order were swapped, the descriptor would get a null serializer. The static block
     * then adds the five element names.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.RegisterRequest", INSTANCE, 5);

    static {
        // false marks each element as not optional in the descriptor.
        descriptor.addElement("firstName", false);
        descriptor.addElement("lastName", false);
        descriptor.addElement("email", false);
        descriptor.addElement("mobile", false);
        descriptor.addElement("password", false);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        // Bit n is set once element n is read. For example, reading firstName and email gives
        // 0b101 = 5.
        int seen = 0;
        String firstName = null;
        String lastName = null;
        String email = null;
        String mobile = null;
        String password = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    firstName = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    lastName = input.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    email = input.decodeStringElement(descriptor, 2);
                    break;
                case 3:
                    mobile = input.decodeStringElement(descriptor, 3);
                    break;
                case 4:
                    password = input.decodeStringElement(descriptor, 4);
                    break;
                // Any index outside 0 to 4 is passed to unknownField.
                default:
                    SerializationErrors.unknownField(index);
            }
            // If an element appears twice, the later value replaces the earlier one and the bit
            // stays set.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // The mask goes to RegisterRequest's constructor, and any field that was not read is still
        // null.
        return new RegisterRequest(seen, firstName, lastName, email, mobile, password);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RegisterRequest self = (RegisterRequest) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // No default check is made, so each of the five elements is always present in the output.
        output.encodeStringElement(descriptor, 0, self.firstName);
        output.encodeStringElement(descriptor, 1, self.lastName);
        output.encodeStringElement(descriptor, 2, self.email);
        output.encodeStringElement(descriptor, 3, self.mobile);
        output.encodeStringElement(descriptor, 4, self.password);
        output.endStructure(descriptor);
    }
}
