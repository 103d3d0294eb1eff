/*
 * Carries a flags value fixed at 0 and a private recordField method.
 */
package unnamed;

public final class ObservabilityContext {
    public final int flags = 0;

    private final void recordField(w93 metadataKey, Object obj, MetadataSink metadataSink) {
    }
}
