/*
 * Encodes a ClientMetrics value field by field through an ObjectWriter, using four FieldDescriptor
 * constants built once in the static block. Each descriptor pairs a field name with a
 * ProtobufAnnotation tag from 1 to 4. encode writes window, logSourceMetrics, globalMetrics and
 * appNamespace in that tag order. INSTANCE is a shared encoder that holds no per-call state.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final FieldDescriptor APP_NAMESPACE;
    public static final FieldDescriptor GLOBAL_METRICS;
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor LOG_SOURCE_METRICS;
    public static final FieldDescriptor WINDOW;

    /**
     * Both arguments are cast without checks, so anything other than a ClientMetrics and an
     * ObjectWriter throws ClassCastException before any field is written.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) obj;
        ObjectWriter objectWriter = (ObjectWriter) obj2;
        objectWriter.add(WINDOW, clientMetrics.window);
        objectWriter.add(LOG_SOURCE_METRICS, clientMetrics.logSourceMetrics);
        objectWriter.add(GLOBAL_METRICS, clientMetrics.globalMetrics);
        objectWriter.add(APP_NAMESPACE, clientMetrics.appNamespace);
    }

    static {
        // Each descriptor gets a one-entry annotation map whose ProtobufAnnotation number is that
        // field's tag; window is tag 1.
        HashMap hashMap = TemplateUtils.mapOf(CacheStats.class, new ProtobufAnnotation(1));
        WINDOW = new FieldDescriptor("window", TemplateUtils.copyOf(hashMap));
        HashMap hashMap2 = TemplateUtils.mapOf(CacheStats.class, new ProtobufAnnotation(2));
        LOG_SOURCE_METRICS = new FieldDescriptor("logSourceMetrics", TemplateUtils.copyOf(hashMap2));
        HashMap hashMap3 = TemplateUtils.mapOf(CacheStats.class, new ProtobufAnnotation(3));
        GLOBAL_METRICS = new FieldDescriptor("globalMetrics", TemplateUtils.copyOf(hashMap3));
        HashMap hashMap4 = TemplateUtils.mapOf(CacheStats.class, new ProtobufAnnotation(4));
        APP_NAMESPACE = new FieldDescriptor("appNamespace", TemplateUtils.copyOf(hashMap4));
    }
}
