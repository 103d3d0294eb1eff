/*
 * Draws a rating row with a label and RatingStarsContent, chosen by kind. Kind 0 only sets the
 * layout direction to left-to-right and then runs a new instance of this class with kind 1,
 * passing the same score, style and onChange. Kind 1 draws the rounded, bordered row itself. The
 * star colors come from style.accent and from white at 35% alpha.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

public class PersonMobileHeroContent(
  public val score: Int,
  public val style: ThemeColors,
  public val onChange: Function1<Int, Unit>,
  public val kind: Int,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
      when(kind) {
        0-> run {
          // The inner instance is invoked directly with currentComposer and 0 as the changed
          // flags, not the caller's value, so the row inside sees the overridden direction.
          CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr, content =
                  { PersonMobileHeroContent(score, style, onChange, 1)(currentComposer, 0) })
        }

        else-> run {
          var borderColor: Color = (Color.White.copy(alpha = 0.1f))
          // The background is LocalRadioColors.current.background, read at composition. The border
          // is 1dp of white at 10% alpha, and padding of 10dp horizontal and 8dp vertical is
          // applied after it.
          Row(modifier = roundedBorder(16f, roundedClip(16f,
                  Modifier).background(LocalRadioColors.current.background), 1.dp, borderColor).padding(horizontal
                  = 10.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(2.dp),
                  verticalAlignment = Alignment.CenterVertically) {
            Text(text="امتیاز:", modifier=Modifier.padding(end = 4.dp), fontSize=11.sp, fontWeight
                    = FontWeight.Bold, color = Color.White.copy(alpha = 0.7f))
            // onChange goes to RatingStarsContent unchanged; this class holds no score of its own, so the
            // caller must pass the new value back in through score.
            RatingStarsContent(Modifier, 2.dp, score, style.accent, Color.White.copy(alpha =
                    0.35f), 28.dp, onChange)
          }
        }
      }
    }
    // A composable lambda runs as a (Composer, Int) function at runtime.
    @Suppress("UNCHECKED_CAST")
    val body = content as (Composer, Int) -> Unit
    body(composer, changed)
  }
}
