package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** A quality entry of the player's menu as a composable lambda: the option, in the accent colour when selected. */
class QualityOptionLabel(private val option: String, private val selected: Boolean) : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = {
        Text(option, color = if (selected) LocalRadioColors.current.accent else Color.White)
    }

    // A composable lambda is a (Composer, Int) function at runtime, as ScreenComposable hands itself out.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
