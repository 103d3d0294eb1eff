package unnamed;

/**
 * The reply of the radio upgrade-quote call: the address of the payment page, the plan left and the plan taken, the
 * days used and left on the current plan, the credit they leave, the new plan's price after that credit and the amount
 * to pay after the wallet, and the id of the plan taken.
 */
@Serializable2
public final class UpgradeQuote {
    public static final UpgradeQuoteCompanion Companion = new UpgradeQuoteCompanion();
    public final String url;
    public final String sourcePlanName;
    public final String targetPlanName;
    public final Integer usedDays;
    public final Integer remainingDays;
    public final Long currentCredit;
    public final Long newPlanPrice;
    public final Long payableAmount;
    public final String planId;

    public UpgradeQuote(int seenMask, String url, String sourcePlanName, String targetPlanName, Integer usedDays, Integer remainingDays,
                        Long currentCredit, Long newPlanPrice, Long payableAmount, String planId) {
        this.url = url;
        this.sourcePlanName = sourcePlanName;
        this.targetPlanName = targetPlanName;
        this.usedDays = usedDays;
        this.remainingDays = remainingDays;
        this.currentCredit = currentCredit;
        this.newPlanPrice = newPlanPrice;
        this.payableAmount = payableAmount;
        this.planId = planId;
    }
}
