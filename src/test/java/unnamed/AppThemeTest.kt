/*
 * Renders AppTheme.ElbevexTheme for a route inside a Robolectric ComponentActivity. It reads back
 * the radio palette and layout direction that the theme provides through composition locals.
 * assertSame compares by identity, so the theme must hand out the shared lightColors and
 * darkColors objects themselves.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Only the radio route gets the radio palette; every route is laid out right to left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeTest {
    /**
     * The content lambda runs only when composition happens. Idling the main looper forces
     * composition before the captured values are returned; otherwise both would still be null.
     */
    private fun themed(route: ScreenRoute?): Pair<ThemeColors?, LayoutDirection?> {
        var colors: ThemeColors? = null
        var direction: LayoutDirection? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppTheme.ElbevexTheme(route) {
                colors = LocalRadioColors.current
                direction = LocalLayoutDirection.current
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return colors to direction
    }

    @Test
    fun radioGetsRadioPaletteOthersDark() {
        assertSame(AppTheme.lightColors, themed(ScreenRoute.Radio).first)
        assertSame(AppTheme.darkColors, themed(ScreenRoute.Tv).first)
        // A null route falls back to the dark palette and is still laid out right to left.
        val none = themed(null)
        assertSame(AppTheme.darkColors, none.first)
        assertSame(LayoutDirection.Rtl, none.second)
    }
}
