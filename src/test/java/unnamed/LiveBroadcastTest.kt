package unnamed

import android.os.SystemClock
import com.elbevex.app.AppScreens
import org.junit.Assert.assertTrue
import org.junit.Test

/** The live broadcast from MainActivity, opened by its link: the stream on air and the broadcast packages. */
class LiveBroadcastTest : StandInAppTest() {
    private fun open(link: String): AppScreens {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        return AppScreens(server).open(link)
    }

    @Test
    fun liveLinkShowsTheStreamOnAirAndThePackages() {
        val app = open("https://radio.media.example/live")
        // Shown only once the stand-in's live info gave a stream address.
        assertTrue(app.texts().toString(), app.waitFor("در حال پخش زنده"))
        assertTrue(app.texts().containsAll(listOf("Neynava live radio", "اقتصادی", "استاندارد", "ویژه")))
        app.close()
    }
}
