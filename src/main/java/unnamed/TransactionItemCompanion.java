/*
 * Returns TransactionEntrySerializer's shared instance as TransactionItem's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TransactionItemCompanion {
    public final KSerializer serializer() {
        return TransactionEntrySerializer.INSTANCE;
    }
}
