package unnamed;

/**
 * Holds the one value a LazySingletonSupplier hands out.
 */
public final class MemoizedValue {
    public final Object value;

    public MemoizedValue(Object value) {
        this.value = value;
    }
}
