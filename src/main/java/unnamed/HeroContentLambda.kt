/*
 * Holds two composable bodies, and the variant fixed by the chosen constructor decides which one
 * invoke runs. Variant 0 shows an icon button that runs a share action, and only while the held
 * state has a non-null value. Any other variant emits a sequence of hero chips built from a title
 * and a score string. Both variants store their arguments in the same two untyped slots, which
 * invoke casts back to the types its constructor took.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

// Two composable lambda bodies merged into one class; [variant] selects which one runs.
class HeroContentLambda private constructor(
    val variant: Int,
    val rated: Boolean,
    val colors: ThemeColors,
    // for variant 0: context
    // for variant 1: title
    val contextOrTitle: Any?,
    // for variant 0: state (MutableState<...>)
    // for variant 1: score (String)
    val stateOrScore: Any?
) {

    /**
     * Variant 0 puts the context in the first shared slot and the state in the second.
     */
    constructor(rated: Boolean, context: Context, state: MutableState<*>, colors: ThemeColors) :
        this(0, rated, colors, context, state)

    /**
     * Variant 1 puts the title in the first shared slot and the score text in the second.
     */
    constructor(rated: Boolean, colors: ThemeColors, title: String, score: String) :
        this(1, rated, colors, title, score)

    @Composable
    operator fun invoke(scope: Any?) {
        when (variant) {
            0 -> {
                val context = contextOrTitle as Context
                val state = stateOrScore as MutableState<*>
                // A null state value makes this variant render nothing.
                if (state.value != null) {
                    // The click action is remembered with rated and context as keys, so it is
                    // rebuilt only when one of them changes; the state is captured but is not a
                    // key.
                    IconButton(
                        onClick = remember(rated, context) { ShareAction(context, rated, state) }
                    ) {
                        ThemedIconLambda(colors, 5)()
                    }
                }
            }
            else -> {
                // FlowRow content
                val title = contextOrTitle as String
                val score = stateOrScore as String
                // The leading fixed-label chip appears only for rated entries.
                if (rated) {
                    heroChip(
                        "تیک تایید شده",
                        colors.accent.copy(alpha = 0.2f),
                        colors.accent.copy(alpha = 0.3f),
                        badge = HeroChipDefaults.verifiedBadge
                    )
                }
                // A blank title, empty or whitespace only, is replaced by one of two fixed labels
                // chosen by rated; a non-blank title is shown as given.
                val displayTitle = if (title.isBlank()) {
                    if (rated) "مداح تایید شده" else "صفحه ی غیر رسمی"
                } else {
                    title
                }
                heroChip(displayTitle, Color.White.copy(alpha = 0.1f), Color.Transparent)
                // The score chip appends fixed text after the score, uses the accent color for its
                // content as well as its two tinted backgrounds, and adds an icon.
                heroChip(
                    "$score امتیاز",
                    colors.accent.copy(alpha = 0.2f),
                    colors.accent.copy(alpha = 0.2f),
                    colors.accent,
                    icon = { ThemedIconLambda(colors, 6)() }
                )
            }
        }
    }
}
