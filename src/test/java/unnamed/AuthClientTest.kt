package unnamed

import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Log in through the app's container: its AuthClient, NetworkModule's client and session store, against the backend stand-in. */
class AuthClientTest : StandInAppTest() {
    private lateinit var app: ElbevexApp
    private lateinit var store: SessionManager
    private lateinit var auth: AuthClient

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as ElbevexApp
        store = app.container.sessionStore
        // The store belongs to the application container and keeps its state between tests, so a
        // session left over from another test would make the hasStoredToken checks pass for the
        // wrong reason.
        runBlocking { store.resetSession() }
        auth = app.container.authClient
    }

    @Test
    fun logInSavesTheSession() = runBlocking {
        // The surrounding spaces and capitals are deliberate; the account is still expected to be
        // found as "u1".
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
        // Overwriting the stored name forces getProfile to renew the session; the last check shows
        // the name was replaced rather than reused.
        store.updateName("stale")
        assertEquals("u1", auth.getProfile("radio")!!.id)
        assertTrue(store.getSessionName() != "stale")
    }

    @Test
    fun logInWorksOverASessionTheServerEnded() = runBlocking {
        // A session the server does not know is already stored; logging in must replace it rather
        // than fail on it.
        store.saveSession("ended", "ended", null)
        assertEquals("u1", (auth.loginByEmailOrPhone("reza@example.com", "secret1", "radio").getOrThrow() as AuthSuccess).user.id)
    }

    @Test
    fun wrongPasswordGivesTheServersMessage() = runBlocking {
        val error = auth.loginByEmailOrPhone("reza@example.com", "nope12", "radio").exceptionOrNull()
        assertEquals(401, (error as HttpStatusException).statusCode)
        assertEquals("wrong identifier or password", error.message)
    }

    @Test
    fun registerOpensASession() = runBlocking {
        val user = auth.registerUser(" Ali ", "Moradi", "Ali@Example.com", "+98 912 000 0003", "secret3", "radio").getOrThrow()
        // "+98 912 000 0003" is expected back in the local form "09120000003".
        assertEquals("09120000003", user.mobile)
        assertTrue(auth.hasStoredToken())
        val taken = auth.registerUser("Sara", "K", "sara@example.com", "09120000009", "secret9", "radio").exceptionOrNull()
        assertEquals(409, (taken as HttpStatusException).statusCode)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() = runBlocking {
        // The OTP request gives the number in Persian digits, while the following calls use ASCII
        // digits; the reset works only if both reach the same account.
        auth.requestOtp("۰۹۱۲۰۰۰۰۰۰۱").getOrThrow()
        val token = auth.verifyResetCode("09120000001", server.lastCode()).getOrThrow()
        auth.resetPassword(token, "secret8").getOrThrow()
        assertTrue(auth.loginByEmailOrPhone("09120000001", "secret8", "radio").getOrThrow() is AuthSuccess)
    }

    @Test
    fun sessionOutlivesARestartAndLogoutRevokesIt() = runBlocking {
        auth.loginByEmailOrPhone("reza@example.com", "secret1", "radio").getOrThrow()
        val refresh = store.getSessionKey()!!
        // A new SessionManager over the same application stands for a restart: it must read the
        // refresh key and the user back from storage.
        val restarted = SessionManager(app)
        assertEquals(refresh, restarted.getSessionKey())
        assertEquals("u1", restarted.sessionFlow.value!!.id)
        auth.logout()
        assertTrue(!auth.hasStoredToken())
        // The old refresh key is sent straight to the API after logout; the 401 shows the server
        // revoked it, not just the local store.
        assertEquals(401, (runCatching { auth.api.refreshToken("radio", RefreshTokenRequest(refresh)) }.exceptionOrNull() as HttpStatusException).statusCode)
    }

    @Test
    fun nameAndAvatarAreSavedWithTheSession() = runBlocking {
        auth.loginByEmailOrPhone("reza@example.com", "secret1", "radio").getOrThrow()
        assertEquals("Ali", auth.verifyEmailCode(" Ali ", "Rezaei", "radio")!!.firstName)
        // The returned URL must also be written into the stored session data, which the next line
        // reads.
        val url = auth.uploadAvatar(byteArrayOf(1, 2, 3), "pics/Me.PNG", "image/png", "radio")!!
        assertEquals(url, store.dataSubscription.first()!!.avatar)
        auth.deleteAvatar("radio")
        assertNull(store.dataSubscription.first()!!.avatar)
        assertEquals("Ali", store.dataSubscription.first()!!.firstName)
    }
}
