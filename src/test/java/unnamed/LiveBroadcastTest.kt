package unnamed

import androidx.compose.runtime.mutableStateOf
import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The live broadcast (C4): the screen's load of the stream on air (its three packages are fixed in LiveBroadcastUi). */
class LiveBroadcastTest : StandInAppTest() {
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
