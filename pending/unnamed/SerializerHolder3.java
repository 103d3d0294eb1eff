/*
 * Returns the shared HeldModelSerializer instance; keeps no state of its own.
 */
package unnamed;

public final class SerializerHolder3 {
    public final ValueSerializer serializer() {
        return HeldModelSerializer.INSTANCE;
    }
}
