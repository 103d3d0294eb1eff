package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds, on first use, the list serializer of a model's list field.
 */
public final class LazySerializerFactory implements Function0 {
    public final int kind;

    public LazySerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 17:
                // WalletLedgerResponse.entries
                return new ArrayListSerializer(TransactionEntrySerializer.INSTANCE);
            case 18:
                // WallpaperDetail.images
                return new ArrayListSerializer(NetworkAddressSerializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer " + this.kind);
        }
    }
}
