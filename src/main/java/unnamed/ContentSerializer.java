/*
 * Converts AuthResponse to and from kotlinx.serialization encoders and decoders through one
 * five-element descriptor. deserialize takes elements in whatever order the decoder yields them
 * and records each index in a bitmask that goes to AuthResponse's constructor. serialize writes
 * only the non-null fields, unless the format asks for default values as well. The element indexes
 * 0–4 must agree across the descriptor, childSerializers, the switch in deserialize and the writes
 * in serialize.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of AuthResponse; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class ContentSerializer implements GeneratedSerializer {
    public static final ContentSerializer INSTANCE = new ContentSerializer();
    /**
     * The serial name given here is the one formats see, not this package's class name. The 5 is
     * the element count.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.AuthResponse", INSTANCE, 5);

    static {
        // Every element is added as optional, so a key missing from the input is not an error, and
        // its field stays null.
        descriptor.addElement("user", true);
        descriptor.addElement("accessToken", true);
        descriptor.addElement("refreshToken", true);
        descriptor.addElement("requiresTwoFactor", true);
        descriptor.addElement("challengeToken", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the element indexes. Each serializer is wrapped as nullable, so an
        // explicit null in the input decodes to null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AuthUserSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AuthResponse has no type parameters, so there is nothing to supply here.
        return ResultUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Gets one bit per element read. For example, input holding only user and accessToken
        // gives 0b11 = 3.
        int seen = 0;
        AuthUser user = null;
        String accessToken = null;
        String refreshToken = null;
        Boolean requiresTwoFactor = null;
        String challengeToken = null;
        // Keys may come in any order, so the loop reads until the decoder reports DECODE_DONE.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    // The field's current value goes in as the previous value, as the decoder API
                    // expects for each element.
                    user = (AuthUser) input.decodeNullableSerializableElement(descriptor, 0, AuthUserSerializer.INSTANCE, user);
                    break;
                case 1:
                    accessToken = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, accessToken);
                    break;
                case 2:
                    refreshToken = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, refreshToken);
                    break;
                case 3:
                    requiresTwoFactor = (Boolean) input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, requiresTwoFactor);
                    break;
                case 4:
                    challengeToken = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, challengeToken);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // Sets the bit for the element just read. For example, requiresTwoFactor at index 3
            // adds 8.
            seen |= 1 << index;
        }
        // Ends the structure only after the loop, so the decoder finishes reading the object
        // before the result is built.
        input.endStructure(descriptor);
        // Any field whose key never appeared is still null here, and its bit in seen is clear.
        return new AuthResponse(seen, user, accessToken, refreshToken, requiresTwoFactor, challengeToken);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthResponse self = (AuthResponse) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The same test guards all five elements. A field is written when it is non-null, or when
        // the encoder's settings ask for default values too, so by default a null field is left
        // out.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.user != null) {
            output.encodeNullableSerializableElement(descriptor, 0, AuthUserSerializer.INSTANCE, self.user);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.accessToken != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.accessToken);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.refreshToken != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.refreshToken);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.requiresTwoFactor != null) {
            output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, self.requiresTwoFactor);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.challengeToken != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.challengeToken);
        }
        output.endStructure(descriptor);
    }
}
