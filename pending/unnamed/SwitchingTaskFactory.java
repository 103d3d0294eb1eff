/*
 * Builds a new object of the type selected by the kind value fixed at construction, passing 3 to
 * the superclass constructor.
 */
package unnamed;

public final class SwitchingTaskFactory extends ViewModelCreationExtras {
    public final int kind;

    public SwitchingTaskFactory(int i) {
        super(3);
        this.kind = i;
    }

    @Override
    public final Object create() {
        int i = this.kind;
        if (i == 0) {
            return new SimpleTask();
        }
        if (i == 1) {
            return new CounterTask();
        }
        // Any kind other than 0, 1 or 2, negatives included, gets a FallbackTask; only 2 builds
        // AtomicCounters.
        if (i != 2) {
            return new FallbackTask();
        }
        return new AtomicCounters();
    }
}
