/*
 * Gives access to the shared ResultSerializer instance through serializer().
 */
package unnamed;

public final class ResultSerializerHolder {
    public final ValueSerializer serializer() {
        return ResultSerializer.instance;
    }
}
