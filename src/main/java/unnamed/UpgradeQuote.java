package unnamed;

/**
 * The reply of the radio upgrade-quote call: the address of the payment page and the plan it upgrades to.
 */
@Serializable2
public final class UpgradeQuote {
    public static final UpgradeQuoteCompanion Companion = new UpgradeQuoteCompanion();
    public final String url;
    public final String planId;

    public UpgradeQuote(int seenMask, String url, String planId) {
        this.url = url;
        this.planId = planId;
    }
}
