package unnamed;

/**
 * The body of the app logs upload; the app sends no fields in it.
 */
@Serializable2
public final class AppLogsRequest {
    public static final AppLogsRequestCompanion Companion = new AppLogsRequestCompanion();

    public AppLogsRequest() {
    }
}
