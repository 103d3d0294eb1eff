/*
 * Decodes and encodes CheckoutResponse by hand against a four-element descriptor: a payment URL,
 * two flags and a wallet amount. deserialize reads elements in whatever order the input gives
 * them, records each one in a presence mask, and passes the mask and values to the
 * CheckoutResponse constructor. serialize writes back only the non-null elements, unless the
 * format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of CheckoutResponse; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class CheckoutResponseSerializer implements GeneratedSerializer {
    public static final CheckoutResponseSerializer INSTANCE = new CheckoutResponseSerializer();
    /**
     * Built after INSTANCE in static order so that it receives the serializer and not null. 4 is
     * the element count, which must match the four addElement calls.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.CheckoutResponse", INSTANCE, 4);

    static {
        // Each element is marked optional (true), so a reply lacking any key still decodes. This
        // order fixes the indexes 0 to 3 that childSerializers, the switch and the mask bits all
        // rely on.
        descriptor.addElement("paymentUrl", true);
        descriptor.addElement("upgraded", true);
        descriptor.addElement("paidFromWallet", true);
        descriptor.addElement("walletUsedToman", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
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
        String paymentUrl = null;
        Boolean upgraded = null;
        Boolean paidFromWallet = null;
        Long walletUsedToman = null;
        while (true) {
            // Indexes arrive in the input's order, not the descriptor's, which is why each value
            // is held in a local until DECODE_DONE.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    paymentUrl = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, paymentUrl);
                    break;
                case 1:
                    upgraded = (Boolean) input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, upgraded);
                    break;
                case 2:
                    paidFromWallet = (Boolean) input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, paidFromWallet);
                    break;
                case 3:
                    walletUsedToman = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, walletUsedToman);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // Marks the element as read. A reply with only paymentUrl and walletUsedToman gives 1
            // | 8 = 9.
            seen |= 1 << index;
        }
        // The structure is closed before the object is built, so the decoder has finished the
        // whole body first.
        input.endStructure(descriptor);
        return new CheckoutResponse(seen, paymentUrl, upgraded, paidFromWallet, walletUsedToman);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckoutResponse self = (CheckoutResponse) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null field is left out unless the format is set to encode defaults. For upgraded =
        // true with everything else null, only upgraded is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.paymentUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.paymentUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.upgraded != null) {
            output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, self.upgraded);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.paidFromWallet != null) {
            output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, self.paidFromWallet);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.walletUsedToman != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, self.walletUsedToman);
        }
        output.endStructure(descriptor);
    }
}
