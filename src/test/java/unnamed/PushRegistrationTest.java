package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elbevex.app.push.PushRegistrar;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** A8: the installation id that FCM registers is sent to POST /api/push/devices with the app's device id. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushRegistrationTest {
    private final BackendStandIn server;

    public PushRegistrationTest() throws Exception {
        server = BackendStandIn.start(0);
        System.setProperty("elbevex.api.url", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aLongEnoughInstallationIdIsRegistered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushRegistrar.INSTANCE.onRegistered(app, " short ");
        PushRegistrar.INSTANCE.onRegistered(app, " fid-0123456789 ");
        List<JSONObject> devices = StandInRecords.await(server, "pushDevices", 1);
        assertEquals(1, devices.size());
        assertEquals("fid-0123456789", devices.get(0).getString("fid"));
        assertEquals(PushRegistrar.INSTANCE.ensureDeviceId(app), devices.get(0).getString("deviceId"));
        assertEquals("android", devices.get(0).getString("platform"));
    }
}
