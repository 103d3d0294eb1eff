package unnamed

import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** D17: the user's playlists through the app's container (playlistRepository), signed in, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserPlaylistsTest {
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
        // Creating a playlist is a plan feature (CREATE_PLAYLIST): the basic radio plan, paid from the wallet.
        container.apiService.checkoutRadio("radio", MembershipCheckoutRequest("radio-basic", true, null, null))
        val id = container.playlistRepository.findPlayableItem(null)
        assertNotNull(id)
        assertEquals(id, container.playlistRepository.findPlayableItem(null))
        assertEquals(listOf("ویدیوها"), container.apiService.getMyPlaylists("radio").map { it.name })
    }
}
