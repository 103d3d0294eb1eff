/*
 * Holds the arguments for one of two composable bars and draws that bar when invoked. Each public
 * constructor fixes the mode and fills only the fields its branch reads, leaving the rest null, so
 * invoke relies on that pairing when it unwraps them with !!. The ad branch lays out a brand and
 * title group on the left and two buttons on the right. One button builds an ActionLambda from
 * onSkip, the countdown, content and dismissed. The other is active only when skippable and
 * otherwise shows seconds left, read from the shared countdown state.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Mode 0 renders the radio top bar, mode 1 the bar of the video ad overlay.
class VideoAdOverlayContent private constructor(
    private val mode: Int,
    private val title: String,
    private val onSkip: () -> Unit,
    private val skippable: Boolean,
    private val durationSeconds: Int,
    private val adInfo: AdItem?,
    private val context: Context?,
    private val content: ((Int, Boolean) -> Unit)?,
    private val countdown: MutableIntState?,
    private val dismissed: MutableState<Boolean>?,
    private val searchChanged: ((String) -> Unit)?,
    private val onBack: (() -> Unit)?,
    private val onMenu: (() -> Unit)?,
    private val subtitle: String?,
    private val onAction: (() -> Unit)?
    ) {

    /**
     * Builds the ad bar: mode 1 with ad, context, content, countdown and dismissed set, and every
     * top-bar callback and the subtitle left null.
     */
    constructor(
        adInfo: AdItem,
        context: Context,
        title: String,
        content: (Int, Boolean) -> Unit,
        onSkip: () -> Unit,
        skippable: Boolean,
        countdown: MutableIntState,
        dismissed: MutableState<Boolean>,
        durationSeconds: Int
    ) : this(1, title, onSkip, skippable, durationSeconds, adInfo, context, content, countdown, dismissed, null, null, null, null, null)

    /**
     * Builds the radio top bar: mode 0 with the search, back, menu and action callbacks and the
     * subtitle set, while all ad fields stay null; changedFlags fills the durationSeconds slot,
     * which only the ad branch reads.
     */
    constructor(
        title: String,
        searchChanged: (String) -> Unit,
        onSkip: () -> Unit,
        onBack: () -> Unit,
        onMenu: () -> Unit,
        subtitle: String,
        skippable: Boolean,
        onAction: () -> Unit,
        changedFlags: Int
    ) : this(0, title, onSkip, skippable, changedFlags, null, null, null, null, null, searchChanged, onBack, onMenu, subtitle, onAction)

    @Composable
    operator fun invoke() {
        // Any mode other than 0 falls through to the ad branch, which needs the fields set by the
        // ad constructor.
        if (mode == 0) {
            RadioHomeTopBar(
                title,
                searchChanged!!,
                onSkip,
                onBack!!,
                onMenu!!,
                subtitle!!,
                skippable,
                onAction!!
            )
            // Returning here keeps the ad layout from also being emitted in the same composition.
            return
        }

        val ad = adInfo!!
        // The ad's link decides whether the brand button appears and which corner shape the title
        // gets.
        val brand = ad.link
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
                // weight(1f, false) lets this group shrink to leave room for the unweighted button
                // row without being stretched to fill the remaining width.
                Row(
                    modifier = Modifier
                        .weight(1f, false)
                        .padding(end = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The brand button opens the link and is shown only for a non-blank one. The title's corner
                    // shape below depends on the same test, so the two join into one pill.
                    if (!brand.isNullOrBlank()) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp))
                                .background(accentColor)
                                .clickable(onClick = remember(context, ad) { CompositeActionLambda(ad, this, context!!, 22) })
                                .padding(horizontal = 10.dp, vertical = 7.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = "مشاهده",
                                color = Color(0xFF231F20),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Black,
                            )
                        }
                    }
                    Text(
                        text = title,
                        modifier = Modifier.Companion
                            .widthIn(max = 160.dp)
                            .clip(if (!brand.isNullOrBlank()) RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp) else RoundedCornerShape(10.dp))
                            .background(Color.White.copy(alpha = 0.1f))
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                Row(
                    modifier = Modifier.Companion,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This button is always shown in the ad bar, whether or not the ad is
                    // skippable yet.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .border(1.dp, accentColor.copy(alpha = 0.4f),
                                RoundedCornerShape(10.dp)
                            )
                            .background(accentColor.copy(alpha = 0.2f))
                            .clickable(onClick = remember(content, onSkip) { ActionLambda(Action(onSkip), countdown!!, BinaryFunction { code, completed -> content!!(code as Int, completed as Boolean) }, dismissed!!) as () -> Unit })
                            .padding(horizontal = 10.dp, vertical = 7.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "حذف تبلیغ",
                            color = accentColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Box(
                        modifier = Modifier
                            .widthIn(min = 72.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(if (skippable) Color.White.copy(alpha = 0.18f) else Color.White.copy(alpha = 0.08f))
                            .clickable(enabled = skippable, onClick = remember(content) { CompositeActionLambda(countdown!!, content!!, dismissed!!, 23) })
                            .padding(horizontal = 10.dp, vertical = 7.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        val text = if (skippable) {
                            "رد کردن تبلیغ"
                        } else {
                            // Reading intValue during composition subscribes this content to the
                            // state, so the label recomposes each time the countdown changes.
                            val int = countdown!!.intValue
                            // Seconds left are durationSeconds minus the countdown value, floored
                            // at 0: with 15 and 4 the label shows 11, and with 15 and 20 it shows
                            // 0 rather than a negative number.
                            val remaining = durationSeconds - int
                            val seconds = if (remaining < 0) 0 else remaining
                            "رد کردن بعد از ${
                                NumberFormatter.formatInt(seconds)
                            } ثانیه"
                        }
                        // The label is fully opaque only when skippable and drops to 0.65 alpha
                        // otherwise, matching the dimmer locked button.
                        Text(
                            text = text,
                            color = Color.White.copy(alpha = if (skippable) 1.0f else 0.65f),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
