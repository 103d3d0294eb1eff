package unnamed

import android.os.SystemClock
import com.elbevex.app.AppScreens
import org.junit.Assert.assertTrue
import org.junit.Test

/** Plans on screen from MainActivity: the live broadcast and the subscription screen, opened by their links. */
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

    @Test
    fun paymentReturnOpensTheSubscriptionScreenWithThePlans() {
        val app = open("streamapp://payment-result?kind=plan&scope=radio")
        assertTrue(app.texts().toString(), app.waitFor("Radio Basic"))
        assertTrue(app.texts().containsAll(listOf("30 روز · ۳۰٬۰۰۰ تومان", "• کپی متن شعر")))
        app.close()
    }
}
