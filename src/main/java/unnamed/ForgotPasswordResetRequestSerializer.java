/*
 * Encodes and decodes the password-reset body, reset token and new password, as a two-element
 * structure of strings. deserialize takes elements in whatever order the decoder reports them,
 * records each index in a presence mask and passes that mask to the ForgotPasswordResetRequest
 * constructor. serialize writes both elements in descriptor order. The descriptor is built once in
 * static code, after INSTANCE exists, because it takes the serializer itself.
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
 * The generated serializer of ForgotPasswordResetRequest; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class ForgotPasswordResetRequestSerializer implements GeneratedSerializer {
    public static final ForgotPasswordResetRequestSerializer INSTANCE = new ForgotPasswordResetRequestSerializer();
    /**
     * Static fields initialise in textual order, so INSTANCE already exists when this descriptor
     * is given it as its serializer.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.ForgotPasswordResetRequest", INSTANCE, 2);

    static {
        // Both elements are added as not optional, and the order they are added in fixes indices 0
        // and 1, which deserialize, serialize and childSerializers all rely on.
        descriptor.addElement("resetToken", false);
        descriptor.addElement("newPassword", false);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        String resetToken = null;
        String newPassword = null;
        while (true) {
            // The decoder picks the order, so the fields may arrive in either order, and the loop
            // ends only at DECODE_DONE.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    resetToken = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    newPassword = input.decodeStringElement(descriptor, 1);
                    break;
                default:
                    // Any index outside 0..1 is handed to unknownField.
                    SerializationErrors.unknownField(index);
            }
            // Each decoded index sets its bit. For example, a body with only resetToken leaves
            // seen at 1 (binary 01), and the constructor receives that mask with newPassword still
            // null.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new ForgotPasswordResetRequest(resetToken, seen, newPassword);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ForgotPasswordResetRequest self = (ForgotPasswordResetRequest) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both strings are written on every call, with no check for null or default values.
        output.encodeStringElement(descriptor, 0, self.resetToken);
        output.encodeStringElement(descriptor, 1, self.newPassword);
        output.endStructure(descriptor);
    }
}
