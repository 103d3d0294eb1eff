/*
 * Exposes the shared TripleSerializer singleton through an instance accessor method.
 */
package unnamed;

public final class TripleSerializerHolder {
    public final ValueSerializer serializer() {
        return TripleSerializer.INSTANCE;
    }
}
