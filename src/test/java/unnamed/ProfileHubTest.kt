package unnamed

import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The profile hub (B5) and its sections, through the view model the profile route builds from the app's container. */
@RunWith(RobolectricTestRunner::class)
class ProfileHubTest {
    companion object {
        lateinit var server: BackendStandIn

        /** Before the test's application is made, so its container talks to the stand-in. */
        @BeforeClass @JvmStatic
        fun start() {
            server = BackendStandIn.start(0)
            System.setProperty("elbevex.api.url", server.url())
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private lateinit var container: AppContainer
    private lateinit var hub: AccountSettingsViewModel

    @Before
    fun logIn() {
        container = (RuntimeEnvironment.getApplication() as ElbevexApp).container
        runBlocking { container.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "radio").getOrThrow() }
        hub = AccountSettingsViewModel(container.profileRepository, container.radioRepository2, container.playlistRepository, container.radioRepository)
    }

    /** Runs the main looper (the view model's scope) until the state passes the check. */
    private fun until(check: (ProfileUiState) -> Boolean): ProfileUiState {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (check(hub.uiState.value)) return hub.uiState.value
            Thread.sleep(10)
        }
        throw AssertionError("state never came: " + hub.uiState.value)
    }

    @Test
    fun hubLoadsTheUserAndTheWallet() {
        val state = until { it.user != null && it.walletBalance > 0 }
        assertEquals("u1", state.user.id)
        assertEquals(0, state.subscriptionDays)
    }

    @Test
    fun walletTopUpIsPaidAndShowsInTheLedgerAndTransactions() {
        until { it.user != null }
        hub.walletTopUp(20000)
        val url = until { it.checkoutUrl != null }.checkoutUrl
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute().close()
        hub.selectSection("wallet")
        val wallet = until { it.ledger.isNotEmpty() }
        assertEquals(70000L, wallet.walletBalance)
        assertEquals(20000L, wallet.walletSummary.totalDepositsToman)
        hub.selectSection("transactions")
        assertEquals(1, until { it.transactions.isNotEmpty() }.transactions.size)
    }

    @Test
    fun tooSmallTopUpIsRefusedBeforeAnyRequest() {
        hub.walletTopUp(999)
        assertEquals("مبلغ شارژ حداقل ۱٬۰۰۰ تومان است", until { it.error != null }.error)
    }

    @Test
    fun securityListsSessionsAndEndsOne() {
        runBlocking { container.authClient.loginByEmailOrPhone("09120000001", "secret1", "tv").getOrThrow() }
        hub.selectSection("security")
        val sessions = until { it.sessions.size >= 2 }.sessions
        val other = sessions.first { !(it as AuthSession).isCurrent } as AuthSession
        hub.revokeSession(other.id)
        until { s -> s.sessions.none { (it as AuthSession).id == other.id } && s.sessions.isNotEmpty() }
    }

    @Test
    fun passwordChangeNeedsTheCurrentOne() {
        hub.changePassword("wrong1", "secret7")
        assertEquals("current password is wrong", until { it.toast != null }.toast)
    }

    @Test
    fun followsAreListedAndUnfollowed() {
        runBlocking { container.radioRepository.isPersonVerified("m1") }
        hub.selectSection("following")
        assertEquals("m1", (until { it.following.isNotEmpty() }.following[0] as EntryInfo).id)
        hub.unfollow("m1")
        until { it.following.isEmpty() }
        assertTrue(!runBlocking { container.api.getMyFollow("m1", "radio") }.following)
    }

    @Test
    fun contributionsShowMyComments() {
        hub.setContributionTab("comments")
        hub.selectSection("contributions")
        assertEquals(1, until { it.comments.isNotEmpty() }.comments.size)
    }
}
