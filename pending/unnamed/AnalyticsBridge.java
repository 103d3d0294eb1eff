/*
 * Forwards analytics events to the measurement SDK under the "fcm" origin, after checking them
 * against the rules held in FcmRules. An event is dropped if the "fcm" origin or the event name is
 * blocked, or if its bundle holds any of the listed parameter keys. "_cmp" events also get a
 * "_cis" entry before they are logged.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsBridge implements EventLogger {
    public static volatile AnalyticsBridge instance;
    public final AppMeasurementSdk measurementSdk;

    public AnalyticsBridge(AppMeasurementSdk measurementSdk) {
        Preconditions.checkNotNull(measurementSdk);
        this.measurementSdk = measurementSdk;
        new ConcurrentHashMap<>();
    }

    public final void logEvent(String name, Bundle bundle) {
        if (FcmRules.blockedOrigins.contains("fcm") || FcmRules.blockedEvents.contains(name)) {
            return;
        }
        ImmutableObjectArrayList params = FcmRules.params;
        int length = params.length;
        for (int i = 0; i < length; i++) {
            // One matching key drops the whole event, so nothing is logged for it.
            if (bundle.containsKey((String) params.get(i))) {
                return;
            }
        }
        // For "_cmp" the origin and parameter checks run a second time before the bundle is
        // tagged. Every other name that passed is logged unchanged below.
        if ("_cmp".equals(name)) {
            if (FcmRules.blockedOrigins.contains("fcm")) {
                return;
            }
            ImmutableObjectArrayList cmpParams = FcmRules.params;
            int cmpLength = cmpParams.length;
            for (int i = 0; i < cmpLength; i++) {
                if (bundle.containsKey((String) cmpParams.get(i))) {
                    return;
                }
            }
            // This writes into the caller's bundle, so after the call the caller also sees the
            // "_cis" entry.
            bundle.putString("_cis", "fcm_integration");
            measurementSdk.logEvent("fcm", name, bundle);
            return;
        }
        measurementSdk.logEvent("fcm", name, bundle);
    }
}
