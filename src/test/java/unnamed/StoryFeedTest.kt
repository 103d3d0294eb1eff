package unnamed

import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** D13: the story viewer's data, through the app's container as StoryLoader reaches it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoryFeedTest {
    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendStandIn.start(0)
            System.setProperty("elbevex.api.url", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val repository = (RuntimeEnvironment.getApplication() as ElbevexApp).container.radioRepository

    @Test
    fun feedComesInGroupsPerPersonAndAStoryResolvesToItsStream() = runBlocking {
        val groups = repository.fetchStories().getOrThrow()
        assertEquals(listOf("m2", "m1"), groups.map { it.id })
        val url = repository.resolveStoryUrl(groups[0].items[0])
        assertTrue(url, url!!.startsWith(server.url()))
    }
}
