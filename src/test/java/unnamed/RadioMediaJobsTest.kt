package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import com.elbevex.app.AppScreens
import com.elbevex.app.ElbevexApp
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Lyrics, audio download and share: through the radio player's view model and repository, built from the app's container. */
class RadioMediaJobsTest : StandInAppTest() {
    private lateinit var app: ElbevexApp
    private val container get() = app.container

    @After
    fun signOut() = runBlocking { container.sessionStore.resetSession() }

    /** Signs in and buys the plan with the lyrics and download features online: the payment page pays it. */
    private fun signInWithPlusPlan() = runBlocking {
        app = signedOutApp()
        container.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "radio")
        val pay = container.apiService.checkoutRadio("radio", MembershipCheckoutRequest("radio-plus", false, null, null)).paymentUrl!!
        val page = URL(pay).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        assertEquals(302, page.responseCode)
    }

    /** The player's view model for a2, once its track has loaded. */
    private fun player(): PlayerViewModel {
        val vm = PlayerViewModel(container.radioRepository, container.playbackManager, container.cacheDirectory, container.authClient, "a2")
        assertTrue(AppScreens.waitUntil { vm.uiState.value.track != null })
        return vm
    }

    @Test
    fun submittedTimedLinesComeBackAsTheUsersLyrics() = runBlocking {
        signInWithPlusPlan()
        val lines = listOf(LyricLine(0.0, "first", null, null, false), LyricLine(1.0, "second", null, null, false))
        container.radioRepository.saveLyrics("a2", lines, 2000)
        val mine = LyricUtils.parseLyrics(container.radioRepository.getMyLyrics("a2"), true)
        assertEquals(listOf("first", "second"), mine.map { it.text })
        assertEquals(1, LyricUtils.indexAtTime(mine, 1.5))
    }

    @Test
    fun downloadMakesAServerJobThenHandsTheFileToTheDownloader() {
        signInWithPlusPlan()
        val vm = player()
        runBlocking { RadioTask(vm, {}, {}, vm.uiState.value.track, null, 14).invoke(this) }
        assertEquals("دانلود آغاز شد", vm.uiState.value.message)
        val dm = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val request = (0L..dm.requestCount).mapNotNull { dm.getRequest(it) }.single()
        assertTrue(shadowOf(request).uri.toString().startsWith(server.url()))
    }

    @Test
    fun downloadWithoutThePlanAsksForIt() {
        app = signedOutApp()
        runBlocking { container.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "radio") }
        val vm = player()
        var asked = false
        runBlocking { RadioTask(vm, {}, { asked = true }, vm.uiState.value.track, null, 14).invoke(this) }
        assertTrue(asked)
        assertEquals("برای دانلود به اشتراک نیاز دارید", vm.uiState.value.message)
    }

    @Test
    fun playerLoadsTheTracksWaveform() {
        app = signedOutApp()
        val vm = player()
        assertTrue(AppScreens.waitUntil { vm.uiState.value.waveform.isNotEmpty() })
        assertEquals(64, vm.uiState.value.waveform.size)
    }

    @Test
    fun shareOpensTheChooserAndReportsTheEvent() {
        app = signedOutApp()
        val vm = player()
        vm.shareStation(app)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("a2", kept("events", 1).last { it.optString("kind") == "share" }.getString("mediaId"))
    }
}
