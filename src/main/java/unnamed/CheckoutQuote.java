package unnamed;

/**
 * The reply of the checkout-quote calls: the plan's full price, the price after an upgrade's credit
 * (discountedPrice), the wallet balance and the part of it the payment would use (amount, 0 when none), all in toman,
 * and the plan names (from and to, for an upgrade).
 */
@Serializable2
public final class CheckoutQuote {
    public static final CheckoutQuoteCompanion Companion = new CheckoutQuoteCompanion();
    public final Long price;
    public final Long discountedPrice;
    public final Long walletBalance;
    public final String planName;
    public final String fromPlanName;
    public final String toPlanName;
    public final long amount;

    public CheckoutQuote(int seenMask, Long price, Long discountedPrice, Long walletBalance, String planName, String fromPlanName, String toPlanName,
                         Long amount) {
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.walletBalance = walletBalance;
        this.planName = planName;
        this.fromPlanName = fromPlanName;
        this.toPlanName = toPlanName;
        this.amount = amount == null ? 0L : amount;
    }
}
