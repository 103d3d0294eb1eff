/*
 * Provider whose get returns, on every call, the object given at construction.
 */
package unnamed;

public final class ConstantSupplier implements javax.inject.Provider {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
