/*
 * Converts TwoFactorStatus to and from kotlinx.serialization formats as one optional boolean,
 * enabled, at index 0. Decoding records in a mask whether the element arrived and leaves the value
 * false otherwise, while encoding treats false as the default.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TwoFactorStatusSerializer implements GeneratedSerializer {
    public static final TwoFactorStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TwoFactorStatusSerializer serializer = new TwoFactorStatusSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TwoFactorStatus", serializer, 1);
        serialDescriptor.addElement("enabled", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        boolean z = true;
        int i = 0;
        // Stays false when the input has no enabled element, and the mask then stays 0.
        boolean enabled = false;
        while (z) {
            int i2 = structure.decodeElementIndex(desc);
            if (i2 == -1) {
                z = false;
            } else {
                // Any index other than 0 goes to SerializationErrors.unknownField, and decoding
                // returns null.
                if (i2 != 0) {
                    SerializationErrors.unknownField(i2);
                    return null;
                }
                enabled = structure.decodeBooleanElement(desc, 0);
                i |= 1;
            }
        }
        structure.endStructure(desc);
        // The constructor takes the mask first, then the decoded value.
        return new TwoFactorStatus(i, enabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TwoFactorStatus status = (TwoFactorStatus) obj;
        status.getClass();
        boolean z = status.enabled;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // false is written only when shouldEncodeElementDefault is true, so a disabled status may
        // produce an empty structure, which decodes back to false.
        if (structure.shouldEncodeElementDefault(desc, 0) || z) {
            structure.encodeBooleanElement(desc, 0, z);
        }
        structure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
