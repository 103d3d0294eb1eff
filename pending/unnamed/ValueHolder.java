package unnamed;

public final class ValueHolder {
    public long value;

    /**
     * The clock is only checked for null and not kept. value starts at 0.
     */
    public ValueHolder(CoroutineKeys clock) {
        Preconditions.checkNotNull(clock);
    }
}
