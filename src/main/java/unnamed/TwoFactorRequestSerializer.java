/*
 * Maps TwoFactorRequest to its two serialized keys, challengeToken and code, each a plain string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of TwoFactorRequest.
 */
public final class TwoFactorRequestSerializer extends RecordSerializer {
    public static final TwoFactorRequestSerializer INSTANCE = new TwoFactorRequestSerializer();

    private TwoFactorRequestSerializer() {
        super("TwoFactorRequest", 3, "challengeToken", "code");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both slots use the non-nullable string serializer, in the order of the names given to
        // super.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen is not passed on, because the request's constructor takes just the two strings:
        // slot 0, then slot 1.
        return new TwoFactorRequest((String) v[0], (String) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        TwoFactorRequest self = (TwoFactorRequest) model;
        return new Object[]{self.challengeToken, self.code};
    }
}
