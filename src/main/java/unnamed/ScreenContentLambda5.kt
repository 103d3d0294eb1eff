/*
 * Holds several small composable bodies behind one three-argument function object and picks one by
 * caseIndex. invoke casts its second and third arguments to a Composer and an Int and runs the
 * stored composable lambda with them. Content then casts the two captured values to whatever the
 * chosen case expects, so caseIndex and the captured values must match or a ClassCastException
 * follows. Cases 1, 2, 4 and 5 read a ThemeColors from capturedSecond to draw an about block, a
 * player control row, a description or a label. The else branch reads a TV section and its click
 * handler instead.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ScreenContentLambda5 : Function3<Any?, Any?, Any?, Unit> {
    // Values captured from the enclosing composable; their types depend on caseIndex.
    @JvmField val capturedSecond: Any?
    @JvmField val capturedFirst: Any?
    @JvmField val caseIndex: Int

    /**
     * Stores the typed theme in capturedSecond, the slot that cases 1, 2, 4 and 5 read back as
     * ThemeColors.
     */
    constructor(capturedFirst: Any?, theme: ThemeColors, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = theme
    }

    /**
     * Stores both values untyped; the else branch needs this form, since it reads capturedSecond
     * as a TvSection rather than a theme.
     */
    constructor(capturedSecond: Any?, capturedFirst: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedSecond = capturedSecond
        this.capturedFirst = capturedFirst
    }

    // Composable body, run on the composer that the caller hands to invoke.
    private val content: @Composable (Any?) -> Unit = { _ -> Content() }

    /**
     * A caller that passes anything other than a Composer and an Int in the last two slots gets a
     * ClassCastException before anything is drawn.
     */
    override fun invoke(lazyItemScope: Any?, composer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        (content as ComposableLambda).invoke(lazyItemScope, composer as Composer, changed as Int)
    }

    @Composable
    private fun Content() {
        // Values 1, 2, 4 and 5 have their own layouts; every other value, including 0 and 3, goes
        // to the else branch.
        when (this.caseIndex) {
            // case 0: moved to ScreenContentLambda5.left.txt (unreachable)
            1 -> {
                // About block of the person screen
                val tc = this.capturedSecond as ThemeColors
                val stream = this.capturedFirst as EntryInfo
                // The two paddings add up to 16dp on the left and right and 8dp above and below
                // the column.
                val modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 8.dp)
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "درباره",
                        color = tc.accent,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Black
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // Trimming keeps leading or trailing whitespace in the description from adding
                    // blank lines under the heading. The text is white at 70% opacity.
                    Text(
                        stream.description.trim(),
                        color = Color(0xFFFFFFFF).copy(alpha = 0.7f),
                        fontSize = 13.sp,
                        lineHeight = 22.sp
                    )
                }
            }
            2 -> {
                // Player top control row
                val tc = this.capturedSecond as ThemeColors
                val monoClick = this.capturedFirst as () -> Unit
                val modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)
                // With three children, SpaceBetween puts the two buttons at opposite edges and the
                // label between them with equal gaps.
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only this button runs the captured click lambda.
                    TintedIconButton(Icons.Default.KeyboardArrowDown, tc.text, monoClick)
                    Text(
                        "در حال پخش",
                        color = tc.subtext,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // An empty lambda is passed here, so tapping this button does nothing.
                    TintedIconButton(Icons.Default.MoreVert, tc.text, {})
                }
            }
            // case 3: moved to ScreenContentLambda5.left.txt (unreachable)
            4 -> {
                // Description text of a video item
                val tc = this.capturedSecond as ThemeColors
                val track = this.capturedFirst as Track
                val inner = track.description
                val outer = Modifier.padding(16.dp)
                // The text colour is the theme's text colour at 80% opacity.
                val color = tc.text.copy(alpha = 0.8f)
                Text(
                    inner,
                    modifier = outer,
                    color = color,
                    fontSize = 13.sp,
                    lineHeight = 22.sp
                )
            }
            5 -> {
                // Label inside a row of the subscription checkout dialog
                val tc = this.capturedSecond as ThemeColors
                // In this case capturedFirst is the label text itself.
                val stream = this.capturedFirst as String
                Text(
                    stream,
                    color = tc.accent
                )
            }
            else -> {
                // Shelf row of the TV home content
                val stream = this.capturedSecond as TvSection
                // The generic arguments are not checked at runtime, so a lambda of the wrong shape
                // fails only when TvShelfRow calls it.
                val onItemClick = this.capturedFirst as Function2<String, TvTitle, Unit>
                val inner = stream.title
                TvShelfRow(inner, stream.items, onItemClick)
            }
        }
    }
}
