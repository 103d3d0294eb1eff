/*
 * Maps MembershipCheckoutRequest to and from four named fields. The methods childSerializers,
 * build and values all keep the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of MembershipCheckoutRequest.
 */
public final class MembershipCheckoutRequestSerializer extends RecordSerializer {
    public static final MembershipCheckoutRequestSerializer INSTANCE = new MembershipCheckoutRequestSerializer();

    private MembershipCheckoutRequestSerializer() {
        // The field names fix the index order of the arrays below: 0 is membershipItemId, 1
        // useWallet, 2 source and 3 upgrade.
        super("MembershipCheckoutRequest", 5, "membershipItemId", "useWallet", "source", "upgrade");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only useWallet and upgrade accept null. The two string fields are decoded as non-null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The casts follow the child serializer order, and this method does not use the seen mask.
        return new MembershipCheckoutRequest((String) v[0], (Boolean) v[1], (String) v[2], (Boolean) v[3]);
    }

    @Override
    protected final Object[] values(Object model) {
        MembershipCheckoutRequest self = (MembershipCheckoutRequest) model;
        return new Object[]{self.membershipItemId, self.useWallet, self.source, self.upgrade};
    }
}
