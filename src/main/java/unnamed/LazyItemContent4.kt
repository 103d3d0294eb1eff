/*
 * Draws one of nine pieces of list or row content, picked by an integer branch fixed at
 * construction, so one function object can serve as a lazy item body on several screens. Each
 * constructor stores three untyped arguments and the branch. invoke later receives the item scope,
 * a composer and change flags, and runs the composable body on that composer. The body switches on
 * the branch and casts the stored arguments back to the types that branch needs, so the slot each
 * constructor fills must match what its branch reads.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * All four fields are read-only and are set once by a constructor, so an instance draws the same
 * branch with the same arguments every time it is invoked.
 */
class LazyItemContent4 : ThreeArgFunction<Any, Any, Any, Any> {
    /**
     * The named constructors fix this to 2, 3 or 5. The general constructor accepts any value, and
     * anything outside 0 to 7 draws the collections header and row.
     */
    val branch: Int
    /**
     * The three slots hold different types per branch: for example, branch 2 reads firstArg as the
     * page counter, while branch 3 reads it as the reply target id.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    /** "Show more" button: loading flag, page counter and colors. */
    constructor(loading: MutableState<Boolean>, page: MutableIntState, colors: ThemeColors) {
        // The slots are filled out of parameter order because branch 2 reads the counter from
        // firstArg, the colors from secondArg and the loading flag from thirdArg; these
        // assignments must stay in step with that branch.
        branch = 2
        thirdArg = loading
        firstArg = page
        secondArg = colors
    }

    /** [branch] selects which content is drawn. */
    constructor(first: Any?, second: Any?, third: Any?, branch: Int) {
        this.branch = branch
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /** The player's primary items rail: the player state, its view model and the click handler. */
    constructor(state: State<*>, viewModel: PlayerViewModel, onAction: UnaryFunction) : this(state, viewModel, onAction, 5)

    /** Reply link of a comment. */
    constructor(replyTargetId: String, comment: CommentItem, colors: ThemeColors) {
        // The comment goes to thirdArg and the colors to secondArg because branch 3 casts them
        // from exactly those slots.
        branch = 3
        firstArg = replyTargetId
        thirdArg = comment
        secondArg = colors
    }

    // Composable body, run on the composer that the caller hands to invoke.
    private val content: @Composable (Any?) -> Unit = { _ -> Content() }

    /** The item scope, the composer and the change flags; the body runs on that composer. */
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any {
        (content as ComposableLambda).invoke(arg1, arg2 as Composer, arg3 as Int)
        // The composable body produces nothing, so Unit is returned to satisfy the Any result of
        // the function shape.
        return Unit
    }

    /**
     * The casts here are unchecked, so a slot holding the wrong type throws ClassCastException
     * during composition. Generic element types, such as the String in List<String>, are not
     * checked at the cast at all.
     */
    @Composable
    private fun Content() {
        // Any branch value outside 0 to 7, including a negative one, falls through to the else
        // case.
        when (branch) {
            0 -> {
                val items = firstArg as List<String>
                val t = secondArg as ThemeColors
                val accent = t.accent
                val selectedState = thirdArg as MutableState<String>
                // The chips scroll sideways instead of wrapping, so any number of items fits on
                // one line.
                Row(
                    Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Selection is by string equality, so duplicate labels are highlighted
                    // together. With items A and B and the selection B, only B gets the accent
                    // fill, accent border and black text, while A keeps the faint white fill.
                    items.forEach { item ->
                        val isSel = selectedState.value == item
                        Text(
                            item,
                            Modifier.clip(CircleShape).background(if (isSel) accent else Color.White.copy(0.05f)).border(1.dp, if (isSel) accent else t.border, CircleShape)
                                .clickable { selectedState.value = item }
                                .padding(horizontal = 18.dp, vertical = 10.dp),
                            if (isSel) Color.Black else t.primaryText.copy(0.8f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Black
                        )
                    }
                }
            }
            1 -> {
                val favorites = firstArg as RadioHomeState
                val onSelect = secondArg as (Any?) -> Unit
                val onClick = thirdArg as () -> Unit
                // The rail's content is another lazy content object, built over the same three
                // values with branch 4.
                ComponentsKt.rail(content = ItemListContent(favorites, onSelect, onClick, 4))
            }
            2 -> {
                val page = firstArg as MutableIntState
                val colors = secondArg as ThemeColors
                val loading = thirdArg as State<Boolean>
                // The box accepts clicks only while loading is false. Each accepted click adds one
                // to the page counter, for example from 3 to 4, and the label switches on the same
                // flag.
                val enabled = !loading.value
                Box(
                    Modifier.fillMaxWidth().padding(vertical = 8.dp)
                        .clipRounded(14f)
                        .background(Color.White.copy(0.06f))
                        .clickable(enabled = enabled) { page.intValue = page.intValue + 1 }
                        .padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center
                ) { Text(if (loading.value) "در حال بارگذاری…" else "مشاهده بیشتر", color = colors.accent, fontSize = 13.sp, fontWeight = FontWeight.Black) }
            }
            3 -> {
                val replyTargetId = firstArg as String
                val comment = thirdArg as CommentItem
                val t = secondArg as ThemeColors
                // One label is shown when this comment is already the reply target, and another
                // otherwise. Only the text is drawn here, with no click handling of its own.
                Text(if (replyTargetId == comment.id) "لغو پاسخ" else "پاسخ دادن", color = t.accent, fontSize = 10.sp, fontWeight = FontWeight.Bold)
            }
            4 -> {
                val track = firstArg as Track
                val player = secondArg as AppContainer
                val onAction = thirdArg as (Any?) -> Unit
                // The card's click action is built from the player container, the callback and the
                // same track, with its own selector of 0.
                RadioPlayerUi.matchingVersionCard(track, TrackClickAction(player, onAction, track, 0))
            }
            5 -> {
                val state = firstArg as State<*>
                val screen = secondArg as PlayerViewModel
                val onAction = thirdArg as (Any?) -> Unit
                // This follows the same pattern as branch 1, but the nested content uses branch 6.
                ComponentsKt.rail(content = ItemListContent(state, screen, onAction, 6))
            }
            6 -> {
                val v = firstArg as Track
                val t = secondArg as ThemeColors
                val onAction = thirdArg as (Any?) -> Unit
                Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The title box takes all width left after the stats and clips to its
                        // bounds, so the scrolling title never draws over the view count or the
                        // duration.
                        Box(modifier = Modifier.weight(1f).clipToBounds(), contentAlignment = Alignment.TopStart) {
                            // A null title shows as empty. A single line with visible overflow
                            // keeps the text from being cut with an ellipsis, so the marquee
                            // scrolls the full title: first after 900 ms, then again 1200 ms after
                            // each pass, effectively without end.
                            Text(
                                v.title ?: "",
                                modifier = Modifier.fillMaxWidth().basicMarquee(
                                    iterations = Int.MAX_VALUE,
                                    repeatDelayMillis = 1200,
                                    initialDelayMillis = 900,
                                    spacing = MarqueeSpacing(28.dp),
                                    velocity = 36.dp
                                ),
                                color = t.primaryText,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Black,
                                overflow = TextOverflow.Visible,
                                maxLines = 1
                            )
                        }
                        Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                                Icon(Icons.Default.Visibility, contentDescription = null, modifier = Modifier.size(13.dp), tint = t.mutedText)
                                Spacer(modifier = Modifier.width(4.dp))
                                // The raw view count is passed to the formatter and shown on one
                                // line in muted text.
                                Text(NumberFormatter.formatAbbreviatedCount(v.viewCount), color = t.mutedText, fontSize = 11.sp, maxLines = 1)
                            }
                            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                                Icon(Icons.Default.Schedule, contentDescription = null, modifier = Modifier.size(13.dp), tint = t.mutedText)
                                Spacer(modifier = Modifier.width(4.dp))
                                // The duration goes through the formatter, which also supplies the
                                // text when there is no usable duration.
                                Text(NumberFormatter.formatDurationOrDefault(v.duration), color = t.mutedText, fontSize = 11.sp, maxLines = 1)
                            }
                        }
                    }
                    // Tapping the subtitle calls the callback with the whole track, not with the
                    // subtitle text.
                    Text(CollectionUtils.mediaSubtitle(v), color = t.accent, fontSize = 13.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp).clickable { onAction(v) })
                }
            }
            7 -> {
                val state = firstArg as State<*>
                val itemContent = secondArg as (Any?, Any?) -> Unit
                val selectedId = thirdArg as String
                // Items come from a three-argument content object over the state, the item lambda
                // and the selected id.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    content = ItemListContent(state, itemContent, selectedId)
                )
            }
            else -> {
                val onSeeAll = firstArg as (Any?) -> Unit
                val sr = secondArg as TvHomeUiState
                val onAction = thirdArg as (Any?) -> Unit
                // The header's see-all click wraps the callback with selector 3.
                TvRowHeader("کالکشن‌ها", HeaderClickAction(onSeeAll, 3))
                // The bottom padding spaces this row from whatever follows. Its items come from a
                // separate content type built with selector 20.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
                    content = RowItemsContent(sr, onAction, 20)
                )
            }
        }
    }
}
