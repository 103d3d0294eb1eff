/*
 * Writes a CacheStatsData into an ObjectWriter as two fields, the current and the maximum cache
 * size. It uses descriptors built once in the static block and shared through the single INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class CacheStatsEncoder implements Dismissable {
    public static final FieldDescriptor currentCacheSizeField;
    public static final CacheStatsEncoder INSTANCE;
    public static final FieldDescriptor maxCacheSizeField;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments must be of the cast types, or encode throws ClassCastException before
        // writing anything.
        CacheStatsData cacheStats = (CacheStatsData) obj;
        ObjectWriter objectEncoder2 = (ObjectWriter) obj2;
        objectEncoder2.add(currentCacheSizeField, cacheStats.currentCacheSize);
        objectEncoder2.add(maxCacheSizeField, cacheStats.maxCacheSize);
    }

    static {
        INSTANCE = new CacheStatsEncoder();
        // Each descriptor pairs a wire name with a ProtobufAnnotation field number, 1 for the
        // current size and 2 for the maximum.
        currentCacheSizeField = new FieldDescriptor("currentCacheSizeBytes", TemplateUtils.unmodifiableCopy(TemplateUtils.annotationMap(CacheStats.class, new ProtobufAnnotation(1))));
        maxCacheSizeField = new FieldDescriptor("maxCacheSizeBytes", TemplateUtils.unmodifiableCopy(TemplateUtils.annotationMap(CacheStats.class, new ProtobufAnnotation(2))));
    }
}
