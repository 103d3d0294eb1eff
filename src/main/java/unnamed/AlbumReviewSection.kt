/*
 * Renders the rating card and the comment section for an album screen, each as an extension on
 * LazyItemScope so it sits inside one lazy list item. The rating card displays caller-owned state
 * holders for the average, the vote count and the user's own rating. It passes those same holders
 * to a remembered RatingLambda that serves as the star click handler. The comment section binds a
 * text field to reviewInput, uses a remembered WebSocketLambda as the send action, and lists the
 * current contents of the reviews state. Neither composable calls the repository itself; it is
 * only forwarded to the callbacks, so the caller must create and keep all the state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/* ---------- بخش نظرات و امتیازدهی ---------- */

// Rating card: average score, star picker and the user's current rating.
@Composable
fun LazyItemScope.AlbumRatingSection(
    mediaType: String,
    colors: ThemeColors,
    sessionState: State<*>,
    onLoginRequired: () -> Unit,
    scope: CoroutineScope,
    repository: AppContainer,
    albumId: Int,
    averageRating: MutableState<Double?>,
    reviewCount: MutableIntState,
    userRating: MutableIntState,
    isRatingBusy: MutableState<*>
) {
    // A spacer, a 1dp line at 5% white and a second spacer form a divider above the card.
    Spacer(Modifier.height(32.dp))
    Box(Modifier.fillMaxWidth().height(1.dp).background(Color.White.copy(alpha = 0.05f)))
    Spacer(Modifier.height(24.dp))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(28.dp))
            .background(Color.White.copy(alpha = 0.05f))
            .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(28.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the exact mediaType "audiobooks" gets the book-specific title; every other value
        // shows the generic "your rating" text.
        Text(
            text = if (mediaType == "audiobooks") "امتیاز شما به این کتاب" else "امتیاز شما",
            color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Black)

        // The average line needs both a non-null average and at least one vote. The average is
        // formatted to one decimal, so 4.0 becomes "4.0", and then converted to Persian digits.
        if (averageRating.value != null && reviewCount.intValue > 0) {
            Text(
                text = "میانگین ${
                    NumberFormatter.toPersianDigits(
                        String.format("%.1f", averageRating.value)
                    )
                } از ${NumberFormatter.formatInt(reviewCount.intValue)} رأی",
                modifier = Modifier.padding(top = 6.dp),
                color = colors.textSecondary, fontSize = 11.sp)
        }

        Spacer(Modifier.height(14.dp))
        // The callback is rebuilt only when one of the listed keys changes. It receives the same
        // state holder objects this card reads, so whatever it writes into them shows up here on
        // the next recomposition.
        val starCallback = remember(sessionState, onLoginRequired, scope, repository, albumId, mediaType) {
            RatingLambda(
                onLoginRequired, scope, sessionState, userRating, repository, albumId, mediaType,
                averageRating, reviewCount, isRatingBusy
            )
        }

        // The filled star count comes straight from userRating, so the stars show the stored
        // rating. A click is passed to starCallback and does not change the count directly.
        RatingStarsContent(
            modifier = Modifier,
            filledCount = userRating.intValue,
            starSize = 32.dp,
            spacing = 8.dp,
            filledColor = colors.accent,
            emptyColor = Color.White.copy(alpha = 0.15f),
            onRatingClick = starCallback
        )

        Spacer(Modifier.height(8.dp))

        // Three cases are checked in order. A rating above zero shows the user's value and says it
        // can be changed. Otherwise a positive review count shows the vote count; for example,
        // userRating 0 with reviewCount 5 shows five votes. Otherwise the text invites the user to
        // be the first.
        Text(
            text = if (userRating.intValue > 0) "امتیاز شما: ${NumberFormatter.formatInt(userRating.intValue)} (قابل تغییر)"
                   else if (reviewCount.intValue > 0) "${NumberFormatter.formatInt(reviewCount.intValue)} رأی"
                   else "اولین نفر باشید",
            color = Color.White.copy(alpha = 0.35f), fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

// Comment input, send button and the list of approved comments.
@Composable
fun LazyItemScope.AlbumReviewSection(
    colors: ThemeColors,
    sessionState: State<*>,
    onLoginRequired: () -> Unit,
    scope: CoroutineScope,
    repository: AppContainer,
    albumId: Int,
    mediaType: String,
    reviewInput: MutableState<String>,
    isSending: MutableState<Boolean>,
    sendResult: MutableState<*>,
    reviews: State<List<CommentItem>>
) {
    Spacer(Modifier.height(20.dp))
    Text(text = "نظرات", modifier = Modifier.fillMaxWidth(), color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Black)
    Spacer(Modifier.height(10.dp))
    // Each edit is written directly into reviewInput, the same holder given to the send callback,
    // so sending uses the latest text.
    OutlinedTextField(
        value = reviewInput.value, onValueChange = { reviewInput.value = it },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text("نظر خود را بنویسید…", color = colors.textSecondary) },
        minLines = 2,
        shape = RoundedCornerShape(16.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.textPrimary, unfocusedTextColor = colors.textPrimary,
            focusedBorderColor = colors.accent.copy(alpha = 0.5f), unfocusedBorderColor = colors.border
        )
    )
    Spacer(Modifier.height(8.dp))
    // Like the rating callback, this one is keyed only on these inputs. It shares reviewInput,
    // sendResult and isSending with the UI, so the button label and the enabled flag follow what
    // it writes.
    val sendComment = remember(sessionState, onLoginRequired, scope, repository, albumId, mediaType) {
        WebSocketLambda(
            onLoginRequired, scope, reviewInput, sendResult, sessionState, isSending, repository, albumId, mediaType
        )
    }
    // Clicks are disabled while isSending is true, which blocks a second submit until the flag is
    // cleared.
    Row(
        modifier = Modifier.clip(RoundedCornerShape(12.dp)).background(colors.accent)
            .clickable(enabled = !isSending.value, onClick = sendComment)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(text = if (isSending.value) "در حال ارسال…" else "ارسال نظر",
            color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Black)
    }

    Spacer(Modifier.height(16.dp))

    // An empty list shows a note that no comment has been approved yet, instead of an empty area.
    if (reviews.value.isEmpty()) {
        Text(text = "هنوز نظری تأیید نشده است", color = colors.textSecondary, fontSize = 12.sp)
    } else {
        // All comments are drawn with forEach inside this single lazy item, so every one is
        // composed together rather than lazily.
        reviews.value.forEach { review ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White.copy(alpha = 0.04f))
                    .padding(14.dp)
            ) {
                Text(text = review.displayName(), color = colors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(6.dp))
                // A null comment text is drawn as an empty string, so the card still shows the
                // author line.
                Text(text = review.text ?: "", color = colors.textPrimary, fontSize = 13.sp)
            }
        }
    }
}
