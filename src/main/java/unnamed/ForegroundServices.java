package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Foreground start from API 29 on, where the service type is passed (ServiceCompat's Api29Impl).
 */
public final class ForegroundServices {
    private ForegroundServices() {
    }

    /** Posts the notification under the playback service's fixed id 1001 as a media-playback foreground service. */
    public static void startForeground(Service service, Notification notification) {
        service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
