/*
 * Reads and writes WalletBalance by hand against a descriptor with one optional long element,
 * balanceToman. deserialize walks the keys the decoder reports, records which ones arrived in a
 * presence mask and passes that mask to the model's constructor. serialize leaves the key out when
 * the balance is 0 and the format does not ask for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The generated serializer of WalletBalance; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class WalletBalanceSerializer implements GeneratedSerializer {
    public static final WalletBalanceSerializer INSTANCE = new WalletBalanceSerializer();
    /**
     * Declared after INSTANCE, so the instance handed to the descriptor is already set. Swapping
     * these two lines would hand the descriptor null.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.WalletBalance", INSTANCE, 1);

    static {
        // The second argument marks balanceToman as optional, so the descriptor allows a missing
        // key.
        descriptor.addElement("balanceToman", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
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
        // Stays 0 if the key never appears, and seen then stays 0 as well.
        long balanceToman = 0L;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    balanceToman = input.decodeLongElement(descriptor, 0);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // Element 0 sets bit 1, so a present balanceToman gives seen = 1.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new WalletBalance(seen, balanceToman);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WalletBalance self = (WalletBalance) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // For example, a balance of 0 is written only if the format encodes defaults, while 1500
        // is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.balanceToman != 0L) {
            output.encodeLongElement(descriptor, 0, self.balanceToman);
        }
        output.endStructure(descriptor);
    }
}
