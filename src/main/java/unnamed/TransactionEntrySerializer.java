/*
 * Serializer for a transaction record with eleven elements, of which only id is required. A static
 * descriptor fixes the element order, and childSerializers, deserialize and serialize all address
 * elements by the same indices 0 to 10. deserialize accepts elements in any order, records which
 * ones arrived in a bit mask and passes that mask with the values to the TransactionItem
 * constructor. serialize always writes id and writes each optional element only when it is
 * non-null (non-zero for the amount) or the encoder asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TransactionEntrySerializer implements GeneratedSerializer {

    /**
     * Created first in the static block because the descriptor is built with a reference to it.
     */
    public static final TransactionEntrySerializer INSTANCE;
    /**
     * Built once and shared by every call; its element order fixes the indices used everywhere
     * below.
     */
    private static final SerialDescriptor descriptor;

    static {
        TransactionEntrySerializer transactionEntrySerializer = new TransactionEntrySerializer();
        INSTANCE = transactionEntrySerializer;
        // The count 11 must equal the number of addElement calls; the boolean on each call marks
        // whether that element is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TransactionEntry", transactionEntrySerializer, 11);
        // id is the only element added as required; all ten others are optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("sourceId", true);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("kind", true);
        pluginGeneratedSerialDescriptor.addElement("amountToman", true);
        pluginGeneratedSerialDescriptor.addElement("direction", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addElement("refId", true);
        pluginGeneratedSerialDescriptor.addElement("purchaseSourceLabel", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer sourceIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer sourceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer kindSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer directionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer statusSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer refIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer purchaseSourceLabelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Position 4 holds the Long serializer because amountToman is element 4; moving either one
        // apart would mismatch the types.
        return new KSerializer[]{stringSerializer, sourceIdSerializer, sourceSerializer, kindSerializer, LongSerializer.INSTANCE, directionSerializer, statusSerializer, titleSerializer, createdAtSerializer, refIdSerializer, purchaseSourceLabelSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String id = null;
        String sourceId = null;
        String source = null;
        String kind = null;
        String direction = null;
        String status = null;
        String title = null;
        String createdAt = null;
        String refId = null;
        String purchaseSourceLabel = null;
        // Placeholders for elements that never arrive: null for the strings and 0 for the amount.
        long amountToman = 0;
        // Bit i is set once element i is read; a payload with only id and amountToman gives 1 + 16
        // = 17.
        int seen = 0;
        while (reading) {
            // The decoder picks the order, so elements may come in any sequence; -1 means no
            // elements remain.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // id is decoded as a non-null string, matching its plain String child
                    // serializer.
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current local is passed as the previous value, so a repeated element
                    // gives the decoder the earlier value.
                    sourceId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sourceId);
                    seen |= 2;
                    break;
                case 2:
                    source = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, source);
                    seen |= 4;
                    break;
                case 3:
                    kind = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, kind);
                    seen |= 8;
                    break;
                case 4:
                    // Read as a primitive long, not through a nullable serializer.
                    amountToman = composite.decodeLongElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    direction = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, direction);
                    seen |= 32;
                    break;
                case 6:
                    status = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, status);
                    seen |= 64;
                    break;
                case 7:
                    title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, title);
                    seen |= 128;
                    break;
                case 8:
                    createdAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, createdAt);
                    seen |= 256;
                    break;
                case 9:
                    refId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, refId);
                    seen |= 512;
                    break;
                case 10:
                    purchaseSourceLabel = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, purchaseSourceLabel);
                    seen |= 1024;
                    break;
                default:
                    // Any other index is not in the descriptor and is reported through
                    // unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // Runs only after the loop sees -1.
        composite.endStructure(serialDescriptor);
        // Placeholders are passed as well; only the seen mask records which values were actually
        // read.
        return new TransactionItem(seen, id, sourceId, source, kind, amountToman, direction, status, title, createdAt, refId, purchaseSourceLabel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TransactionItem transactionItem = (TransactionItem) obj;
        // getClass throws NullPointerException for a null item before any output is started.
        transactionItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        CompositeEncoder jsonEncoder = composite;
        // Written unconditionally because id is the one required element.
        jsonEncoder.encodeStringElement(serialDescriptor, 0, transactionItem.id);
        // Optional elements are written when non-null or when shouldEncodeElementDefault says this
        // encoder writes defaults. For example, with an encoder that omits defaults, a null
        // sourceId leaves no entry at all.
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || transactionItem.sourceId != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, transactionItem.sourceId);
        }
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || transactionItem.source != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, transactionItem.source);
        }
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || transactionItem.kind != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, transactionItem.kind);
        }
        // The amount's skip value is 0, so an amount of exactly 0 is left out just like the null
        // strings.
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || transactionItem.amountToman != 0) {
            jsonEncoder.encodeLongElement(serialDescriptor, 4, transactionItem.amountToman);
        }
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || transactionItem.direction != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, transactionItem.direction);
        }
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || transactionItem.status != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, transactionItem.status);
        }
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || transactionItem.title != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, transactionItem.title);
        }
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || transactionItem.createdAt != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, transactionItem.createdAt);
        }
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || transactionItem.refId != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, transactionItem.refId);
        }
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || transactionItem.purchaseSourceLabel != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, transactionItem.purchaseSourceLabel);
        }
        // composite and jsonEncoder are the same object, so this closes the structure that every
        // element was written to.
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
