/*
 * Implements a three-argument lambda that dispatches on caseId. Cases 0, 2 and 5 are plain
 * actions: they forward a Throwable to a captured handler, unlock a captured Mutex, or run a
 * captured no-argument action. Cases 1, 3, 4 and the default compose UI from the captured value: a
 * rounded toast around a message, four stat chips from header data, a content slot given a
 * full-width 16:9 modifier, and an actor hero card. Each composing case skips when the flags
 * masked with 0x11 equal 16 and the composer is skipping, and it emits trace events only while
 * tracing is active.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex

class FeedbackToastAndCardLambda(val captured: Any?, val caseId: Int) :
    Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the Mutex case; the waiter argument is not kept.
     */
    constructor(lock: Mutex, waiter: CancellableContinuation<*>?) : this(lock, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseId) {
            // Case 0 only forwards the first argument; the other two are ignored.
            0 -> (captured as (Throwable) -> Unit).invoke(p1 as Throwable)
            1 -> {
                // Case 1 expects the captured value to be the toast message String.
                val s = captured as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // Example: flags 0x10 or 0x12 mask to 16 and may skip, while 0x11 masks to 17 and
                // recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2110963099,
                            changed,
                            -1,
                            "com.elbevex.app.ui.components.ObserveFeedbackToast.<anonymous>.<anonymous> (FeedbackToast.kt:83)")
                    }
                    // Outer box: 20dp side padding and a width capped at 340dp, then filled up to
                    // that cap. It is clipped to radius 16 before the background, so the fill
                    // follows the corners.
                    val modifier = ModifierShapes.roundedClip(
                        Modifier.padding(horizontal = 20.dp).widthIn(max = 340.dp).fillMaxWidth(),
                        16f)
                        .background(Color(4027847704L))
                    // The 1dp translucent white border uses the same radius, and the padding added
                    // after it insets the text 16dp by 12dp inside the border.
                    val toastModifier = ModifierShapes.roundedBorder(
                        16f, modifier, 1.dp, Color.White.copy(alpha = 0.14f))
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                    composeIn(composer) {
                    Box(modifier = toastModifier, contentAlignment = Alignment.Center) {
                        Text(
                            text = s,
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp)
                    }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                val lock = captured as Mutex
                // Unlocks without an owner; kotlinx.coroutines throws IllegalStateException if the
                // mutex is not locked at this point.
                lock.unlock(null)
            }
            3 -> {
                val stats = captured as HeaderData?
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1223284533,
                            changed,
                            -1,
                            "com.elbevex.app.ui.radio.PersonMobileHero.<anonymous>.<anonymous>.<anonymous> (PersonScreen.kt:555)")
                    }
                    // Null stats yields zero for every chip.
                    val followers = if (stats != null) stats.followers else 0
                    PersonHeroParts.StatChip(
                        Icons.Default.Visibility,
                        (if (followers >= 1000000) {
                            NumberFormatter.toPersianDigits((followers / 100000 / 10.0).toString()) +
                                " \u0645\u06cc\u0644\u06cc\u0648\u0646"
                        } else if (followers >= 1000) {
                            // Thousands work the same way one scale down: 15,380 / 100 = 153, then
                            // 15.3; exactly 1000 gives 1.0.
                            NumberFormatter.toPersianDigits((followers / 100 / 10.0).toString()) +
                                " \u0647\u0632\u0627\u0631"
                        } else {
                            // Below 1000, the whole count goes through formatInt.
                            NumberFormatter.formatInt(followers)
                        }) + " \u062f\u0646\u0628\u0627\u0644\u200c\u06a9\u0646\u0646\u062f\u0647",
                        composer,
                        0)
                    // playCount is a Long and is narrowed with toInt before formatCount.
                    PersonHeroParts.StatChip(
                        Icons.Default.PlayArrow,
                        PersonHeroParts.formatCount((if (stats != null) stats.playCount else 0L).toInt()) +
                            " \u067e\u062e\u0634",
                        composer,
                        0)
                    PersonHeroParts.StatChip(
                        Icons.Default.Videocam,
                        NumberFormatter.formatInt(if (stats != null) stats.videoCount else 0) +
                            " \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0635\u0648\u06cc\u0631\u06cc",
                        composer,
                        0)
                    PersonHeroParts.StatChip(
                        Icons.Default.MusicNote,
                        NumberFormatter.formatInt(if (stats != null) stats.audioCount else 0) +
                            " \u0627\u062b\u0631 \u0635\u0648\u062a\u06cc",
                        composer,
                        0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                // The captured slot content takes a modifier, a composer and change flags, in that
                // order.
                val content = captured as (Any?, Any?, Any?) -> Any?
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            494296165,
                            changed,
                            -1,
                            "com.elbevex.app.ui.radio.RadioVideoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioVideoScreen.kt:547)")
                    }
                    // 1.7777778 is 16/9, so the slot gets full width and a 16:9 height.
                    content.invoke(Modifier.fillMaxWidth().aspectRatio(1.7777778f), composer, 54)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Case 5 runs the captured action and ignores all three arguments.
            5 -> (captured as () -> Unit)()
            else -> {
                // Default branch: any caseId not matched above is treated as the actor card.
                val actor = captured as TvActorProfile
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            447653970,
                            changed,
                            -1,
                            "com.elbevex.app.ui.tv.TvActorScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvActorScreen.kt:121)")
                    }
                    val name = actor.name
                    val photoPath = actor.photoPath
                    // A null name becomes an empty title.
                    val title = name ?: ""
                    val subtitle = actor.subtitle
                    // Photo and cover paths are resolved separately through resolveImageUrl.
                    val photoUrl = StringUtils.resolveImageUrl(photoPath)
                    val coverUrl = StringUtils.resolveImageUrl(actor.coverPath)
                    // When the cover path resolves to null, the photo path is resolved again and
                    // used as the cover.
                    ActorDetailHeroCard(
                        title,
                        subtitle,
                        photoUrl,
                        coverUrl ?: StringUtils.resolveImageUrl(photoPath),
                        actor.detailLine,
                        actor.metaLine,
                        composer,
                        0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
