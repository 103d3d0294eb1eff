/*
 * Drives the app's network callbacks by hand and checks the Offline banner. The test removes the
 * internet capability and reports the network lost, then expects the banner. It restores the
 * capability and reports the network available, then expects the banner to be gone. Once the
 * activity is closed, no registered callback may remain.
 */
package com.elbevex.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowConnectivityManager;

/** The network callback's changes show the offline banner while the network has no internet and hide it after. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OfflineBannerTest {
    @Test
    public void theBannerShowsWhileOfflineAndGoesOnceOnline() throws Exception {
        AppScreens app = new AppScreens();
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        Network network = manager.getActiveNetwork();
        app.open("https://radio.media.example/list/audios");
        // Read only after open, because openWith replaces capabilities with a new object on each
        // call.
        NetworkCapabilities capabilities = app.capabilities;
        assertTrue(app.texts().toString(), app.waitFor("Arbaeen Walk"));
        assertFalse(app.texts().contains("Offline"));
        shadowOf(capabilities).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Every callback the app registered is told that the network is lost; the app is then
        // expected to find no internet capability.
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) callback.onLost(network);
        assertTrue(app.texts().toString(), app.waitFor("Offline"));
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) callback.onAvailable(network);
        // Uses waitUntil rather than waitFor, because here the test waits for a text to disappear.
        assertTrue(app.texts().toString(), AppScreens.waitUntil(() -> !app.texts().contains("Offline")));
        app.close();
        // Destroying the activity must unregister its network callback.
        assertTrue(connectivity.getNetworkCallbacks().isEmpty());
        app.server.stop();
    }
}
