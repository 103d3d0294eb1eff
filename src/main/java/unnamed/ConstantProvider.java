/*
 * Resolver that ignores the scope and always returns the value fixed at construction; two
 * providers are equal when their values are equal, and the hash is the value's hash.
 */
package unnamed;

public final class ConstantProvider implements ValueResolver {
    public final ResolvedValue value;

    public ConstantProvider(ResolvedValue value) {
        this.value = value;
    }

    @Override
    public final Object resolve(ResolveScope scope) {
        return this.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstantProvider)) {
            return false;
        }
        ResolvedValue ownValue = this.value;
        ResolvedValue otherValue = ((ConstantProvider) o).value;
        // value must be non-null for equals and hashCode, which both call methods on it directly.
        return ownValue.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
