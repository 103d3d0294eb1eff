package unnamed

import android.content.Intent
import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import com.elbevex.app.AppScreens
import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Plans, buying one on the subscription screen from MainActivity, the TV top bar's expiry and log-in pill, and the screen's loaders on the app's container. */
class MembershipTest : StandInAppTest() {
    private lateinit var container: AppContainer
    private val message = mutableStateOf<String?>(null)

    @Before
    fun setUp() {
        container = (RuntimeEnvironment.getApplication() as ElbevexApp).container
        runBlocking { container.authClient.logout() }
    }

    private fun logIn(who: String) = runBlocking { container.authClient.loginByEmailOrPhone(who, "secret" + who.last(), "radio").getOrThrow() }

    private fun buy(radio: Boolean, planId: String) = runBlocking {
        startPurchase(container, radio, false, mutableStateOf(false), mutableStateOf(null), mutableStateOf(true), planId,
            { message.value = it }, { message.value = it }, { message.value = "failed: $it" })
    }

    /** Fills the wallet by a top-up whose checkout the test pays (its payment page). */
    private fun topUp(amount: Long) = pay(runBlocking { container.api.checkoutWallet(WalletCheckoutRequest(amount), "radio") }.paymentUrl!!)

    private fun pay(url: String) = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute().close()

    /** The subscription screen from MainActivity, opened by the payment-return link, with its radio plans drawn. */
    private fun subscriptionScreen(link: String = "streamapp://payment-result?kind=plan&scope=radio"): AppScreens {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val app = AppScreens(server).open(link)
        assertTrue(app.texts().toString(), app.waitFor("Radio Basic"))
        // The plan's buy button shows «…» until the screen's loads end.
        assertTrue(AppScreens.waitUntil { "…" !in app.texts() })
        return app
    }

    /** The payment return's link opens the subscription screen, whose plans show their terms and features; a guest's buy opens the log-in. */
    @Test
    fun aGuestsBuyOpensTheLogIn() {
        val app = subscriptionScreen()
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("30 روز · ۳۰٬۰۰۰ تومان", "• کپی متن شعر")))
        assertTrue(app.texts().toString(), "ورود به حساب" !in app.texts().toString())
        app.click("خرید")
        assertTrue(app.texts().toString(), app.waitFor("ورود به حساب"))
        app.close()
    }

    @Test
    fun walletPaysThePlanOnScreenAndOpensTheRadioGate() {
        logIn("09120000001")
        assertTrue(!runBlocking { container.authClient.isAccessValid() })
        topUp(30000)
        val app = subscriptionScreen()
        app.click("خرید")
        assertTrue(app.texts().toString(), app.waitFor("فعال\u200cسازی با کیف پول"))
        app.click("فعال\u200cسازی با کیف پول")
        assertTrue(app.texts().toString(), app.waitFor("پرداخت از کیف پول انجام شد.") && app.waitFor("اشتراک فعال شما"))
        assertTrue(runBlocking { container.authClient.isAccessValid() })
        app.close()
    }

    @Test
    fun planWithoutTheWalletOpensItsPaymentPageAndThePaidPlanShows() {
        logIn("09120000001")
        val app = subscriptionScreen()
        app.click("خرید")
        assertTrue(app.texts().toString(), app.waitFor("پرداخت و فعال\u200cسازی"))
        app.click("پرداخت و فعال\u200cسازی")
        var opened: Intent? = null
        assertTrue(AppScreens.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it }?.action == Intent.ACTION_VIEW })
        val back = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(opened!!.dataString!!).build()).execute().use { it.header("Location")!! }
        app.close()
        val paid = subscriptionScreen(back)
        assertTrue(paid.texts().toString(), paid.waitFor("اشتراک فعال شما"))
        paid.close()
    }

    @Test
    fun tvPlanIsPaidOnThePaymentPageAndTheTvHomeCountsItsDays() {
        logIn("09120000001")
        buy(false, "tv-month")
        assertTrue(!runBlocking { container.authClient.isSessionValid() })
        pay(message.value!!)
        assertTrue(runBlocking { container.authClient.isSessionValid() })
        // The TV home's top bar counts the plan's days, and shows no log-in pill to the signed-in user.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val tvHome = AppScreens(server).open("https://tv.media.example")
        assertTrue(tvHome.texts().toString(), tvHome.waitFor("جدایی نادر از سیمین") && tvHome.waitFor("۲۹ روز مانده") && "ورود" !in tvHome.texts())
        tvHome.close()
    }

    @Test
    fun pickingAPlanOpensTheRadioCheckoutsQuote() = runBlocking {
        val quote = mutableStateOf<Quote?>(null)
        val plan = container.api.getRadioPlans("radio").items[1]
        logIn("09120000001")
        startUpgradeAddress(container, {}, false, true, plan, mutableStateOf(null), message, mutableStateOf(null), quote, mutableStateOf(null))
        assertTrue(quote.value!!.enabled && !quote.value!!.selected)
        assertNull(message.value)
    }
}
