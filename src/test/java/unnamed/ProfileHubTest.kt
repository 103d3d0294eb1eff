package unnamed

import android.content.Intent
import android.os.SystemClock
import com.elbevex.app.AppScreens
import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The profile hub from MainActivity against the stand-in: u1 signed in through the app's container, the hub opened by the payment-return link. */
class ProfileHubTest : StandInAppTest() {
    private lateinit var app: AppScreens
    private val container get() = (RuntimeEnvironment.getApplication() as ElbevexApp).container

    private fun openProfile(link: String = "streamapp://payment-result?kind=wallet_topup"): AppScreens {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        if (!::app.isInitialized) runBlocking { signedOutApp().container.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "radio").getOrThrow() }
        app = AppScreens(server).open(link)
        assertTrue(app.texts().toString(), app.waitFor("مشارکت"))
        return app
    }

    /** Runs the main looper until the check passes (background calls finish meanwhile). */
    private fun until(check: () -> Boolean) = assertTrue(app.texts().toString(), AppScreens.waitUntil { check() })

    /**
     * Runs one of the app's calls on a worker thread while the main looper runs: a call made beside an open screen may
     * resume on the main thread, which a blocking wait on it would hold.
     */
    private fun <T> beside(call: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { call() }
        until { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** Pays a web checkout by opening its page; the page sends the browser back to the app's link. */
    private fun pay(url: String): String =
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }

    @After
    fun closeScreen() = app.close()

    @Test
    fun guestGoesToTheLoginWhosePasswordResetCountsDownAndReadsTheSms() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        signedOutApp()
        app = AppScreens(server).open("streamapp://payment-result?kind=wallet_topup")
        assertTrue(app.texts().toString(), app.waitFor("برای دیدن پروفایل وارد حساب خود شوید"))
        app.click("ورود / ثبت")
        assertTrue(app.waitFor("رمز را فراموش کرده"))
        app.click("رمز را فراموش کرده")
        app.type("موبایل", "09120000001")
        app.click("ارسال کد")
        assertTrue(app.texts().toString(), app.waitFor("کد ۵ رقمی"))
        assertEquals(5, server.lastCode().length)
        until { app.texts().any { it.startsWith("ارسال مجدد تا ۸") } }
        app.click("خواندن پیامک")
        app.type("کد پیامک", server.lastCode())
        app.click("تایید کد")
        assertTrue(app.texts().toString(), app.waitFor("رمز جدید"))
        // Still a guest, the switcher's TV home loads without a crash report: once its calls have answered, none is
        // queued (the reporter sends three at a time) and none reached the stand-in.
        ErrorReporter.pendingReports.clear()
        app.click("تی‌وی")
        assertTrue(app.texts().toString(), app.waitFor("اطلاعات بیشتر"))
        until { container.httpClient.dispatcher.runningCallsCount() == 0 }
        assertTrue(ErrorReporter.pendingReports.toString(), ErrorReporter.pendingReports.isEmpty())
        assertTrue(kept("appLogs", 0).toString(), kept("appLogs", 0).isEmpty())
    }

    @Test
    fun accountFormRenamesTheUserInTheHeader() {
        openProfile().click("حساب کاربری")
        app.type("نام", "Ali")
        app.type("نام خانوادگی", "Karimi")
        app.click("ذخیره")
        until { ShadowToast.getTextOfLatestToast() == "اطلاعات ذخیره شد" }
        app.close()
        assertTrue(openProfile().waitFor("Ali Karimi"))
    }

    @Test
    fun passwordChangeTakesTheCurrentOneAndTwoFactorStateShows() {
        openProfile().click("امنیت")
        assertTrue(app.waitFor("تایید دو مرحله\u200cای: غیرفعال"))
        app.type("رمز عبور فعلی", "secret1")
        app.type("رمز عبور جدید", "secret7")
        app.click("تغییر رمز")
        until { ShadowToast.getTextOfLatestToast() == "رمز عبور تغییر کرد" }
        assertTrue(beside { container.authClient.loginByEmailOrPhone("09120000001", "secret7", "radio") }.isSuccess)
    }

    @Test
    fun securityListsSessionsAndEndsOne() {
        openProfile()
        beside { container.authClient.loginByEmailOrPhone("09120000001", "secret1", "tv").getOrThrow() }
        app.click("امنیت")
        assertTrue(app.waitFor("پایان نشست"))
        app.click("پایان نشست")
        until { app.texts().none { it == "پایان نشست" } }
    }

    @Test
    fun walletTopUpOpensItsCheckoutAndThePaidAmountShows() {
        openProfile().click("کیف پول")
        app.click("۵۰٬۰۰۰")
        app.click("پرداخت و شارژ")
        var opened: Intent? = null
        until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it }?.action == Intent.ACTION_VIEW }
        val back = pay(opened!!.dataString!!)
        app.close()
        openProfile(back).click("کیف پول")
        assertTrue(app.waitFor("۵۰٬۰۰۰ تومان"))
    }

    @Test
    fun transactionsFilterAsksForOneDirection() {
        openProfile()
        pay(beside { container.api.checkoutWallet(WalletCheckoutRequest(20000), "radio") }.paymentUrl!!)
        app.click("تراکنش")
        assertTrue(app.waitFor("Online payment"))
        assertTrue(app.texts().toString(), "۲۰٬۰۰۰ ت" in app.texts())
        app.click("برداشت")
        until { app.texts().none { it.contains("Online payment") } }
        app.click("واریز")
        assertTrue(app.waitFor("Online payment"))
    }

    @Test
    fun contributionsShowMyComments() {
        openProfile().click("مشارکت")
        app.click("نظرها")
        assertTrue(app.waitFor("Beautiful voice"))
    }

    /** Buys a radio plan that lets the user make playlists (radio-plus also shares them), paid on the stand-in's payment page. */
    private fun buyPlaylistPlan(plan: String = "radio-plus") =
        pay(beside { container.api.checkoutRadio("radio", MembershipCheckoutRequest(plan, false, null, null)) }.paymentUrl!!)

    /** A plan without sharing: the playlist's share to the community is refused; then the playlist is deleted. */
    @Test
    fun playlistIsDeletedFromTheProfile() {
        openProfile()
        buyPlaylistPlan("radio-basic")
        beside { container.playlistRepository.fetchPlaylist("Old list", null) }
        app.click("لیست\u200cهای پخش من")
        assertTrue(app.waitFor("Old list"))
        app.click("اشتراک")
        until { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast(), "PLAN_FEATURE" in ShadowToast.getTextOfLatestToast())
        app.click("حذف")
        until { app.texts().none { it == "Old list" } }
    }

    /** The profile's playlists lead to the playlist hub, whose create dialog makes a playlist and opens it. */
    @Test
    fun playlistIsCreatedInTheHubReachedFromTheProfile() {
        openProfile()
        buyPlaylistPlan()
        app.click("لیست\u200cهای پخش من")
        app.click("پلی\u200cلیست\u200cها")
        assertTrue(app.texts().toString(), app.waitFor("ساخت پلی\u200cلیست"))
        app.click("ساخت پلی\u200cلیست")
        app.type("نام", "Night prayers")
        app.tap("ساخت")
        assertTrue(app.texts().toString(), app.waitFor("پخش آلبوم") && app.waitFor("Night prayers"))
    }

    /** A video saved to the user's «ویدیوها» playlist (as a reel's save does) shows in the playlist's detail, opened from the profile. */
    @Test
    fun savedVideoShowsInItsPlaylistsDetail() {
        openProfile()
        buyPlaylistPlan()
        val playlistId = beside { container.playlistRepository.findPlayableItem(null) }
        beside { container.api.addVideoToPlaylist(playlistId, PlaylistVideoRequest("v1"), "radio") }
        app.click("لیست\u200cهای پخش من")
        assertTrue(app.waitFor("ویدیوها"))
        app.click("ویدیوها")
        // The header counts the playlist's tracks, its video among them (rows and «پخش آلبوم» take the same list).
        assertTrue(app.texts().toString(), app.waitFor("۱ قطعه"))
        // The header follows the player: «پخش آلبوم» plays the list, which then shows «توقف پخش», whose tap pauses it
        // (repeat keeps the stand-in's short item playing).
        container.playbackManager.toggleRepeat()
        app.click("پخش آلبوم")
        assertTrue(app.texts().toString(), app.waitFor("توقف پخش"))
        app.click("توقف پخش")
        until { !container.playbackManager.player.playWhenReady && "پخش آلبوم" in app.texts() }
    }

    @Test
    fun followsAreListedAndUnfollowed() {
        openProfile()
        beside { container.radioRepository.isPersonVerified("m1") }
        app.click("دنبال")
        assertTrue(app.waitFor("Hossein Rahimi"))
        app.click("لغو دنبال کردن")
        until { app.texts().none { it == "Hossein Rahimi" } }
    }
}
