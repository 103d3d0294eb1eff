/*
 * kotlinx.serialization serializer for AuthUser with eight string elements: a required id followed
 * by seven optional, nullable ones. One static descriptor, built in the static initializer, is
 * shared by getDescriptor, serialize and deserialize. Element indices 0 to 7 must agree across
 * childSerializers, the descriptor and both codec methods. deserialize reads elements in whatever
 * order the decoder reports and records each index it sees in a bitmask that AuthUser's
 * constructor receives. serialize always writes the id and skips absent optional fields unless the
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthUserSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance. It is created in the static block before the descriptor, so the
     * descriptor can be given a reference to it.
     */
    public static final AuthUserSerializer INSTANCE;
    /**
     * Assigned once in the static block. It holds the serial name, the element names and which
     * elements are optional.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index. Index 0 is a plain string, and indices 1 to 7 are
        // nullable strings, matching the decode and encode calls below.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Every field starts null, so an element absent from the input stays null here. The mask
        // tells AuthUser which fields were actually read.
        String str = null;
        boolean z = true;
        // Bit n is set when element n was read. Example: input holding only id and role yields 1 |
        // 64 = 65.
        int i2 = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        // Loops until the decoder returns -1, the library's marker that no more elements follow.
        // Elements may arrive in any order.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // id is decoded as a non-null string, and its bit is 1.
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i = i2 | 1;
                    i2 = i;
                    break;
                case 1:
                    // The current value is passed as the previous value, so if the same element
                    // appears again the decoder may replace or merge it.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i = i2 | 2;
                    i2 = i;
                    break;
                case 2:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i = i2 | 4;
                    i2 = i;
                    break;
                case 3:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i = i2 | 8;
                    i2 = i;
                    break;
                case 4:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                    i = i2 | 16;
                    i2 = i;
                    break;
                case 5:
                    str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str6);
                    i = i2 | 32;
                    i2 = i;
                    break;
                case 6:
                    str7 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str7);
                    i = i2 | 64;
                    i2 = i;
                    break;
                case 7:
                    str8 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str8);
                    i = i2 | 128;
                    i2 = i;
                    break;
                default:
                    // Any index outside 0 to 7 is handed to unknownField. If that call returns,
                    // deserialize returns null instead of an AuthUser.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure once all elements have been read.
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first so the constructor can tell which fields were present. For example,
        // bit 0 is clear when id was missing.
        return new AuthUser(i2, str, str2, str3, str4, str5, str6, str7, str8);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AuthUser authUser = (AuthUser) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The id is always written; optional fields only when set or when defaults are encoded
        beginStructure.encodeStringElement(serialDescriptor, 0, authUser.id);
        // shouldEncodeElementDefault lets the format force output of null fields. Otherwise a null
        // email is left out. The same pattern repeats for indices 2 to 7.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || authUser.email != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, authUser.email);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || authUser.name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, authUser.name);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || authUser.firstName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, authUser.firstName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || authUser.lastName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, authUser.lastName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || authUser.mobile != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, authUser.mobile);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || authUser.role != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, authUser.role);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || authUser.avatar != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, authUser.avatar);
        }
        // Pairs with the beginStructure call above. Every element must be written before this
        // call.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AuthUser has no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        AuthUserSerializer authUserSerializer = new AuthUserSerializer();
        INSTANCE = authUserSerializer;
        // 8 is the element count. It must match the addElement calls below and the decode switch
        // range 0 to 7.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.AuthUser", authUserSerializer, 8);
        // The second argument marks an element optional. Only id is required, which is why bit 0
        // in deserialize's mask matters.
        serialDescriptorBuilder.addElement("id", false);
        serialDescriptorBuilder.addElement("email", true);
        serialDescriptorBuilder.addElement("name", true);
        serialDescriptorBuilder.addElement("firstName", true);
        serialDescriptorBuilder.addElement("lastName", true);
        serialDescriptorBuilder.addElement("mobile", true);
        serialDescriptorBuilder.addElement("role", true);
        serialDescriptorBuilder.addElement("avatar", true);
        descriptor = serialDescriptorBuilder;
    }
}
