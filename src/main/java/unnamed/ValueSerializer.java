package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface ValueSerializer {

    /**
     * Serializes given value using given encoder.
     *
     * @param encoder encoder used for serializing the value
     * @param value   the object to be serialized
     */
    void serialize(Encoder encoder, Object value);

    /**
     * Deserializes an object using given decoder.
     *
     * @param decoder the decoder used for deserializing the value
     * @return the decoded object
     */
    Object deserialize(Decoder decoder);


    /**
     * serialize and deserialize must agree with the shape this descriptor reports.
     */
    TypeDescriptor getDescriptor();
}
