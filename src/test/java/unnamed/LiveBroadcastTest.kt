package unnamed

import androidx.compose.runtime.mutableStateOf
import com.elbevex.app.AppScreens
import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The live broadcast (C4): the radio home's drawer entry opens it, and it loads the stream on air. */
class LiveBroadcastTest : StandInAppTest() {
    @Test
    fun drawerEntryLeavesTheHomeForTheLiveRoute() {
        val app = AppScreens().open(null)
        assertTrue(app.waitFor("پخش زنده"))
        app.click("پخش زنده")
        repeat(100) { if ("صفحه اصلی" in app.texts()) ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS) }
        assertTrue(app.texts().toString(), "صفحه اصلی" !in app.texts())
        app.server.stop()
    }

    @Test
    fun liveScreenLoadsTheStreamOnAir() = runBlocking {
        val container = (RuntimeEnvironment.getApplication() as ElbevexApp).container
        val info = mutableStateOf<Any?>(null)
        val loading = mutableStateOf<Any?>(null)
        EffectLambdas(container, info, loading, null, 3).invoke(this)
        val live = info.value as LiveInfo
        assertEquals(server.url() + "files/media/live.wav", live.streamUrl)
        assertEquals(false, loading.value)
    }
}
