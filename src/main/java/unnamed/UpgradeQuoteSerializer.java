package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of UpgradeQuote.
 */
public final class UpgradeQuoteSerializer extends RecordSerializer {
    public static final UpgradeQuoteSerializer INSTANCE = new UpgradeQuoteSerializer();

    private UpgradeQuoteSerializer() {
        super("UpgradeQuote", 0, "url", "planId");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{text, text};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new UpgradeQuote(seen, (String) v[0], (String) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        UpgradeQuote self = (UpgradeQuote) model;
        return new Object[]{self.url, self.planId};
    }
}
