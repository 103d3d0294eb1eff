/*
 * Gives access to the shared LineIteratorSerializer instance through serializer().
 */
package unnamed;

public final class LineIteratorSerializerHolder {

    public final ValueSerializer serializer() {
        return LineIteratorSerializer.instance;
    }
}
