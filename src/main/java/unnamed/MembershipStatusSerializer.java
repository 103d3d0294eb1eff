/*
 * Maps MembershipStatus to and from active, expiresAt and plan. That index order holds across
 * childSerializers, build and values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of MembershipStatus.
 */
public final class MembershipStatusSerializer extends RecordSerializer {
    public static final MembershipStatusSerializer INSTANCE = new MembershipStatusSerializer();

    private MembershipStatusSerializer() {
        super("MembershipStatus", 0, "active", "expiresAt", "plan");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three fields may be null. A plan that is present is decoded by
        // MembershipPlanSerializer, so its empty-features default applies there too.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MembershipPlanSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // MembershipStatus does not read the seen mask, so none of its own fields gets a default.
        return new MembershipStatus(seen, (Boolean) v[0], (String) v[1], (MembershipPlan) v[2]);
    }

    @Override
    protected final Object[] values(Object model) {
        MembershipStatus self = (MembershipStatus) model;
        return new Object[]{self.active, self.expiresAt, self.plan};
    }
}
