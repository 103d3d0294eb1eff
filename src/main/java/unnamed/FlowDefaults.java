package unnamed;

public abstract class FlowDefaults {
   public static final int DEFAULT_CONCURRENCY;

   static {
      // The value is always 0, whatever the property read below holds.
      DEFAULT_CONCURRENCY = 0;
      // The property is read for its side effects only; its value is not kept.
      kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
