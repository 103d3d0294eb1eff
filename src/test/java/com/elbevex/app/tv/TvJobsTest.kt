package com.elbevex.app.tv

import com.elbevex.app.AppScreens
import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.BackendStandIn
import unnamed.MembershipCheckoutRequest

/** The TV jobs (home, listings, collections and categories, actor, title detail, watching) from the app's start, each opened by its web link, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TvJobsTest {
    companion object {
        lateinit var server: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendStandIn.start(0)
            System.setProperty("elbevex.api.url", server.url())
        }
    }

    private val opened = mutableListOf<AppScreens>()

    private fun open(link: String) = AppScreens(server).open(link).also { opened += it }

    @After
    fun closeScreens() = opened.forEach { it.close() }

    // Up to four of waitFor's rounds: the machine that runs the suite is shared, and the stand-in answers slowly then.
    private fun AppScreens.shows(vararg parts: String) = parts.forEach { part -> assertTrue("$part in ${texts()}", (1..4).any { waitFor(part) }) }

    @Test
    fun homeLeadsWithTheBestRatedTitleAndItsGenre() {
        open("https://tv.media.example").shows("جدایی نادر از سیمین", "درام", "پخش")
    }

    @Test
    fun movieListingCountsAndListsTheMovies() {
        open("https://tv.media.example/list/movies").shows("۲ نتیجه", "بادیگارد", "جدایی نادر از سیمین")
    }

    @Test
    fun collectionsOpenTheirDetailAndACategoryListsItsTitles() {
        val app = open("https://tv.media.example/collections")
        app.shows("برترین‌های ایران")
        app.click("برترین‌های ایران")
        app.shows("2 فیلم • 1 سریال")
        open("https://tv.media.example/category/1").shows("فیلم ایرانی", "بادیگارد")
    }

    @Test
    fun actorPageShowsTheActor() {
        open("https://tv.media.example/actor/51").shows("Parviz Parastui")
    }

    @Test
    fun titleDetailShowsItsFactsAndTabs() {
        open("https://tv.media.example/movie/62").shows("جدایی نادر از سیمین", "درام", "تماشای آنلاین", "نظرات")
    }

    @Test
    fun watchingNeedsALoginThenATvMembership() = runBlocking {
        val guest = open("https://tv.media.example/movie/62")
        guest.shows("تماشای آنلاین")
        guest.click("تماشای آنلاین")
        guest.shows("ورود به حساب")
        val container = (RuntimeEnvironment.getApplication() as ElbevexApp).container
        container.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "tv").getOrThrow()
        assertFalse(container.authClient.isSessionValid())
        // The TV plan costs more than the wallet holds: its checkout is paid on the payment page.
        val checkout = container.api.checkoutTv("tv", MembershipCheckoutRequest("tv-month", true, "app", false))
        container.httpClient.newCall(Request.Builder().url(checkout.paymentUrl!!).build()).execute().close()
        val member = open("https://tv.media.example/movie/62")
        member.shows("تماشای آنلاین")
        member.click("تماشای آنلاین")
        // The player takes the whole screen in place of the title's page.
        assertTrue((1..400).any {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
            "تماشای آنلاین" !in member.texts()
        })
        // The player shows the title, its subtitle choice and the length of the stand-in's stream.
        member.shows("جدایی نادر از سیمین", "زیرنویس", "0:02")
        // The session would outlive this app in the sandbox's DataStore and reach the next test's app.
        container.sessionStore.resetSession()
    }
}
