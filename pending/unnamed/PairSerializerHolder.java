/*
 * Exposes the shared PairSerializer singleton through an instance accessor method.
 */
package unnamed;

public final class PairSerializerHolder {
    public final ValueSerializer serializer() {
        return PairSerializer.INSTANCE;
    }
}
