/*
 * A kotlinx.serialization serializer for ForgotPasswordVerifyRequest, built around one static
 * descriptor with two required string elements, mobile at index 0 and code at index 1. serialize
 * writes both, in that order, inside one structure. deserialize reads elements in whatever order
 * the decoder yields them, records which ones arrived in a bitmask and passes that mask to the
 * request constructor. The static block creates INSTANCE before the descriptor because the
 * descriptor constructor takes it as an argument.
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

public final class ForgotPasswordVerifyRequestSerializer implements GeneratedSerializer {

    public static final ForgotPasswordVerifyRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ForgotPasswordVerifyRequestSerializer forgotPasswordVerifyRequestSerializer = new ForgotPasswordVerifyRequestSerializer();
        INSTANCE = forgotPasswordVerifyRequestSerializer;
        // The element count of 2 matches the two addElement calls below; the false flag marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.ForgotPasswordVerifyRequest", forgotPasswordVerifyRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("mobile", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both element serializers are the built-in string serializer, listed in element index
        // order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(typeDescriptor);
        // Bit 1 records that mobile was read and bit 2 that code was read; input holding only code
        // ends with mask 2 and mobile still null.
        int i = 0;
        boolean reading = true;
        String code = null;
        String mobile = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(typeDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mobile = compositeDecoder.decodeStringElement(typeDescriptor, 0);
                i |= 1;
            } else {
                // Any index other than 0 or 1 is passed to SerializationErrors.unknownField, and
                // the method returns null without calling endStructure.
                if (index != 1) {
                    SerializationErrors.unknownField(index);
                    return null;
                }
                code = compositeDecoder.decodeStringElement(typeDescriptor, 1);
                i |= 2;
            }
        }
        // Closes the structure opened by beginStructure above before the object is built.
        compositeDecoder.endStructure(typeDescriptor);
        return new ForgotPasswordVerifyRequest(mobile, i, code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ForgotPasswordVerifyRequest request = (ForgotPasswordVerifyRequest) value;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(typeDescriptor);
        CompositeEncoder compositeEncoderImpl = (CompositeEncoder) compositeEncoder;
        // Elements are written by index in descriptor order, so the output order always matches
        // the descriptor.
        compositeEncoderImpl.encodeStringElement(typeDescriptor, 0, request.mobile);
        compositeEncoderImpl.encodeStringElement(typeDescriptor, 1, request.code);
        compositeEncoder.endStructure(typeDescriptor);
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty serializer array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
