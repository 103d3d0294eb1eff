package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elbevex.app.push.PushRegistrar;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** A8: the installation id that FCM registers is sent to POST /api/push/devices with the app's device id. */
public class PushRegistrationTest extends StandInAppTest {
    public PushRegistrationTest() throws Exception {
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
