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
        super("UpgradeQuote", 0, "url");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new UpgradeQuote(seen, (String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        UpgradeQuote self = (UpgradeQuote) model;
        return new Object[]{self.url};
    }
}
