package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * The errors a generated serializer raises while decoding.
 */
public final class SerializationErrors {
    /**
     * The decoder returned an element index the descriptor does not have.
     */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * Some required element (a bit of goldenMask) was not in seenMask.
     */
    public static void throwMissingFieldException(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
