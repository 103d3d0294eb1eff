/*
 * kotlinx.serialization serializer for TvPublicCategoryParent, a record of four optional, nullable
 * fields: a string id, an int displayId and two string names. The static block builds one shared
 * descriptor, and its element indices 0 to 3 drive childSerializers, deserialize and serialize
 * alike, so all three must keep the same order. deserialize records in a bit mask which fields
 * were present; serialize skips null fields unless the format asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;

public final class TvPublicCategoryParentSerializer implements GeneratedSerializer {
    public static final TvPublicCategoryParentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TvPublicCategoryParentSerializer tvPublicCategoryParentSerializer = new TvPublicCategoryParentSerializer();
        INSTANCE = tvPublicCategoryParentSerializer;
        // The count 4 must match the number of addElement calls. The true flag marks each element
        // optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor ob = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvPublicCategoryParent", tvPublicCategoryParentSerializer, 4);
        ob.addElement("id", true);
        ob.addElement("displayId", true);
        ob.addElement("faName", true);
        ob.addElement("enName", true);
        descriptor = ob;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable serializer per element, in descriptor index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Integer num2 = null;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(typeDescriptor);
        // i is the loop flag and i2 the presence mask: bit 1 for id, 2 for displayId, 4 for faName
        // and 8 for enName.
        int i = 1;
        int i2 = 0;
        String str2 = null;
        String str4 = null;
        String str5 = null;
        while (i != 0) {
            int i3 = compositeDecoder.decodeElementIndex(typeDescriptor);
            // -1 is the decoder's done signal, and the loop ends only on it.
            if (i3 != -1) {
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 != 3) {
                                // An index outside 0 to 3 goes to unknownField, and no object is
                                // returned from this path.
                                SerializationErrors.unknownField(i3);
                                return null;
                            }
                            // The previous value is passed in. A repeated key simply decodes
                            // again, so its last occurrence wins and its bit stays set.
                            String str6 = (String) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str5);
                            i2 |= 8;
                            str5 = str6;
                        } else {
                            String str7 = (String) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str4);
                            i2 |= 4;
                            str4 = str7;
                        }
                    } else {
                        Integer num3 = (Integer) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 1, IntSerializer.INSTANCE, num2);
                        i2 |= 2;
                        num2 = num3;
                    }
                } else {
                    String str8 = (String) compositeDecoder.decodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, str2);
                    i2 |= 1;
                    str2 = str8;
                }
            } else {
                i = 0;
            }
        }
        // endStructure must follow the loop so the decoder can finish the object.
        compositeDecoder.endStructure(typeDescriptor);
        // Input holding only displayId 5 and an enName gives mask 2 | 8 = 10, with id and faName
        // left null. The constructor takes the mask, displayId, id, faName, enName, which is not
        // the element order.
        return new TvPublicCategoryParent(i2, num2, str2, str4, str5);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TvPublicCategoryParent value = (TvPublicCategoryParent) obj;
        value.getClass();
        String str = value.enName;
        String str2 = value.faName;
        Integer num = value.displayId;
        String str3 = value.id;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(typeDescriptor);
        // A field is written when the format asks to encode defaults or when the value is
        // non-null. With defaults off, an object holding only displayId 5 encodes as that one
        // field.
        if (compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 0) || str3 != null) {
            compositeEncoder.encodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 1) || num != null) {
            compositeEncoder.encodeNullableSerializableElement(typeDescriptor, 1, IntSerializer.INSTANCE, num);
        }
        if (compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 2) || str2 != null) {
            compositeEncoder.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(typeDescriptor, 3) || str != null) {
            compositeEncoder.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str);
        }
        compositeEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
