/*
 * Serializer for Pagination with four optional nullable Int fields, page, limit, total and
 * totalPages, at element indices 0 to 3. The descriptor is built once in the static initializer,
 * and childSerializers, deserialize and serialize all depend on that index order. Decoding records
 * which fields appeared in a bit mask passed to the Pagination constructor; encoding leaves out
 * null fields unless the format asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaginationSerializer implements GeneratedSerializer {
    public static final PaginationSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        PaginationSerializer serializer = new PaginationSerializer();
        INSTANCE = serializer;
        // The 4 is the element count and must match the four addElement calls; true marks each
        // field optional, so missing keys are allowed.
        PluginGeneratedSerialDescriptor d =
                new PluginGeneratedSerialDescriptor(
                        "com.elbevex.app.data.model.Pagination",
                        serializer,
                        4
                );
        d.addElement("page", true);
        d.addElement("limit", true);
        d.addElement("total", true);
        d.addElement("totalPages", true);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable Int serializer per element, in descriptor order.
        IntSerializer s = IntSerializer.INSTANCE;
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(s), // page
                BuiltinSerializersKt.getNullable(s), // limit
                BuiltinSerializersKt.getNullable(s), // total
                BuiltinSerializersKt.getNullable(s)  // totalPages
        };
    }

    @Override
    public final Object deserialize(Decoder input) {
        // Bit n of mask is set when element n was read, e.g. input with page 2 and total 40 gives
        // mask 1 | 4 = 5 and leaves limit and totalPages null.
        int mask = 0;
        int reading = 1;
        Integer page = null;
        Integer limit = null;
        Integer total = null;
        Integer totalPages = null;

        SerialDescriptor desc = descriptor;
        CompositeDecoder result = input.beginStructure(desc);

        // Elements may arrive in any order; the loop ends when decodeElementIndex returns -1, the
        // done marker.
        while(reading != 0) {
            int i = result.decodeElementIndex(desc);
            if (i != -1) {
                switch(i) {
                    case 0:
                        // The previous value is passed back, so a repeated key is read again and
                        // the later value replaces the earlier one.
                        page = (Integer) result.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, page);
                        mask |= 1;
                        break;
                    case 1:
                        limit = (Integer) result.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, limit);
                        mask |= 2;
                        break;
                    case 2:
                        total = (Integer) result.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, total);
                        mask |= 4;
                        break;
                    case 3:
                        totalPages = (Integer) result.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, totalPages);
                        mask |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 goes to SerializationErrors.unknownField, and
                        // null is returned if that call comes back.
                        SerializationErrors.unknownField(i);
                        return null;
                }
            } else {
                reading = 0;
            }
        }

        // endStructure has to follow the loop so the decoder can finish the object.
        result.endStructure(desc);
        return new Pagination(mask, page, limit, total, totalPages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder output, Object obj) {
        Pagination self = (Pagination) obj;
        Pagination p = self;

        SerialDescriptor desc = descriptor;
        CompositeEncoder out = output.beginStructure(desc);

        Integer totalPages = p.totalPages;
        Integer total = p.total;
        Integer limit = p.limit;
        Integer page = p.page;

        // A field is written when it is non-null or the encoder wants defaults, e.g. page 1 with
        // the rest null emits only page when defaults are not encoded.
        if (out.shouldEncodeElementDefault(desc, 0) || page != null) {
            out.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, page);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || limit != null) {
            out.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, limit);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || total != null) {
            out.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, total);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || totalPages != null) {
            out.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, totalPages);
        }

        out.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so an empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
