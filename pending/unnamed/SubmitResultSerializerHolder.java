/*
 * Gives access to the shared SubmitResultSerializer instance through serializer().
 */
package unnamed;

public final class SubmitResultSerializerHolder {

    public final ValueSerializer serializer() {
        return SubmitResultSerializer.instance;
    }
}
