/*
 * Maps VoteResponse to three serialized keys: likeCount, dislikeCount and userVote. Each is read
 * and written through a nullable serializer, so a null value is allowed on the wire.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of VoteResponse.
 */
public final class VoteResponseSerializer extends RecordSerializer {
    public static final VoteResponseSerializer INSTANCE = new VoteResponseSerializer();

    private VoteResponseSerializer() {
        super("VoteResponse", 0, "likeCount", "dislikeCount", "userVote");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Two nullable int serializers come first, then one nullable string serializer, in the
        // order of the names given to super.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen is handed to the constructor along with the three slots, in key order.
        return new VoteResponse(seen, (Integer) v[0], (Integer) v[1], (String) v[2]);
    }

    @Override
    protected final Object[] values(Object model) {
        VoteResponse self = (VoteResponse) model;
        return new Object[]{self.likeCount, self.dislikeCount, self.userVote};
    }
}
