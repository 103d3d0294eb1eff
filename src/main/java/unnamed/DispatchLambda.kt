/*
 * Packs several unrelated lambda bodies into one class, and the constructor's selector picks which
 * body runs. The bodies are a float accumulator, two composable bodies, and two text searches that
 * report a match as a position plus a length. Callers build a DispatchLambda with the value to
 * capture and a selector, then invoke it with two untyped arguments whose meaning depends on that
 * selector. Each branch casts the values it uses, so a mismatched pairing fails at invoke time.
 * The composable branches pass first and second to composeWith as the Composer and the changed
 * flags.
 */
package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument lambda shared by several call sites.
 *
 * invoke(first, second) dispatches based on [which]; [captured] is the value the lambda closes over.
 */
class DispatchLambda(@JvmField val captured: Any?, @JvmField val which: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (which) {
        // first is ignored and second is the amount added, e.g. a state at 1.5 invoked with second
        // 0.5 becomes 2.0; Unit is returned to fit the Any? result.
        0 -> { (captured as MutableFloatState).floatValue += second as Float; Unit }
        // case 1: moved to DispatchLambda.left.txt (unreachable)
        2 -> {
            val playlist = captured as PlaylistSummary
            composeWith(first, second) {
                // Shows the playlist's displayName wrapped in « » followed by a Persian question
                // about deleting it for good.
                Text(
                    "\u00AB${playlist.displayName}\u00BB برای همیشه حذف شود؟"
                )
            }
        }
        // case 3: moved to DispatchLambda.left.txt (only RadioVideoContent builds it, and nothing calls RadioVideoContent)
        // case 4: moved to DispatchLambda.left.txt (unreachable)
        5 -> {
            val chars = captured as CharArray
            val text = first as CharSequence
            val start = second as Int
            // Finds the earliest position at or after start that holds any captured char, e.g.
            // chars ['a','b'] in "xxbx" from 0 gives TaggedItem(2, 1); no match gives null.
            val index = text.indexOfAny(chars, start, ignoreCase = false)
            if (index >= 0) TaggedItem(index, 1) else null
        }
        6 -> {
            val sl = captured as List<String>
            val sub = first as CharSequence
            val start = second as Int
            val found: TaggedItem<Int, String>? = run findAny@{
                // With exactly one candidate, a plain indexOf from start is enough; an empty list
                // or several candidates take the scan below.
                val single = sl.singleOrNull()
                if (single != null) {
                    val index = sub.indexOf(single, startIndex = start, ignoreCase = false)
                    if (index < 0) null else TaggedItem(index, single)
                } else {
                    // Negative starts are clamped to 0, and the range runs up to sub.length
                    // inclusive; a start past the end leaves it empty, so the scan is skipped and
                    // null results.
                    val from = start.coerceAtLeast(0)
                    val indices: IntProgression = from..sub.length

                    if (sub is String) {
                        val diff = indices.step
                        val startIndex = indices.first
                        val endIndex = indices.last
                        // The step of this IntRange is 1, so the test only checks that the range
                        // is non-empty before looping.
                        if (diff > 0 && startIndex <= endIndex || diff < 0 && endIndex <= startIndex) {
                            var index = startIndex
                            while (true) {
                                // At each index the first candidate in list order that matches
                                // wins, not the longest: for ["a","ab"] in "xab" from 0 the result
                                // is index 1 with "a".
                                val matchedString = sl.firstOrNull {
                                    it.regionMatches(0, sub, index, it.length, ignoreCase = false)
                                }
                                if (matchedString != null) {
                                    return@findAny TaggedItem(index, matchedString)
                                }
                                if (index == endIndex) break
                                index += diff
                            }
                        }
                    } else {
                        // Runs the same scan as the String branch for other CharSequence inputs.
                        val diff = indices.step
                        val startIndex = indices.first
                        val endIndex = indices.last
                        if (diff > 0 && startIndex <= endIndex || diff < 0 && endIndex <= startIndex) {
                            var index = startIndex
                            while (true) {
                                val matchedString = sl.firstOrNull {
                                    it.regionMatches(0, sub, index, it.length, ignoreCase = false)
                                }
                                if (matchedString != null) {
                                    return@findAny TaggedItem(index, matchedString)
                                }
                                if (index == endIndex) break
                                index += diff
                            }
                        }
                    }
                    null
                }
            }
            // Only the matched string's length is kept, giving the same index-and-length shape as
            // case 5.
            found?.let { TaggedItem(it.first, (it.second as String).length) }
        }
        else -> {
            // Reached for every selector other than 0, 2, 5 and 6; the captured int holds the
            // selected tab, 0 or 1.
            val state = captured as MutableIntState
            composeWith(first, second) {
                // Each remembered click handler writes its own index, and the state change updates
                // both tabs' selected flags.
                Tab(selected = state.intValue == 0, onClick = remember { { state.intValue = 0 } }, text = TabLabels.first)
                Tab(selected = state.intValue == 1, onClick = remember { { state.intValue = 1 } }, text = TabLabels.second)
            }
        }
    }
}

/** Runs [content] with the composer and change flags this lambda was invoked with. */
@Suppress("UNCHECKED_CAST")
private fun composeWith(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}
