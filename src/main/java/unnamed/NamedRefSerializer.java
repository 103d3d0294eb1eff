/*
 * kotlinx.serialization serializer for NamedRef, a structure of two optional nullable strings: id
 * at index 0 and name at index 1. The static descriptor fixes element names and order, and
 * childSerializers lists one nullable string serializer per index in that same order. deserialize
 * and serialize address elements by those indices. Decoding records which elements were present in
 * a bitmask that is handed to the NamedRef constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NamedRefSerializer implements GeneratedSerializer {
    public static final NamedRefSerializer INSTANCE = new NamedRefSerializer();
    /**
     * Shared by deserialize, serialize and getDescriptor so all three agree on element indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.NamedRef", INSTANCE, 2);
        // The true flag marks each element optional, so input may omit either one; its local then
        // stays null and its mask bit stays unset.
        d.addElement("id", true);
        d.addElement("name", true);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = NamedRefSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(typeDescriptor);
        boolean reading = true;
        int mask = 0;
        String id = null;
        String name = null;
        while ( reading ) {
            // Indices arrive in whatever order the input yields; -1 means no elements remain.
            int index = compositeDecoder.decodeElementIndex(typeDescriptor);
            if ( index != -1 ) {
                if ( index != 0 ) {
                    if ( index != 1 ) {
                        // An index other than 0 or 1 is passed to SerializationErrors.unknownField
                        // and decoding stops with null.
                        SerializationErrors.unknownField ( index );
                        return null;
                    } else {
                        // The previous value is passed in, so a repeated key is decoded against
                        // what was already read; bit 2 records that name was seen.
                        name = (String) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                    }
                } else {
                    id = (String) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(typeDescriptor);
        // For input holding only id the mask is 1, and for both elements it is 1 | 2 = 3.
        return new NamedRef(id, mask, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        NamedRef ref;
        ref = (NamedRef) object;
        ref.getClass();

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String name = ref.name;
        String id = ref.id;

        SerialDescriptor typeDescriptor = NamedRefSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(typeDescriptor);

        // A null element is skipped unless the encoder asks for defaults, so with id null and name
        // set, by default only name is written.
        if (compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(typeDescriptor, 0, stringSerializer, id);
        }

        if(compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 1) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(typeDescriptor, 1, stringSerializer, name);
        }

        compositeEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // NamedRef has no type parameters, so the shared empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
