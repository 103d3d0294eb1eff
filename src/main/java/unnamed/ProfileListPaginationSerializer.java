/*
 * kotlinx.serialization serializer for a pagination record of four optional ints: page, limit,
 * total and pages. deserialize reads elements in whatever order the decoder yields them, notes
 * each one seen in a bit mask, and passes the mask and values to the ProfileListPagination
 * constructor. serialize writes a field only if it differs from its default or the format asks for
 * defaults. The descriptor built in the static block fixes the names and the indices 0 to 3 that
 * both directions use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProfileListPaginationSerializer implements GeneratedSerializer {

    public static final ProfileListPaginationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One IntSerializer per element, in descriptor index order.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        int page = 0;
        boolean reading = true;
        // The bit values are page 1, limit 2, total 4 and pages 8. Example: input with only limit
        // and total gives mask 6 and leaves page and pages at 0 here.
        int mask = 0;
        int limit = 0;
        int total = 0;
        int pages = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(typeDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the object.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                page = beginStructure.decodeIntElement(typeDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                limit = beginStructure.decodeIntElement(typeDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                total = beginStructure.decodeIntElement(typeDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                pages = beginStructure.decodeIntElement(typeDescriptor, 3);
                mask |= 8;
            } else {
                // Indices above 3 are reported through SerializationErrors.unknownField.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        beginStructure.endStructure(typeDescriptor);
        return new ProfileListPagination(mask, page, limit, total, pages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProfileListPagination profileListPagination = (ProfileListPagination) obj;
        profileListPagination.getClass();
        int pages = profileListPagination.pages;
        int total = profileListPagination.total;
        int limit = profileListPagination.limit;
        int page = profileListPagination.page;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // The defaults are page 1, limit 20, total 0 and pages 1. Example: page 1, limit 50, total
        // 0, pages 1 writes only limit, unless shouldEncodeElementDefault asks for the others.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 0) || page != 1) {
            beginStructure.encodeIntElement(typeDescriptor, 0, page);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 1) || limit != 20) {
            beginStructure.encodeIntElement(typeDescriptor, 1, limit);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 2) || total != 0) {
            beginStructure.encodeIntElement(typeDescriptor, 2, total);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 3) || pages != 1) {
            beginStructure.encodeIntElement(typeDescriptor, 3, pages);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }

    static {
        ProfileListPaginationSerializer profileListPaginationSerializer = new ProfileListPaginationSerializer();
        INSTANCE = profileListPaginationSerializer;
        // Four elements, each added with true to mark it optional, which is why deserialize
        // accepts input that lacks any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.ProfileListPagination", profileListPaginationSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("page", true);
        pluginGeneratedSerialDescriptor.addElement("limit", true);
        pluginGeneratedSerialDescriptor.addElement("total", true);
        pluginGeneratedSerialDescriptor.addElement("pages", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
