/*
 * Serializable value holding a wallet balance in toman. Equality, hash and text form all depend on
 * that single amount.
 */
package unnamed;

@Serializable2
public final class WalletBalance {
    public static final WalletBalanceCompanion Companion = new WalletBalanceCompanion();
    public final long balanceToman;

    public WalletBalance(int seen0, long balanceToman) {

        // Bit 0 of seen0 records whether the amount was present. When it is clear, the argument is
        // ignored, so seen0 = 0 with 500 yields a balance of 0.
        if ((seen0 & 1) == 0) {
            this.balanceToman = 0L;
        } else {
            this.balanceToman = balanceToman;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletBalance)) return false;
        return this.balanceToman == ((WalletBalance) other).balanceToman;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.balanceToman);
    }

    @Override
    public final String toString() {
        return "WalletBalance(balanceToman=" + this.balanceToman + ")";
    }
}
