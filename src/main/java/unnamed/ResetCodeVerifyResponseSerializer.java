/*
 * Maps ResetCodeVerifyResponse to and from a record with one nullable string element whose value
 * lands in token. The base class drives the steps: childSerializers, build and values all use the
 * same element order, so index 0 is that element throughout.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of ResetCodeVerifyResponse.
 */
public final class ResetCodeVerifyResponseSerializer extends RecordSerializer {
    public static final ResetCodeVerifyResponseSerializer INSTANCE = new ResetCodeVerifyResponseSerializer();

    private ResetCodeVerifyResponseSerializer() {
        // The serialized name resetToken differs from the field name token, and it is this name
        // that is read and written.
        super("ResetCodeVerifyResponse", 0, "resetToken");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new ResetCodeVerifyResponse(seen, (String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        ResetCodeVerifyResponse self = (ResetCodeVerifyResponse) model;
        return new Object[]{self.token};
    }
}
