package unnamed;

/**
 * The reply of the checkout-quote calls: the address of the payment page.
 */
@Serializable2
public final class CheckoutQuote {
    public static final CheckoutQuoteCompanion Companion = new CheckoutQuoteCompanion();
    public final String url;

    public CheckoutQuote(int seenMask, String url) {
        this.url = url;
    }
}
