package unnamed;

/**
 * The body of the share event call; the app sends no fields in it.
 */
@Serializable2
public final class ShareEventRequest {
    public static final ShareEventRequestCompanion Companion = new ShareEventRequestCompanion();

    public ShareEventRequest() {
    }
}
