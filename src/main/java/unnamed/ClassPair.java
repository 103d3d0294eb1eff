/*
 * Acts as a key made of a qualifier class and a type class, compared and hashed by both. With
 * DefaultQualifier as the qualifier it prints as the bare type name; otherwise it prints as "@",
 * the qualifier name, a space and the type name.
 */
package unnamed;

public final class ClassPair {
    public final Class qualifier;
    public final Class type;

    public ClassPair(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /**
     * Uses DefaultQualifier, which toString treats as having no qualifier.
     */
    public static ClassPair ofType(Class type) {
        return new ClassPair(DefaultQualifier.class, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        ClassPair that;
        // Requires the exact ClassPair class, so only ClassPair instances can be equal.
        if (o != null && ClassPair.class == o.getClass()) {
            that = (ClassPair) o;
            return this.type.equals(that.type) && this.qualifier.equals(that.qualifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.qualifier.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class type = this.type;
        Class qualifier = this.qualifier;
        if (qualifier == DefaultQualifier.class) {
            return type.getName();
        } else {
            StringBuilder sb = new StringBuilder("@");
            sb.append(qualifier.getName());
            sb.append(" ");
            sb.append(type.getName());
            return sb.toString();
        }
    }
}
