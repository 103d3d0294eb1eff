package unnamed

import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Log in (B1) through AuthClient, NetworkModule's client and the session store, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthClientTest {
    private val server = BackendStandIn.start(0)
    private lateinit var store: SessionManager
    private lateinit var auth: AuthClient

    @Before
    fun setUp() {
        System.setProperty("elbevex.api.url", server.url())
        val app = ElbevexApp().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }
        store = SessionManager(app)
        runBlocking { store.resetSession() }
        val cache = RequestCache()
        auth = AuthClient(NetworkModule(store, app).api, store, cache, ActionCallback(cache, 0), ErrorAction(app, 4))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun logInSavesTheSession() = runBlocking {
        val result = auth.loginByEmailOrPhone(" Reza@Example.com ", "secret1", "radio").getOrThrow()
        assertEquals("u1", (result as AuthSuccess).user.id)
        assertTrue(auth.hasStoredToken())
    }

    @Test
    fun twoFactorLoginEndsWithTheCode() = runBlocking {
        val challenge = auth.loginByEmailOrPhone("09120000002", "secret2", "radio").getOrThrow() as TwoFactorChallenge
        assertTrue(!auth.hasStoredToken())
        assertEquals("u2", auth.recoverPassword(challenge.token, server.lastCode(), "radio").getOrThrow().id)
        assertTrue(auth.hasStoredToken())
    }

    @Test
    fun staleAccessTokenIsRenewedThroughRefresh() = runBlocking {
        auth.loginByEmailOrPhone("reza@example.com", "secret1", "radio").getOrThrow()
        store.updateName("stale")
        assertEquals("u1", auth.getProfile("radio")!!.id)
        assertTrue(store.getSessionName() != "stale")
    }

    @Test
    fun wrongPasswordGivesTheServersMessage() = runBlocking {
        val error = auth.loginByEmailOrPhone("reza@example.com", "nope12", "radio").exceptionOrNull()
        assertEquals(401, (error as HttpStatusException).statusCode)
        assertEquals("wrong identifier or password", error.message)
    }
}
