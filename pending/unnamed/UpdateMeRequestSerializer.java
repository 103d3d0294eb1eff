package unnamed;

public final class UpdateMeRequestSerializer implements GeneratedSerializer {
    public static final UpdateMeRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        UpdateMeRequestSerializer serializer = new UpdateMeRequestSerializer();
        INSTANCE = serializer;
        // Both elements are optional nullable strings: firstName at index 0 and lastName at index
        // 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.UpdateMeRequest", serializer, 2);
        serialDescriptor.addElement("firstName", true);
        serialDescriptor.addElement("lastName", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new ValueSerializer[]{BuiltinSerializers.getNullable(string), BuiltinSerializers.getNullable(string)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        String str = null;
        String str2 = null;
        boolean z = true;
        // Bit 1 marks firstName and bit 2 marks lastName, so UserUpdateRequest can tell which
        // fields were sent. For example, input with only lastName gives i = 2 and leaves str null.
        int i = 0;
        while (z) {
            int i2 = structure.decodeElementIndex(desc);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                str = (String) structure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else {
                if (i2 != 1) {
                    // Any index other than 0 or 1 throws instead of being ignored.
                    Preconditions.throwUnknownField(i2);
                    return null;
                }
                str2 = (String) structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            }
        }
        structure.endStructure(desc);
        // The constructor takes first name, mask, then last name, which differs from the
        // descriptor order.
        return new UserUpdateRequest(str, i, str2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserUpdateRequest userUpdateRequest = (UserUpdateRequest) obj;
        userUpdateRequest.getClass();
        String str = userUpdateRequest.lastName;
        String str2 = userUpdateRequest.firstName;
        TypeDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // A null name is left out unless e(desc) requires it, so callers can send only the fields
        // they change. firstName is always written before lastName.
        if (structure.e(desc) || str2 != null) {
            structure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str2);
        }
        if (structure.e(desc) || str != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str);
        }
        structure.endStructure(desc);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZER_ARRAY;
    }
}
