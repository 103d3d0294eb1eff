/*
 * Reads and writes WalletLedgerResponse by hand against a descriptor with two optional elements,
 * entries and pagination. deserialize gathers whichever keys arrive, marks each in a presence mask
 * and hands the mask with both values to the model's constructor. serialize drops entries when it
 * equals an empty list and drops pagination when it is null, unless the format asks for defaults.
 * The entries serializer comes lazily from WalletLedgerResponse.childSerializers.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The generated serializer of WalletLedgerResponse; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class WalletLedgerResponseSerializer implements GeneratedSerializer {
    public static final WalletLedgerResponseSerializer INSTANCE = new WalletLedgerResponseSerializer();
    /**
     * Declared after INSTANCE, so the descriptor receives the instance that has already been
     * built.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.WalletLedgerResponse", INSTANCE, 2);

    static {
        descriptor.addElement("entries", true);
        descriptor.addElement("pagination", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 unwraps the model's lazily created list serializer, and slot 1 allows a null
        // pagination object.
        return new KSerializer[]{(KSerializer) WalletLedgerResponse.childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(ProfileListPaginationSerializer.INSTANCE)};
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
        // Both stay null when their key is absent, and their bit in seen stays clear.
        List entries = null;
        ProfileListPagination pagination = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    // The value decoded so far is passed as the previous value, since the decoder
                    // API takes one for an element that is met more than once.
                    entries = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) WalletLedgerResponse.childSerializers[0].getValue(), entries);
                    break;
                case 1:
                    pagination = (ProfileListPagination) input.decodeNullableSerializableElement(descriptor, 1, ProfileListPaginationSerializer.INSTANCE, pagination);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // For example, input with only pagination sets bit 1, giving seen = 2.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new WalletLedgerResponse(seen, entries, pagination);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WalletLedgerResponse self = (WalletLedgerResponse) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // areEqual uses equals, and any empty list equals emptyList(), so an empty entries list is
        // left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !ValueEquality.areEqual(self.entries, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(descriptor, 0, (KSerializer) WalletLedgerResponse.childSerializers[0].getValue(), self.entries);
        }
        // A null pagination is left out in the same way, and a present one goes through the
        // nullable element writer.
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.pagination != null) {
            output.encodeNullableSerializableElement(descriptor, 1, ProfileListPaginationSerializer.INSTANCE, self.pagination);
        }
        output.endStructure(descriptor);
    }
}
