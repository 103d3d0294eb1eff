package unnamed;

public final class TwoFactorStatusSerializer implements GeneratedSerializer {
    public static final TwoFactorStatusSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        TwoFactorStatusSerializer serializer = new TwoFactorStatusSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TwoFactorStatus", serializer, 1);
        // The single optional element is enabled, at index 0.
        serialDescriptor.addElement("enabled", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        boolean z = true;
        int i = 0;
        // If enabled is absent it stays false and bit 0 stays clear, so TwoFactorStatus can tell
        // the difference.
        boolean enabled = false;
        while (z) {
            int i2 = structure.decodeElementIndex(desc);
            if (i2 == -1) {
                z = false;
            } else {
                if (i2 != 0) {
                    // Only index 0 is known, and any other index throws.
                    Preconditions.throwUnknownField(i2);
                    return null;
                }
                enabled = structure.decodeBooleanElement(desc, 0);
                i |= 1;
            }
        }
        structure.endStructure(desc);
        return new TwoFactorStatus(i, enabled);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TwoFactorStatus status = (TwoFactorStatus) obj;
        status.getClass();
        boolean z = status.enabled;
        TypeDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // false is left out unless e(desc) requires it. The structure must be a
        // CompositeEncoderImpl, otherwise the cast throws.
        if (structure.e(desc) || z) {
            ((CompositeEncoderImpl) structure).encodeBooleanElement(desc, 0, z);
        }
        structure.endStructure(desc);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZER_ARRAY;
    }
}
