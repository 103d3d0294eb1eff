/*
 * Supplies the shared Compose pieces that the radio and TV screens build on: a centred spinner, an
 * error message with a retry button, section headers, accent and translucent buttons, cover cards
 * and horizontal rails, mostly coloured from LocalRadioColors. ComponentsKt holds the
 * implementations. Most top-level functions after it only forward to those implementations,
 * several under more than one name, so a change inside ComponentsKt reaches each alias. The four
 * card functions share one private layout, coverCard, and differ only in width and aspect ratio.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The shared building blocks of the radio and TV screens, in the theme's palette (Java calls them statically). */
object ComponentsKt {
    /** A progress spinner in the middle of the space it is given. */
    @JvmStatic
    @Composable
    fun LoadingBox(modifier: Modifier = Modifier) {
        // fillMaxSize on the caller's modifier centres the spinner in all the space the caller
        // allows, not just in its own size.
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The spinner takes the accent of the radio palette in effect where it is composed.
            CircularProgressIndicator(color = LocalRadioColors.current.accent)
        }
    }

    /**
     * Another name for LoadingBox, with no layout of its own.
     */
    @JvmStatic
    @Composable
    fun LoadingContent(modifier: Modifier = Modifier) = LoadingBox(modifier)

    /** The message of a failed load with a button that loads again. */
    @JvmStatic
    @Composable
    fun errorBox(message: String, modifier: Modifier = Modifier, onRetry: () -> Unit) {
        val colors = LocalRadioColors.current
        Column(
            modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The message is centred on both axes inside 24 dp of padding, with the retry button
            // under it.
            Text(message, color = colors.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center)
            // The button's label is «تلاش دوباره» (try again). A tap only calls onRetry, so
            // reloading is up to the caller.
            TextButton(onClick = onRetry) { Text("تلاش دوباره", color = colors.accent, fontWeight = FontWeight.Bold) }
        }
    }

    /**
     * Same as errorBox under another name.
     */
    @JvmStatic
    @Composable
    fun ErrorContent(message: String, modifier: Modifier = Modifier, onRetry: () -> Unit) = errorBox(message, modifier, onRetry)

    /** A section's title and subtitle beside its icon; the action label shows only with an action. */
    @JvmStatic
    @Composable
    fun sectionHeader(title: String, subtitle: String?, icon: ImageVector? = null, actionLabel: String? = null, onAction: (() -> Unit)? = null) {
        val colors = LocalRadioColors.current
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                // When given, the icon is 22 dp in the accent colour, set 8 dp apart from the
                // text.
                Icon(icon, null, Modifier.padding(end = 8.dp).size(22.dp), tint = colors.accent)
            }
            // weight(1f) gives the text column all the width the icon and action leave, which
            // pushes the action button to the row's end.
            Column(Modifier.weight(1f)) {
                Text(title, color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Black)
                // A null, empty or blank subtitle drops the second line and leaves the title
                // alone.
                if (!subtitle.isNullOrBlank()) {
                    Text(subtitle, color = colors.textSecondary, fontSize = 12.sp)
                }
            }
            // Both the label and the callback are needed. A label without onAction draws nothing.
            if (actionLabel != null && onAction != null) {
                TextButton(onClick = onAction) { Text(actionLabel, color = colors.accent, fontSize = 13.sp) }
            }
        }
    }

    /** The gold (accent) call-to-action button, with an optional leading icon. */
    @JvmStatic
    @Composable
    fun goldButton(text: String, modifier: Modifier = Modifier, icon: ImageVector? = null, enabled: Boolean = true, onClick: () -> Unit) {
        // Only the enabled colours are set, black content on the accent. A disabled button takes
        // Material's default disabled colours.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = LocalRadioColors.current.accent, contentColor = Color.Black)
        ) {
            if (icon != null) {
                Icon(icon, null, Modifier.padding(end = 6.dp).size(18.dp))
            }
            Text(text, fontWeight = FontWeight.Black)
        }
    }

    /** An album's square cover with a title (the album's name unless one is given) and an optional subtitle under it. */
    @JvmStatic
    @Composable
    fun AlbumCard(album: Album, title: String? = null, subtitle: String? = null, onClick: () -> Unit) =
        coverCard(album.coverImage, title ?: album.name, subtitle, 140, 1f, onClick)

    /** An audio's square cover with its title and subtitle line. */
    @JvmStatic
    @Composable
    fun AudioCard(track: Track, onClick: () -> Unit) =
        coverCard(track.imagePath, track.title, CollectionUtils.mediaSubtitle(track), 140, 1f, onClick)

    /** A video's 16:9 frame with its title and subtitle line. */
    @JvmStatic
    @Composable
    fun VideoCard(track: Track, onClick: () -> Unit) =
        coverCard(track.imagePath, track.title, CollectionUtils.mediaSubtitle(track), 220, 16f / 9f, onClick)

    /** A speech shows in the video card's 16:9 frame. */
    @JvmStatic
    @Composable
    fun SpeechCard(track: Track, onClick: () -> Unit) = VideoCard(track, onClick)

    /**
     * One layout serves AlbumCard, AudioCard, VideoCard and SpeechCard. width is in dp, and ratio
     * is the image's width over its height.
     */
    @Composable
    private fun coverCard(imagePath: String?, title: String?, subtitle: String?, width: Int, ratio: Float, onClick: () -> Unit) {
        val colors = LocalRadioColors.current
        // The fixed width sizes the image and the text alike, and the click covers the whole card:
        // image and both lines.
        Column(Modifier.width(width.dp).clickable(onClick = onClick)) {
            // The image fills the card's width and takes its height from ratio: 140 dp at 1 gives
            // 140 dp, and 220 dp at 16/9 gives 123.75 dp. Crop fills that frame, and the surface
            // colour shows behind it.
            AsyncImage(
                model = imagePath.resolveImageUrl(),
                contentDescription = title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(ratio).roundedClip(14f).background(colors.surface)
            )
            // A null title still takes its line as empty text. A long title stops at one line with
            // an ellipsis.
            Text(title ?: "", color = colors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 6.dp))
            // A null or empty subtitle leaves no second line. Because mediaSubtitle turns a
            // missing subtitle into "", such tracks show their title only.
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, color = colors.textSecondary, fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /** A translucent rounded button over artwork. */
    @JvmStatic
    @Composable
    fun glassButton(text: String, modifier: Modifier = Modifier, icon: ImageVector? = null, onClick: () -> Unit) {
        // roundedClip comes before the 12% white background and the click, and padding comes last,
        // so the padding lies inside the tappable area.
        Row(
            modifier.roundedClip(12f).background(Color.White.copy(alpha = 0.12f)).clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(icon, null, Modifier.padding(end = 6.dp).size(18.dp), tint = Color.White)
            }
            Text(text, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** A horizontal row of cards: spacing between them and padding at both ends, in dp. */
    @JvmStatic
    @Composable
    fun rail(spacing: Float = 12f, startPadding: Float = 16f, endPadding: Float = 16f, content: LazyListScope.() -> Unit) {
        // contentPadding adds space only before the first card and after the last, and spacedBy
        // adds it only between cards. With the defaults that means 16 dp at each end and 12 dp
        // gaps.
        LazyRow(
            contentPadding = PaddingValues(start = startPadding.dp, end = endPadding.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            content = content
        )
    }
}

/**
 * Another name for the ComponentsKt object, so calls through it reach the same functions.
 */
typealias GoldButtonHelper = ComponentsKt

/**
 * This function and the similar top-level ones below forward to ComponentsKt so that Kotlin code
 * can call them unqualified. LoadingIndicator, ErrorBox, ErrorState and GoldButton reach the same
 * bodies under other names.
 */
@Composable
fun LoadingBox(modifier: Modifier = Modifier) = ComponentsKt.LoadingBox(modifier)

@Composable
fun errorBox(message: String, modifier: Modifier = Modifier, onRetry: () -> Unit) = ComponentsKt.errorBox(message, modifier, onRetry)

@Composable
fun sectionHeader(title: String, subtitle: String?, icon: ImageVector? = null, actionLabel: String? = null, onAction: (() -> Unit)? = null) =
    ComponentsKt.sectionHeader(title, subtitle, icon, actionLabel, onAction)

@Composable
fun goldButton(text: String, modifier: Modifier = Modifier, icon: ImageVector? = null, enabled: Boolean = true, onClick: () -> Unit) =
    ComponentsKt.goldButton(text, modifier, icon, enabled, onClick)

@Composable
fun glassButton(text: String, modifier: Modifier = Modifier, icon: ImageVector? = null, onClick: () -> Unit) =
    ComponentsKt.glassButton(text, modifier, icon, onClick)

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) = ComponentsKt.LoadingBox(modifier)

@Composable
fun ErrorBox(message: String, modifier: Modifier = Modifier, onRetry: () -> Unit) = ComponentsKt.errorBox(message, modifier, onRetry)

@Composable
fun ErrorState(message: String, modifier: Modifier = Modifier, onRetry: () -> Unit) = ComponentsKt.errorBox(message, modifier, onRetry)

/** A gap of height dp in a column. */
@Composable
fun VerticalSpacer(height: Float, modifier: Modifier) = Spacer(modifier.height(height.dp))

@Composable
fun GoldButton(text: String, modifier: Modifier = Modifier, icon: ImageVector? = null, enabled: Boolean = true, onClick: () -> Unit) =
    ComponentsKt.goldButton(text, modifier, icon, enabled, onClick)

/** A small round icon button of the mini player. */
@Composable
fun miniIcon(icon: ImageVector, tint: Color, click: () -> Unit) {
    // Clipping to a circle before clickable keeps the ripple round. The 6 dp padding inside leaves
    // a 24 dp icon while the full 36 dp stays the tap target.
    Icon(icon, null, Modifier.size(36.dp).clip(CircleShape).clickable(onClick = click).padding(6.dp), tint = tint)
}

/** SideProductItem under the name and parameter names the side switcher calls it by. */
@Composable
fun sideProductItem(imageVector: ImageVector? = null, painter: Painter? = null, label: String, selected: Boolean, tint: Color, brush: Brush? = null, onClick: () -> Unit) =
    SideProductItem(imageVector, painter, label, selected, tint, brush, onClick)

/** The side switcher tile's fill, border and shape on the TV side. */
val MainBlue = Color(0xFF0B4F8A)

val DarkBlue = Color(0xFF033860)

val ProductTabBarShape = RoundedCornerShape(20.dp)

/**
 * Top-level form of ComponentsKt.AudioCard, for unqualified calls.
 */
@Composable
fun AudioCard(track: Track, onClick: () -> Unit) = ComponentsKt.AudioCard(track, onClick)
