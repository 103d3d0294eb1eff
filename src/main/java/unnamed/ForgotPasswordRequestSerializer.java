/*
 * Turns the forgot-password request into its single mobile string field and back, with
 * RecordSerializer driving encoding and decoding through childSerializers, build and values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of ForgotPasswordRequest.
 */
public final class ForgotPasswordRequestSerializer extends RecordSerializer {
    public static final ForgotPasswordRequestSerializer INSTANCE = new ForgotPasswordRequestSerializer();

    private ForgotPasswordRequestSerializer() {
        super("ForgotPasswordRequest", 1, "mobile");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // build ignores the seen mask and takes v[0] as the mobile number.
        return new ForgotPasswordRequest((String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        ForgotPasswordRequest self = (ForgotPasswordRequest) model;
        // Values go out in element order, so index 0 here must match index 0 of childSerializers
        // and of the name passed to the constructor.
        return new Object[]{self.mobile};
    }
}
