/*
 * Serializable checkout reply holding an optional payment URL, upgrade and wallet-payment flags,
 * and a wallet amount, all nullable. The constructor takes a presence mask that decides which
 * arguments are kept, and equals, hashCode and toString all compare or print the same four fields
 * in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CheckoutResponse {
   public static final CheckoutResponseCompanion Companion = new CheckoutResponseCompanion();
   public final String paymentUrl;
   public final Boolean upgraded;
   public final Boolean paidFromWallet;
   public final Long walletUsedToman;

   /**
    * Bit 1 keeps paymentUrl, bit 2 upgraded, bit 4 paidFromWallet and bit 8 walletUsedToman; a
    * cleared bit stores null whatever was passed. Example: mask 5 keeps paymentUrl and
    * paidFromWallet and nulls the other two.
    */
   public CheckoutResponse(int mask, String paymentUrl, Boolean upgraded, Boolean paidFromWallet, Long walletUsedToman) {
      if ((mask & 1) == 0) {
         this.paymentUrl = null;
      } else {
         this.paymentUrl = paymentUrl;
      }
      if ((mask & 2) == 0) {
         this.upgraded = null;
      } else {
         this.upgraded = upgraded;
      }
      if ((mask & 4) == 0) {
         this.paidFromWallet = null;
      } else {
         this.paidFromWallet = paidFromWallet;
      }
      if ((mask & 8) == 0) {
         this.walletUsedToman = null;
         return;
      }
      this.walletUsedToman = walletUsedToman;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CheckoutResponse)) {
         return false;
      }
      CheckoutResponse response = (CheckoutResponse) other;
      // Intrinsics.areEqual treats two nulls as equal, so absent fields match each other.
      if (!Intrinsics.areEqual(paymentUrl, response.paymentUrl)) {
         return false;
      }
      if (!Intrinsics.areEqual(upgraded, response.upgraded)) {
         return false;
      }
      if (!Intrinsics.areEqual(paidFromWallet, response.paidFromWallet)) {
         return false;
      }
      if (!Intrinsics.areEqual(walletUsedToman, response.walletUsedToman)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String paymentUrl = this.paymentUrl;
      // Folds the fields with multiplier 31, counting null as 0; a response with all four fields
      // null hashes to 0.
      int result = (paymentUrl == null ? 0 : paymentUrl.hashCode()) * 31;
      Boolean upgraded = this.upgraded;
      result = (result + (upgraded == null ? 0 : upgraded.hashCode())) * 31;
      Boolean paidFromWallet = this.paidFromWallet;
      result = (result + (paidFromWallet == null ? 0 : paidFromWallet.hashCode())) * 31;
      Long walletUsedToman = this.walletUsedToman;
      return result + (walletUsedToman != null ? walletUsedToman.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "CheckoutResponse(paymentUrl=" + paymentUrl + ", upgraded=" + upgraded + ", paidFromWallet=" + paidFromWallet + ", walletUsedToman=" + walletUsedToman + ")";
   }
}
