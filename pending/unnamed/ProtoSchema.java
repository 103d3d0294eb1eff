/*
 * Collects the type-specific work on one message class, from comparing and sizing instances to
 * merging input and writing output, so callers can handle any message without knowing its fields.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema {
    boolean equals(ProtoMessage message, ProtoMessage other);

    int getSerializedSize(ProtoMessage message);

    int hashCode(ProtoMessage message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    ProtoMessage newInstance();

    void mergeFrom(Object message, FieldStream stream) throws IOException;

    void writeTo(Object message, FieldChannel channel, ExtensionLookup extensions) throws IOException;
}
