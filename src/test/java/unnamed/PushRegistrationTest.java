package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import com.elbevex.app.push.PushRegistrar;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/** A8: the installation id that FCM registers is sent to POST /api/push/devices with the app's device id. */
@RunWith(ProvidersFirstRunner.class)
public class PushRegistrationTest extends StandInAppTest {
    public PushRegistrationTest() throws Exception {
    }

    @Test
    public void theAppsStartRegistersTheInstallationIdThatFirebaseMade() throws Exception {
        Application app = signedOutApp();
        SharedPreferences push = app.getSharedPreferences("neynava_push", 0);
        // Firebase hands its tasks' results (register(), the installation id) on to the main thread.
        for (int i = 0; i < 200 && push.getString("fcm_token", null) == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        List<JSONObject> devices = kept("pushDevices", 1);
        assertEquals(1, devices.size());
        String fid = push.getString("fcm_token", null);
        assertEquals(22, fid.length());
        assertEquals(fid, devices.get(0).getString("fid"));
        assertEquals(PushRegistrar.INSTANCE.ensureDeviceId(app), devices.get(0).getString("deviceId"));
    }

    @Test
    public void aLongEnoughInstallationIdIsRegistered() throws Exception {
        Application app = signedOutApp();
        PushRegistrar.INSTANCE.onRegistered(app, " short ");
        PushRegistrar.INSTANCE.onRegistered(app, " fid-0123456789 ");
        List<JSONObject> devices = kept("pushDevices", 1);
        assertEquals(1, devices.size());
        assertEquals("fid-0123456789", devices.get(0).getString("fid"));
        assertEquals(PushRegistrar.INSTANCE.ensureDeviceId(app), devices.get(0).getString("deviceId"));
        assertEquals("android", devices.get(0).getString("platform"));
    }
}
