/*
 * A kotlinx.serialization serializer that reads and writes Occasion objects as a structure of
 * seven named elements. INSTANCE and the descriptor are built once in the static initializer. The
 * descriptor's element order fixes the indices 0–6 that childSerializers, deserialize and
 * serialize all rely on. deserialize records in a bitmask which elements appeared and passes it to
 * Occasion's constructor. serialize skips optional elements that still hold their default unless
 * the encoder asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class OccasionItemSerializer implements GeneratedSerializer {
    public static final OccasionItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OccasionItemSerializer obj = new OccasionItemSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.OccasionItem", obj, 7);
        // Only id is added as non-optional (false); the other six may be absent from input.
        builder.addElement("id", false);
        builder.addElement("displayId", true);
        builder.addElement("name", true);
        builder.addElement("dateLunar", true);
        builder.addElement("dateType", true);
        builder.addElement("dateMonthDay", true);
        builder.addElement("types", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 6 (types) takes its serializer from Occasion.childSerializers, the same lazy
        // value deserialize and serialize use. The other positions use nullable built-in
        // serializers.
        Lazy[] serializers = Occasion.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) serializers[6].getValue()};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = Occasion.childSerializers;
        boolean running = true;
        int mask = 0;
        String id = null;
        Integer displayId = null;
        String name = null;
        String dateLunar = null;
        String dateType = null;
        String dateMonthDay = null;
        List types = null;
        while (running) {
            // Returns the next element index in whatever order the input provides, or -1 when the
            // structure ends.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    // Each decoded element sets bit 1 << index. For example, input holding id and
                    // dateType yields mask 1 | 16 = 17.
                    mask |= 1;
                    continue;
                case 1:
                    // The previously decoded value is passed back, so a repeated element gives the
                    // serializer the earlier result.
                    displayId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, displayId);
                    mask |= 2;
                    continue;
                case 2:
                    name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                    mask |= 4;
                    continue;
                case 3:
                    dateLunar = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, dateLunar);
                    mask |= 8;
                    continue;
                case 4:
                    dateType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dateType);
                    mask |= 16;
                    continue;
                case 5:
                    dateMonthDay = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, dateMonthDay);
                    mask |= 32;
                    continue;
                case 6:
                    types = (List) composite.decodeSerializableElement(serialDescriptor, 6, (KSerializer) serializers[6].getValue(), types);
                    mask |= 64;
                    continue;
                default:
                    // An index outside 0–6 reports the unknown field and returns null without
                    // ending the structure.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // Elements that never appeared are passed as null with their bit clear in mask.
        return new Occasion(mask, id, displayId, name, dateLunar, dateType, dateMonthDay, types);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Occasion occasion = (Occasion) obj;
        // Calling getClass on a null obj throws NullPointerException before anything is written.
        occasion.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        CompositeEncoder elementEncoder = c;
        // id is always written. Each optional element is written only when the encoder asks for
        // defaults or the value differs from its default: null, or the empty list for types.
        elementEncoder.encodeStringElement(serialDescriptor, 0, occasion.id);
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || occasion.displayId != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, occasion.displayId);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || occasion.name != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, occasion.name);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || occasion.dateLunar != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, occasion.dateLunar);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || occasion.dateType != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, occasion.dateType);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || occasion.dateMonthDay != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, occasion.dateMonthDay);
        }
        // types is checked with ValueEquality.areEqual against the shared empty list rather than
        // for null.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !ValueEquality.areEqual(occasion.types, EmptyList.INSTANCE)) {
            elementEncoder.encodeSerializableElement(serialDescriptor, 6, (KSerializer) Occasion.childSerializers[6].getValue(), occasion.types);
        }
        c.endStructure(serialDescriptor);
    }
}
