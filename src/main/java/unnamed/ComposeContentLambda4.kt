/*
 * Composes text by kind: kind 0 wraps a FeedbackToastAndCardLambda in an always-visible
 * AnimatedVisibility, kind 1 shows the text bold at 16sp after a fixed prefix, and any other kind
 * shows it plainly.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

public class ComposeContentLambda4(
  public val text: String,
  public val kind: Int,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
      when(kind) {
        0-> run {
          // An offset of -ph / 2 starts the content half its own height above its final place; for
          // a 120px height it slides in from -120 / 2 = -60.
          val enter = fadeIn().plus(slideInVertically(initialOffsetY = {
            val ph: Int = it
            -ph / 2
          }
          ))
          val exit = fadeOut().plus(slideOutVertically(targetOffsetY = {
            val ph: Int = it
            -ph / 2
          }
          ))
          // visible is fixed at true, so only the enter transition plays here and the exit
          // transition is never triggered by this call.
          AnimatedVisibility(visible = true, enter = enter, exit = exit
                  , content = ComposeInterop.rememberComposableLambda<@Composable AnimatedVisibilityScope.() -> Unit>(-2110963099, true, FeedbackToastAndCardLambda(captured = text, caseId = 1)))
        }

        1-> Text(fontSize = 16.sp, fontWeight = FontWeight.Bold, text = "نظر در لحظهٔ "+text)
        else-> Text(text=text)
      }
    }
    // A composable lambda runs as a (Composer, Int) function at runtime.
    @Suppress("UNCHECKED_CAST")
    val body = content as (Composer, Int) -> Unit
    body(composer, changed)
  }
}
