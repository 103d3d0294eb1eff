/*
 * Shows user comments tied to playback time. filterComments drops entries whose category begins
 * with REELS, turns the rest into timed lines through toTimedComment and sorts them by start.
 * findCommentAt picks the comment whose 4.5 second window holds the current time and reports how
 * far through that window playback is. fadeAlpha maps that progress to opacity for the two
 * composables, and formatTime renders minutes and seconds with ASCII digits.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws the comment as a bubble with a small pointer on top; the layer alpha fades pointer, border
 * and text together.
 */
@Composable
fun AudioSeekTimedComment(
    name: String,
    text: String,
    progress: Float,
    modifier: Modifier
) {
    val colors = AppTheme.LocalRadioColors.current
    // For example, progress 0.06 gives alpha 0.5 while fading in.
    val alpha = progress.fadeAlpha().coerceIn(0f, 1f)
    // Returning early means the bubble takes no layout space at all, unlike TimedCommentOverlay,
    // which always lays out its text.
    if (alpha <= 0.01f) return
    val commentModifier = modifier.graphicsLayer { this.alpha = alpha }
    Column(
        modifier = commentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An 8 dp square turned 45 degrees; the bubble below is shifted up 4 dp so it partly
        // covers the square, leaving a point above it.
        Box(
            modifier = Modifier
                .size(8.dp)
                .graphicsLayer { rotationZ = -45f }
                .background(Color.Black.copy(alpha = 0.85f))
        )
        Box(
            modifier = Modifier
                .offset(0.dp, (-4).dp)
                .widthIn(max = 260.dp)
                .roundedClip(10f)
                .background(Color.Black.copy(alpha = 0.85f))
                .roundedBorder(
                    10f,
                    1.dp,
                    colors.accent.copy(alpha = 0.4f)
                )
                .padding(horizontal = 10.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val label = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = colors.accent.copy(alpha = 0.9f),
                        fontWeight = FontWeight.Black
                    )
                ) {
                    // A blank author name falls back to a fixed label.
                    val author = name.ifBlank { "کاربر" }
                    append("$author: ")
                }
                withStyle(
                    SpanStyle(color = Color.White.copy(alpha = 0.95f))
                ) {
                    append(text)
                }
            }
            // Long comments are cut after two lines with an ellipsis, inside the 260 dp width cap.
            Text(
                text = label,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
fun TimedCommentOverlay(
    name: String,
    text: String,
    progress: Float,
    modifier: Modifier
) {
    // Recomputed only when progress changes; fadeAlpha already returns a value from 0 to 1.
    val alpha = remember(progress) { progress.fadeAlpha() }
    Box(
        modifier = modifier.fillMaxWidth(0.82f).padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The shadow's alpha scales with the text alpha, so the shadow fades along with the text.
        Text(
            text = "$name: $text",
            color = Color.White.copy(alpha = alpha),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = TextStyle(
                shadow = Shadow(
                    color = Color.Black.copy(alpha = alpha * 0.85f),
                    blurRadius = 12f
                )
            )
        )
    }
}

private fun Any.toEnglishDigits(): String = NumberFormatter.toAsciiDigits(toString())

fun formatTime(seconds: Int): String {
    // Negative input shows as 0:00. For example, 125 gives "2:05"; minutes are not capped, so 3700
    // gives "61:40".
    val total = seconds.coerceAtLeast(0)
    val minutes = total / 60
    val secs = total % 60
    return "${minutes.toEnglishDigits()}:${secs.toString().padStart(2, '0').toEnglishDigits()}"
}

fun findCommentAt(
    comments: List<LyricLine>,
    timeSeconds: Double
): CommentMatch? {
    if (comments.isEmpty() || !timeSeconds.isFinite()) return null
    // The first match in list order wins when windows overlap. For example, at 10.0 s a comment
    // starting at 8.2 s matches with progress 1.8 / 4.5 = 0.4.
    comments.forEach { comment ->
        val start = comment.startSeconds
        // Each comment stays on screen for 4.5 seconds from its start time.
        if (timeSeconds >= start && timeSeconds < start + 4.5) {
            return CommentMatch(
                comment = comment,
                progress = ((timeSeconds - start) / 4.5)
                    .toFloat()
                    .coerceIn(0f, 1f)
            )
        }
    }
    return null
}

// Fades in over the first 12% of the progress and out over the last 18%.
fun Float.fadeAlpha(): Float {
    // NaN or infinite progress makes the comment invisible.
    if (!isFinite()) return 0f
    val clamped = coerceIn(0f, 1f)
    // For example, 0.06 gives 0.5 on the way in, and 0.91 gives (1 − 0.91) / 0.18 = 0.5 on the way
    // out.
    if (clamped < 0.12f) return clamped / 0.12f
    if (clamped > 0.82f) return ((1f - clamped) / 0.18f).coerceAtLeast(0f)
    return 1f
}

/**
 * sortedBy is stable, so comments with the same start time keep their input order.
 */
fun filterComments(comments: List<CommentItem>): List<LyricLine> =
    comments
        .filterNot { it.category.startsWith("REELS", ignoreCase = true) }
        .mapNotNull(::toTimedComment)
        .sortedBy { it.startSeconds }

fun toTimedComment(comment: CommentItem): LyricLine? {
    // Comments without a timestamp, or with a negative one, cannot be placed and are dropped.
    val time = comment.timestampSeconds ?: return null
    if (time < 0L) return null
    // Text is stored trimmed, and whitespace-only text is dropped.
    val text = comment.text?.trim().orEmpty()
    if (text.isEmpty()) return null
    return LyricLine(
        time.toDouble(),
        text,
        null,
        null,
        comment.isApproved()
    )
}
