/*
 * Maps WalletCheckoutRequest to one serialized long key, amountToman, through RecordSerializer's
 * build and values hooks.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;

/**
 * The generated serializer of WalletCheckoutRequest.
 */
public final class WalletCheckoutRequestSerializer extends RecordSerializer {
    public static final WalletCheckoutRequestSerializer INSTANCE = new WalletCheckoutRequestSerializer();

    private WalletCheckoutRequestSerializer() {
        // The wire key is amountToman while the Java field is durationMs, and values reads
        // durationMs into that key.
        super("WalletCheckoutRequest", 1, "amountToman");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The constructor takes only the long, so seen is not passed on.
        return new WalletCheckoutRequest((Long) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        WalletCheckoutRequest self = (WalletCheckoutRequest) model;
        return new Object[]{self.durationMs};
    }
}
