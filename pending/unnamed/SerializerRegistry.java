/*
 * Keeps two class-keyed maps, serializers and deserializers; registering a class in one removes it
 * from the other. The constructor seeds shared serializers for String, Boolean and Date, and
 * registerDeserializer later takes a class away from the serializer side.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class SerializerRegistry implements SerializerConfig {
    public static final FallbackWriter DEFAULT_FALLBACK = new FallbackWriter(0);
    public static final PrimitiveWriter STRING_SERIALIZER = new PrimitiveWriter(0);
    public static final PrimitiveWriter BOOLEAN_SERIALIZER = new PrimitiveWriter(1);
    public static final DateWriter DATE_SERIALIZER = new DateWriter();
    public final FallbackWriter fallbackSerializer;
    public final HashMap deserializers;
    public boolean ignoreUnknown;
    public final HashMap serializers;

    public SerializerRegistry() {
        HashMap hashMap = new HashMap();
        this.deserializers = hashMap;
        HashMap hashMap2 = new HashMap();
        this.serializers = hashMap2;
        this.fallbackSerializer = DEFAULT_FALLBACK;
        this.ignoreUnknown = false;
        hashMap2.put(String.class, STRING_SERIALIZER);
        hashMap.remove(String.class);
        hashMap2.put(Boolean.class, BOOLEAN_SERIALIZER);
        hashMap.remove(Boolean.class);
        hashMap2.put(Date.class, DATE_SERIALIZER);
        hashMap.remove(Date.class);
    }

    /**
     * Returns this so calls can be chained; registering the same class again overwrites the
     * earlier entry, and registering String drops its seeded serializer.
     */
    public final SerializerConfig registerDeserializer(Class cls, Dismissable dismissable) {
        this.deserializers.put(cls, dismissable);
        this.serializers.remove(cls);
        return this;
    }
}
