/*
 * Draws the controls and overlays that sit on top of one reel page inside a single full-screen
 * Box. Taps and long presses go to the caller's callbacks only while the page is not buffering.
 * While buffering, it can show a spinner and a caption at the centre. A bottom gradient sits under
 * a right-aligned column of like, bookmark, comment and share buttons, with an author row below
 * them. When a timed comment is supplied, it is drawn at the centre with a progress value taken
 * from its elapsed time.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.sp

// ── Single reel page content ──────────────────────────────────────────────────

@Composable
fun ReelPageOverlay(
    isBuffering: Boolean,
    onTap: () -> Unit,
    onLongPress: () -> Unit,
    showSpinner: Boolean,
    caption: String?,
    author: kotlin.Pair<CommentItem, Int>?,
    isLiked: Boolean,
    likeEnabled: Boolean,
    onLikeClick: () -> Unit,
    isBookmarked: Boolean,
    bookmarkEnabled: Boolean,
    onBookmarkClick: () -> Unit,
    onCommentsClick: () -> Unit,
    onShareClick: () -> Unit,
    authorName: String,
    pageState: PagerState,
    avatarUrl: String?,
) {
    Box(
        Modifier
            .fillMaxSize()
            .pointerInput(isBuffering) {
                detectTapGestures(
                    onTap = { if (!isBuffering) onTap() },
                    onLongPress = { if (!isBuffering) onLongPress() },
                )
            },
    ) {
        // The spinner appears only when the page is buffering and the caller also asks for it.
        // Buffering alone does not show it.
        if (isBuffering && showSpinner) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(40.dp),
                color = Color.White.copy(alpha = 0.7f),
                strokeWidth = 2.dp,
            )
        }
        // The caption shares the centre alignment with the spinner. Because it comes later in the
        // Box it draws on top, and its 24 dp padding keeps it off the screen edges.
        if (isBuffering && caption != null) {
            Text(
                caption,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(24.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
        // This 280 dp scrim fades from transparent to dark toward the bottom edge. It is composed
        // before the buttons and the author row, so it stays behind them and keeps white icons
        // readable.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(280.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.18f),
                            Color.Black.copy(alpha = 0.55f),
                        ),
                    ),
                ),
        )
        // The first element of the pair supplies text and author, and the second is the position
        // in milliseconds into the comment's 4.5 s on screen. A null pair draws no overlay.
        if (author != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Progress is the elapsed milliseconds divided by 4500. For example, 2250 ms gives
                // 0.5 and 4500 ms gives 1.0. Any clamping of values outside that range is left to
                // TimedCommentOverlay. A comment with null text is passed as an empty string.
                TimedCommentOverlay(
                    name = author.first.displayName(),
                    text = author.first.text ?: "",
                    progress = author.second / 4500f,
                    modifier = Modifier,
                )
            }
        }
        // navigationBarsPadding keeps the buttons and author row above the system navigation bar.
        // The extra end and bottom padding spaces them from the edge.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .navigationBarsPadding()
                .padding(end = 8.dp, bottom = 22.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Icon, tint, container and border colours all switch together on isLiked.
                // likeEnabled is passed through as enabled, separately from the liked state, so
                // the button can be held disabled while keeping its filled look.
                ReelIconButton(
                    icon = if (isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    tint = if (isLiked) Color(0xFFF9A8D4) else Color.White,
                    containerColor = if (isLiked) Color(0x4DEF4444) else Color.Black.copy(alpha = 0.35f),
                    borderColor = if (isLiked) Color(0x99F472B6) else Color.White.copy(alpha = 0.20f),
                    enabled = likeEnabled,
                    contentDescription = "پسندیدن",
                    onClick = onLikeClick,
                )
                Spacer(Modifier.height(10.dp))
                // The bookmark button mirrors the like button's pattern: every colour follows
                // isBookmarked, and bookmarkEnabled is passed on independently.
                ReelIconButton(
                    icon = if (isBookmarked) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                    tint = if (isBookmarked) Color(0xFFFCA5A5) else Color.White,
                    containerColor = if (isBookmarked) Color(0x40EF4444) else Color.Black.copy(alpha = 0.35f),
                    borderColor = if (isBookmarked) Color(0x99F87171) else Color.White.copy(alpha = 0.20f),
                    enabled = bookmarkEnabled,
                    contentDescription = "ذخیره در لیست ویدیوها",
                    onClick = onBookmarkClick,
                )
                Spacer(Modifier.height(10.dp))
                // The comment and share buttons pass no enabled, container or border values, so
                // they use ReelIconButton's defaults. They look the same on every page.
                ReelIconButton(
                    icon = Icons.Filled.ChatBubbleOutline,
                    tint = Color.White,
                    contentDescription = "نظرات",
                    onClick = onCommentsClick,
                )
                Spacer(Modifier.height(10.dp))
                ReelIconButton(
                    icon = Icons.Filled.Share,
                    tint = Color.White,
                    contentDescription = "اشتراک\u200cگذاری",
                    onClick = onShareClick,
                )
            }
            Spacer(Modifier.height(12.dp))
            // The author pill and the avatar sit side by side with 8 dp between them, and the
            // avatar is placed after the pill.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Right-to-left direction is forced for the pill only. The rest of the overlay
                // keeps the inherited layout direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    ReelUserPill(authorName = authorName, pageState = pageState)
                }
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // With a URL, the avatar is loaded as a 40 dp circle cropped to fill. Without
                    // one, a circle showing an initial is drawn at the same size so the row keeps
                    // its layout.
                    if (avatarUrl != null) {
                        NetworkImage(
                            model = avatarUrl,
                            contentDescription = authorName,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .border(2.dp, Color.White.copy(alpha = 0.30f), CircleShape),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        // The initial is the first character of authorName; for example, "Sara"
                        // gives "S". An empty name falls back to a fixed letter, so the circle is
                        // never blank.
                        val initial = authorName.firstOrNull()?.toString() ?: "ن"
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .background(Color.White.copy(alpha = 0.15f))
                                .border(2.dp, Color.White.copy(alpha = 0.25f), CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = initial,
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Black,
                            )
                        }
                    }
                }
            }
        }
    }
}
