package unnamed;

/**
 * The reply of the radio upgrade-quote call: the address of the payment page.
 */
@Serializable2
public final class UpgradeQuote {
    public static final UpgradeQuoteCompanion Companion = new UpgradeQuoteCompanion();
    public final String url;

    public UpgradeQuote(int seenMask, String url) {
        this.url = url;
    }
}
