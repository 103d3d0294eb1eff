/*
 * Serializes ApiResponse as a record with one field, data, holding a nullable MembershipStatus;
 * the overrides below give RecordSerializer the child serializer, a way to build the object, and a
 * way to read its values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of ApiResponse.
 */
public final class ApiResponseSerializer extends RecordSerializer {
    public static final ApiResponseSerializer INSTANCE = new ApiResponseSerializer();

    private ApiResponseSerializer() {
        super("ApiResponse", 0, "data");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapping in getNullable lets a JSON null for data decode instead of failing.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MembershipStatusSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // v[0] lines up with "data", the only field name passed to super.
        return new ApiResponse(seen, (MembershipStatus) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        ApiResponse self = (ApiResponse) model;
        return new Object[]{self.data};
    }
}
