/*
 * Maps RefreshTokenRequest through RecordSerializer as a one-element structure that holds
 * refreshToken as a plain string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of RefreshTokenRequest.
 */
public final class RefreshTokenRequestSerializer extends RecordSerializer {
    public static final RefreshTokenRequestSerializer INSTANCE = new RefreshTokenRequestSerializer();

    private RefreshTokenRequestSerializer() {
        // A mask of 1 sets bit 0. Decoding without refreshToken therefore hits the missing-field
        // error, and serializing always writes the field.
        super("RefreshTokenRequest", 1, "refreshToken");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen is not needed here, because the required check has already run before build.
        return new RefreshTokenRequest((String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        RefreshTokenRequest self = (RefreshTokenRequest) model;
        return new Object[]{self.refreshToken};
    }
}
