package unnamed;

public final class PlaylistCountSerializer implements pb0 {
    public static final PlaylistCountSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        PlaylistCountSerializer playlistCountSerializer = new PlaylistCountSerializer();
        INSTANCE = playlistCountSerializer;
        ob1 pluginGeneratedSerialDescriptor = new ob1("com.elbevex.app.data.model.PlaylistCount", playlistCountSerializer, 2);
        pluginGeneratedSerialDescriptor.k("media", true);
        pluginGeneratedSerialDescriptor.k("videos", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ih0 intSerializer = ih0.a;
        return new ValueSerializer[]{BuiltinSerializers.getNullable(intSerializer), BuiltinSerializers.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(pu decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        xq beginStructure = decoder.c(typeDescriptor);
        Integer num = null;
        Integer num2 = null;
        boolean z = true;
        int i = 0;
        // Bit 1 records that media was read and bit 2 that videos was read. PlaylistCount receives
        // this mask so it can tell absent fields from fields that were read.
        while (z) {
            int decodeElementIndex = beginStructure.h(typeDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                i |= 1;
                num = (Integer) beginStructure.v(typeDescriptor, 0, ih0.a, num);
            } else if (decodeElementIndex != 1) {
                c.d(decodeElementIndex);
                return null;
            } else {
                i |= 2;
                num2 = (Integer) beginStructure.v(typeDescriptor, 1, ih0.a, num2);
            }
        }
        beginStructure.a(typeDescriptor);
        return new PlaylistCount(i, num, num2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(w20 encoder, Object obj) {
        PlaylistCount value = (PlaylistCount) obj;
        value.getClass();
        // The local names are crossed: num holds videos and num2 holds media.
        Integer num = value.videos;
        Integer num2 = value.media;
        TypeDescriptor typeDescriptor = descriptor;
        yq beginStructure = encoder.c(typeDescriptor);
        // A null count is written only when beginStructure.e returns true for this descriptor.
        // Otherwise it is left out.
        if (beginStructure.e(typeDescriptor) || num2 != null) {
            beginStructure.p(typeDescriptor, 0, ih0.a, num2);
        }
        if (beginStructure.e(typeDescriptor) || num != null) {
            beginStructure.p(typeDescriptor, 1, ih0.a, num);
        }
        beginStructure.a(typeDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
