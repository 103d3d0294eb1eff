package unnamed;

import java.util.List;

/**
 * The body of the app-log upload: the queued error reports.
 */
@Serializable2
public final class AppLogsRequest {
    public static final AppLogsRequestCompanion Companion = new AppLogsRequestCompanion();
    public final List<AppLogRemoteEntry> entries;

    public AppLogsRequest(List<AppLogRemoteEntry> entries) {
        this.entries = entries;
    }
}
