/*
 * Immutable wallet summary with value-based equality. equals, hashCode and toString all cover the
 * same four fields, so instances with equal totals, count and last-transaction text are
 * interchangeable.
 */
package unnamed;

public final class WalletSummaryUi {
    public final long totalDepositsToman;
    public final long totalSpendingToman;
    public final int txCount;
    public final String lastTransactionAt;

    public WalletSummaryUi(long totalDepositsToman, long totalSpendingToman, int txCount, String lastTransactionAt) {
        this.totalDepositsToman = totalDepositsToman;
        this.totalSpendingToman = totalSpendingToman;
        this.txCount = txCount;
        this.lastTransactionAt = lastTransactionAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletSummaryUi)) {
            return false;
        }
        WalletSummaryUi walletSummaryUi = (WalletSummaryUi) obj;
        if (this.totalDepositsToman != walletSummaryUi.totalDepositsToman) {
            return false;
        }
        // The last-transaction text is compared with ValueEquality.areEqual only after the numeric
        // fields match.
        return this.totalSpendingToman == walletSummaryUi.totalSpendingToman && this.txCount == walletSummaryUi.txCount && ValueEquality.areEqual(this.lastTransactionAt, walletSummaryUi.lastTransactionAt);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31. Hashing must agree with equals, so a
        // field added to one must be added to the other.
        int hash = Long.hashCode(this.totalDepositsToman) * 31;
        int hash2 = (Long.hashCode(this.totalSpendingToman) + hash) * 31;
        int hash3 = SpacerHelper.hashStep(this.txCount, hash2, 31);
        String str = this.lastTransactionAt;
        // A null lastTransactionAt adds 0.
        return hash3 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WalletSummaryUi(totalDepositsToman=");
        sb.append(this.totalDepositsToman);
        sb.append(", totalSpendingToman=");
        sb.append(this.totalSpendingToman);
        sb.append(", txCount=");
        sb.append(this.txCount);
        // The output reads like WalletSummaryUi(totalDepositsToman=5, totalSpendingToman=2,
        // txCount=1, lastTransactionAt=null).
        return SpacerHelper.appendClosing(sb, ", lastTransactionAt=", this.lastTransactionAt, ")");
    }
}
