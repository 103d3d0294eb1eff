package com.elbevex.app.tv

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.elbevex.app.AppScreens
import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    // Closes a screen before the test's end (AppScreens reads every open screen's windows).
    private fun AppScreens.closeEarly() {
        close()
        opened -= this
    }

    private fun AppScreens.shows(vararg parts: String) = parts.forEach { part -> assertTrue("$part in ${texts()}", waitFor(part)) }

    // Types into the topmost text field.
    private fun AppScreens.type(text: String) {
        nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        AppScreens.idle()
    }

    // Scrolls the page's list (the first vertical one) to its item at index.
    private fun AppScreens.scrollTo(index: Int) {
        nodes().first { SemanticsProperties.VerticalScrollAxisRange in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)
        AppScreens.idle()
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun homeLeadsWithTheBestRatedTitleAndItsGenre() {
        open("https://tv.media.example").shows("جدایی نادر از سیمین", "درام", "پخش")
    }

    @Test
    fun homeShowsItsShelvesAndSearchesByTheQuery() {
        val app = open("https://tv.media.example")
        app.shows("جدایی نادر از سیمین")
        app.scrollTo(4)
        // A collection's card counts its movies and series.
        app.shows("سریال‌ها", "مختارنامه", "مجموعه‌ها", "برترین‌های ایران", "۳ اثر", "۱ اثر", "مشاهده همه")
        // A collection's card opens the collection; back returns to the home.
        app.click("۳ اثر")
        app.shows("2 فیلم • 1 سریال")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.shows("۳ اثر")
        // The search button sits just before the plan's pill in the top bar.
        val clickables = app.nodes().filter { SemanticsActions.OnClick in it.config }
        clickables[clickables.indexOfFirst { "خرید اشتراک" in it.texts() } - 1].config[SemanticsActions.OnClick].action!!()
        AppScreens.idle()
        app.type("جدایی")
        // The overlay's list (the last vertical one) holds the stand-in's one match.
        assertTrue(AppScreens.waitUntil {
            app.nodes().last { SemanticsProperties.VerticalScrollAxisRange in it.config }.texts().let { "جدایی نادر از سیمین" in it && "بادیگارد" !in it }
        })
    }

    @Test
    fun movieListingCountsAndListsTheMovies() {
        open("https://tv.media.example/list/movies").shows("۲ نتیجه", "بادیگارد", "جدایی نادر از سیمین")
    }

    @Test
    fun theAnimeListingListsTheAnimeGenre() {
        open("https://tv.media.example/list/anime").shows("۱ نتیجه", "شمشیر")
    }

    // The listing's genre filter goes to the server as the genre (its menu can't be opened here: the
    // exposed dropdown's popup keeps Robolectric's frames going).
    @Test
    fun aGenreFilterIsSentAsTheGenre() = runBlocking {
        val container = (RuntimeEnvironment.getApplication() as ElbevexApp).container
        val (titles, total) = container.tvRepository.filterListing("series", "", "", "", null, 1, "Animation")
        assertEquals(listOf("شمشیر"), titles.map { it.second.faName })
        assertEquals(1, total)
    }

    @Test
    fun collectionsOpenTheirDetailAndACategoryListsItsTitles() {
        val app = open("https://tv.media.example/collections")
        app.shows("برترین‌های ایران")
        app.click("برترین‌های ایران")
        app.shows("2 فیلم • 1 سریال", "بادیگارد", "جدایی نادر از سیمین", "مختارنامه")
        open("https://tv.media.example/category/1").shows("فیلم ایرانی", "بادیگارد")
    }

    @Test
    fun actorPageShowsTheActorAndTheFilmography() {
        // The filmography by year, newest first.
        open("https://tv.media.example/actor/51").shows("Parviz Parastui", "2016", "بادیگارد", "2011", "جدایی نادر از سیمین", "2010", "مختارنامه")
    }

    @Test
    fun anActorOrTheDirectorOnATitlesAboutTabOpensTheirPage() {
        val app = open("https://tv.media.example/movie/62")
        app.shows("درباره")
        // The about tab's people come under the title's header.
        app.scrollTo(1)
        app.shows("Parviz Parastui")
        // The director's card opens his page, with the title he directed; back returns to the title.
        app.tap("Asghar Farhadi")
        assertTrue(app.texts().toString(), AppScreens.waitUntil { app.texts().let { "درباره" !in it && "Asghar Farhadi" in it && "2011" in it } })
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.shows("Parviz Parastui")
        app.tap("Parviz Parastui")
        // His filmography, which the title's page doesn't list.
        app.shows("2016", "بادیگارد", "مختارنامه")
    }

    @Test
    fun titleDetailShowsItsFactsAndTabs() {
        val app = open("https://tv.media.example/movie/62")
        app.shows("جدایی نادر از سیمین", "IMDb ۸.۳ • 2011 • 1390", "درام", "تماشای آنلاین", "نظرات")
        // The similar tab lists the stand-in's similar titles.
        app.click("فیلم‌های مشابه")
        // The tab's row comes under the title's header once its titles have loaded: scroll to it on each round.
        assertTrue(app.texts().toString(), AppScreens.waitUntil { app.scrollTo(1); app.texts().any { "بادیگارد" in it } })
    }

    @Test
    fun aMemberPostsACommentAndLikesIt() = runBlocking {
        val container = (RuntimeEnvironment.getApplication() as ElbevexApp).container
        container.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "tv").getOrThrow()
        val app = open("https://tv.media.example/movie/61")
        app.shows("نظرات")
        app.click("نظرات")
        app.scrollTo(1)
        app.click("نوشتن نظر")
        app.type("فیلم خوبی بود")
        app.tap("ارسال")
        app.shows("Reza Ahmadi: فیلم خوبی بود", "♥ ۰")
        app.click("♥ ۰")
        app.shows("♥ ۱")
        container.sessionStore.resetSession()
    }

    @Test
    fun watchingNeedsALoginThenATvMembership() = runBlocking {
        val guest = open("https://tv.media.example/movie/62")
        guest.shows("تماشای آنلاین")
        guest.click("تماشای آنلاین")
        guest.shows("ورود به حساب")
        guest.closeEarly()
        // The member logs in from the TV home's pill; back on that home, the pill is gone.
        val tvHome = open("https://tv.media.example")
        tvHome.tap("ورود")
        tvHome.type("موبایل یا ایمیل", "reza@example.com")
        tvHome.type("رمز عبور", "secret1")
        tvHome.tap("ورود")
        assertTrue(AppScreens.waitUntil { tvHome.texts().let { "اطلاعات بیشتر" in it && "ورود" !in it } })
        tvHome.closeEarly()
        val container = (RuntimeEnvironment.getApplication() as ElbevexApp).container
        assertFalse(container.authClient.isSessionValid())
        // The TV plan costs more than the wallet holds: its checkout is paid on the payment page.
        val checkout = container.api.checkoutTv("tv", MembershipCheckoutRequest("tv-month", true, "app", false))
        container.httpClient.newCall(Request.Builder().url(checkout.paymentUrl!!).build()).execute().close()
        val member = open("https://tv.media.example/movie/62")
        member.shows("تماشای آنلاین")
        member.click("تماشای آنلاین")
        // The player takes the whole screen in place of the title's page.
        assertTrue(AppScreens.waitUntil { "تماشای آنلاین" !in member.texts() })
        // The player shows the title, its subtitle choice and the length of the stand-in's stream.
        member.shows("جدایی نادر از سیمین", "زیرنویس", "0:12")
        // The player reports the position once the title has played past its first 5 s.
        assertTrue(AppScreens.waitUntil({ runBlocking { container.recentWatchStore.entries.first() }.isNotEmpty() }, 60_000))
        // The app closed, then its TV home opened again: the title is under continue watching, and its card opens it.
        member.closeEarly()
        val home = open("https://tv.media.example")
        // The card opens its title among the home's, once they have loaded (the hero's buttons show then).
        home.shows("آخرین مشاهدات شما", "اطلاعات بیشتر")
        home.click("ادامه از")
        home.shows("تماشای آنلاین", "IMDb ۸.۳")
        // The session would outlive this app in the sandbox's DataStore and reach the next test's app.
        container.sessionStore.resetSession()
    }

    @Test
    fun aGuestsEpisodeTapGoesToLogin() {
        val app = open("https://tv.media.example/series/63")
        app.shows("فصل\u200cها")
        app.click("فصل\u200cها")
        app.scrollTo(1)
        app.shows("قسمت")
        app.click("قسمت")
        app.shows("ورود به حساب")
    }
}
