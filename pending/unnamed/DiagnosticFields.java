/*
 * Holds shared static metadata keys, each with a string label and a value class. Most are w93 keys
 * with both flags false. groupBy and tags are IndexedMetadataKey instances with indexes 0 and 1.
 */
package unnamed;

public abstract class DiagnosticFields {
    public static final w93 cause = new w93("cause", Throwable.class, false, false);
    public static final w93 ratelimitCount = new w93("ratelimit_count", Integer.class, false, false);
    public static final w93 samplingCount = new w93("sampling_count", Integer.class, false, false);
    public static final w93 ratelimitPeriod = new w93("ratelimit_period", av1.class, false, false);
    public static final w93 skipped = new w93("skipped", Integer.class, false, false);
    /**
     * groupBy is the only key whose first flag is true, and it accepts any Object.
     */
    public static final IndexedMetadataKey groupBy = new IndexedMetadataKey("group_by", Object.class, true, true, 0);
    public static final w93 forced = new w93("forced", Boolean.class, false, false);
    public static final IndexedMetadataKey tags = new IndexedMetadataKey("tags", TagList.class, false, true, 1);
    public static final w93 stackSize = new w93("stack_size", StackSizeType.class, false, false);
}
