/*
 * Declares the operations a schema supplies for one message type: freezing, copying, writing,
 * merging from a reader or a byte range, checking initialization, comparing, hashing and sizing.
 * Several methods take the target message as an untyped Object.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
    void makeImmutable(Object traceNodeRef);

    void copyInto(Object traceNodeRef, Object dest);

    void writeTo(Object traceNodeRef, MeasurementSupport writer) throws IOException;

    void mergeFrom(Object traceNodeRef, ProtoReader reader, ExtensionLookup extensionRegistry)
            throws IOException;

    /**
     * Merges from the bytes between position and limit; decoding failures surface as
     * InvalidProtoException rather than IOException.
     */
    void mergeFrom(Object traceNodeRef, byte[] data, int position, int limit,
                   DecodeState extensionRegistry)
            throws InvalidProtoException;

    boolean isInitialized(Object traceNodeRef);

    boolean isEqual(ProtoMessage other, ProtoMessage message);

    int computeHashCode(ProtoMessage message);

    int getSerializedSize(MessageBase message);

    ProtoMessage getSchema();
}
