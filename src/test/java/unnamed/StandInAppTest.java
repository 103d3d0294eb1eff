package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.elbevex.app.ElbevexApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Base of the tests that run the app against the backend stand-in. The application is built lazily (on first use),
 * so its API client is made after the stand-in's address is set.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class StandInAppTest {
    protected final BackendStandIn server;

    protected StandInAppTest() throws Exception {
        server = BackendStandIn.start(0);
        System.setProperty("elbevex.api.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The application, signed out: a session that an earlier test saved outlives its app in the sandbox's DataStore. */
    protected ElbevexApp signedOutApp() throws InterruptedException {
        ElbevexApp app = (ElbevexApp) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> app.getContainer().sessionStore.resetSession(done));
        return app;
    }

    /** What the stand-in kept of the app's requests (one of its lists): waits up to 10 s for count records (0: reads it once). */
    @SuppressWarnings("unchecked")
    protected List<JSONObject> kept(String list, int count) throws Exception {
        Field field = BackendStandIn.class.getDeclaredField(list);
        field.setAccessible(true);
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(50)) {
            List<JSONObject> copy;
            synchronized (server) {
                copy = new ArrayList<>((List<JSONObject>) field.get(server));
            }
            if (copy.size() >= count || System.currentTimeMillis() >= end) return copy;
        }
    }
}
