package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elbevex.app.AppScreens;
import com.elbevex.app.ElbevexApp;
import com.elbevex.app.MainActivity;
import com.elbevex.app.push.PushRegistrar;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The installation id that FCM registers is sent to POST /api/push/devices with the app's device id; a campaign push's
 * tap reports its engagement.
 */
@RunWith(ProvidersFirstRunner.class)
public class PushRegistrationTest extends StandInAppTest {
    public PushRegistrationTest() throws Exception {
    }

    @Test
    public void theAppsStartRegistersTheInstallationIdThatFirebaseMade() throws Exception {
        Application app = signedOutApp();
        String fid = newFid(app, null);
        List<JSONObject> devices = kept("pushDevices", 1);
        assertEquals(1, devices.size());
        assertEquals(fid, devices.get(0).getString("fid"));
        assertEquals(PushRegistrar.INSTANCE.ensureDeviceId(app), devices.get(0).getString("deviceId"));
    }

    @Test
    public void anInstallationIdThatAnotherDeviceRegisteredIsRotated() throws Exception {
        Application app = signedOutApp();
        String first = newFid(app, null);
        String copied = "fid-copied-with-the-apps-data";
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "api/push/devices").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("X-Neynava-Client", "android");
        post.getOutputStream().write(new JSONObject().put("fid", copied).put("deviceId", "other-device").toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        PushRegistrar.INSTANCE.onRegistered(app, copied);
        // The app must drop the claimed id and get a fresh one that differs from first.
        String rotated = newFid(app, first);
        JSONObject[] mine = {null};
        assertTrue(AppScreens.waitUntil(() -> {
            try {
                for (JSONObject device : kept("pushDevices", 2)) if (device.optString("fid").equals(rotated)) mine[0] = device;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return mine[0] != null;
        }));
        assertEquals(PushRegistrar.INSTANCE.ensureDeviceId(app), mine[0].getString("deviceId"));
        assertEquals(2, kept("pushDevices", 2).size());
    }

    @Test
    public void aCampaignPushsTapReportsClickedThenOpenedOnceEach() throws Exception {
        Application app = signedOutApp();
        // The extras that the notification's tap sends.
        AppScreens screens = new AppScreens(server).openWith(new Intent(app, MainActivity.class)
                .putExtra("push_from_notification", true).putExtra("push_campaign_id", "c9"));
        List<String> reported = new ArrayList<>();
        assertTrue(AppScreens.waitUntil(() -> {
            reported.clear();
            try {
                for (JSONObject event : kept("events", 0)) if ("c9".equals(event.optString("campaignId"))) reported.add(event.getString("kind"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Also waits until the HTTP client has no running call, so a third report still in
            // flight would show up in the count.
            return reported.size() == 2 && ((ElbevexApp) app).getContainer().httpClient.dispatcher().runningCallsCount() == 0;
        }));
        assertEquals(List.of("push:clicked", "push:opened"), reported);
        screens.close();
    }

    /** The next installation id Firebase makes (22 characters), other than old; Firebase hands its results to the main thread. */
    private static String newFid(Application app, String old) {
        SharedPreferences push = app.getSharedPreferences("neynava_push", 0);
        // Reads fcm_token until it holds 22 characters and differs from old; a null old accepts
        // the first such id.
        if (!AppScreens.waitUntil(() -> push.getString("fcm_token", "").length() == 22 && !push.getString("fcm_token", "").equals(old))) {
            throw new AssertionError("no new installation id");
        }
        return push.getString("fcm_token", "");
    }

    @Test
    public void aLongEnoughInstallationIdIsRegistered() throws Exception {
        Application app = signedOutApp();
        // " short " is too short and leaves no entry; the padded longer id is stored trimmed, with
        // platform android.
        PushRegistrar.INSTANCE.onRegistered(app, " short ");
        PushRegistrar.INSTANCE.onRegistered(app, " fid-0123456789 ");
        List<JSONObject> devices = kept("pushDevices", 1);
        assertEquals(1, devices.size());
        assertEquals("fid-0123456789", devices.get(0).getString("fid"));
        assertEquals(PushRegistrar.INSTANCE.ensureDeviceId(app), devices.get(0).getString("deviceId"));
        assertEquals("android", devices.get(0).getString("platform"));
    }
}
