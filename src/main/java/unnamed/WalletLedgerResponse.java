/*
 * Serializable page of wallet ledger entries with optional pagination; the constructor fills
 * defaults from a presence mask, and equals, hashCode and toString cover both fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import java.util.List;

@Serializable
public final class WalletLedgerResponse {
   public static final WalletLedgerResponseCompanion Companion = new WalletLedgerResponseCompanion();
   /**
    * One lazily built serializer per element: slot 0, for entries, is created on first use from
    * LazySerializerFactory(17), and slot 1 is null. PUBLICATION mode lets concurrent first calls
    * each run the factory while all readers see one published result.
    */
   public static final Lazy[] childSerializers;
   public final List<TransactionItem> entries;
   public final ProfileListPagination pagination;

   static {
      LazySerializerFactory factory = new LazySerializerFactory(17);
      childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null};
   }

   public WalletLedgerResponse(int mask, List entries, ProfileListPagination pagination) {
      // Bit 1 clear gives an empty list rather than null; bit 2 clear leaves pagination null.
      this.entries = (mask & 1) == 0 ? EmptyList.INSTANCE : entries;
      if ((mask & 2) == 0) {
         this.pagination = null;
         return;
      }
      this.pagination = pagination;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WalletLedgerResponse)) {
         return false;
      }
      WalletLedgerResponse response = (WalletLedgerResponse) other;
      if (!Intrinsics.areEqual(entries, response.entries)) {
         return false;
      }
      if (!Intrinsics.areEqual(pagination, response.pagination)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // entries is hashed without a null check, while a null pagination counts as 0.
      int result = entries.hashCode() * 31;
      ProfileListPagination pagination = this.pagination;
      return result + (pagination == null ? 0 : pagination.hashCode());
   }

   @Override
   public final String toString() {
      return "WalletLedgerResponse(entries=" + entries + ", pagination=" + pagination + ")";
   }
}
