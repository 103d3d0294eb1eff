package unnamed

import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stories and user playlists: their data through the app's container, as the screens reach it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RadioLibraryTest {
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

    private val container = (RuntimeEnvironment.getApplication() as ElbevexApp).container

    @Test
    fun theVideosPlaylistIsCreatedOnceThenFoundByItsName() = runBlocking {
        container.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "radio")
        // Creating a playlist is a plan feature (CREATE_PLAYLIST): the basic radio plan, paid from the wallet that a paid
        // top-up filled.
        val topUp = container.apiService.checkoutWallet(WalletCheckoutRequest(30000), "radio").paymentUrl!!
        // Redirects are off, so fetching the payment page pays the top-up without following the
        // page's redirect back to the app.
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(topUp).build()).execute().close()
        container.apiService.checkoutRadio("radio", MembershipCheckoutRequest("radio-basic", true, null, null))
        val id = container.playlistRepository.findPlayableItem(null)
        assertNotNull(id)
        // A second lookup must return the same id, so no second playlist is created.
        assertEquals(id, container.playlistRepository.findPlayableItem(null))
        assertEquals(listOf("ویدیوها"), container.apiService.getMyPlaylists("radio").map { it.name })
    }

    @Test
    fun feedComesInGroupsPerPersonAndAStoryResolvesToItsStream() = runBlocking {
        val groups = container.radioRepository.fetchStories().getOrThrow()
        assertEquals(listOf("m2", "m1"), groups.map { it.id })
        val url = container.radioRepository.resolveStoryUrl(groups[0].items[0])
        assertTrue(url, url!!.startsWith(server.url()))
    }
}
