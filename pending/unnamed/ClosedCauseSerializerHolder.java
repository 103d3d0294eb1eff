/*
 * Returns the single shared ClosedCauseSerializer instance on every call.
 */
package unnamed;

public final class ClosedCauseSerializerHolder {
    public final ValueSerializer serializer() {
        return ClosedCauseSerializer.INSTANCE;
    }
}
