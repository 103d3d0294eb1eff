/*
 * Draws grid cards for a Track and a themed entry point for a person's media list. The audio and
 * video cards share one layout: the image URL is normalised, then art, a bold one-line title and a
 * one-line subtitle are stacked top to bottom. They differ only in the art's aspect ratio (1:1
 * against 16:9) and its corner radius (12 dp against 10 dp). The list screen passes its arguments
 * straight through inside AppTheme with the Radio route.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PersonAudioGridCard(track: Track, onClick: () -> Unit) {
    // Colours come from the nearest LocalRadioColors provider, so the card follows whatever theme
    // wraps it.
    val colors = LocalRadioColors.current
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Relative image paths are resolved against the API host
        val imageUrl = track.imageUrl?.takeIf { it.isNotBlank() }?.trim()?.let {
            // Blank values become null, and other values are trimmed first; an already absolute
            // http or https URL is kept as is, and "img/a.jpg" gets a slash inserted before being
            // joined to the host.
            if (it.startsWith("http://") || it.startsWith("https://")) it
            else if (it.startsWith("/")) "https://api.media-app.example$it"
            else "https://api.media-app.example/$it"
        }
        // Background and border are chained after the modifier returned by squircleClip, and the
        // border uses a rounded shape with the same 12 dp radius.
        AlbumArt(
            imageUrl = imageUrl,
            contentDescription = track.title,
            modifier = squircleClip(
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                cornerRadius = 12.dp
            ).background(colors.cardBackground)
                .border(1.dp, colors.border, RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
        // A null title shows as empty text, while AlbumArt receives the raw nullable title as its
        // content description.
        Text(
            text = track.title.orEmpty(),
            modifier = Modifier.padding(top = 6.dp),
            color = colors.title,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The subtitle text comes entirely from CollectionUtils.mediaSubtitle and is cut to one
        // line with an ellipsis.
        Text(
            text = CollectionUtils.mediaSubtitle(track),
            color = colors.subtitle,
            fontSize = 9.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun PersonVideoGridCard(track: Track, onClick: () -> Unit) {
    val colors = LocalRadioColors.current
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Relative image paths are resolved against the API host
        val imageUrl = track.imageUrl?.takeIf { it.isNotBlank() }?.trim()?.let {
            // Uses the same normalisation as the audio card, so "/x.jpg" and "x.jpg" resolve to
            // the same address.
            if (it.startsWith("http://") || it.startsWith("https://")) it
            else if (it.startsWith("/")) "https://api.media-app.example$it"
            else "https://api.media-app.example/$it"
        }
        // The 16:9 ratio makes this art shorter than the square audio art at the same width.
        AlbumArt(
            imageUrl = imageUrl,
            contentDescription = track.title,
            modifier = squircleClip(
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                cornerRadius = 10.dp
            ).background(colors.cardBackground)
                .border(1.dp, colors.border, RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )
        Text(
            text = track.title.orEmpty(),
            modifier = Modifier.padding(top = 6.dp),
            color = colors.title,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = CollectionUtils.mediaSubtitle(track),
            color = colors.subtitle,
            fontSize = 9.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun PersonMediaListScreen(
    id: Int,
    title: String?,
    category: String?,
    container: AppContainer?,
    onBack: () -> Unit,
    onAction: (String) -> Unit,
    onPageAction: (String) -> Unit
) {
    // The screen is wrapped in the Radio route theme, which supplies the colours the cards read.
    AppTheme(route = ScreenRoute.Radio) {
        // onBack moves from third to last position here, so this positional order has to match
        // PersonMediaListContent's parameter list.
        PersonMediaListContent(id, title, category, container, onAction, onPageAction, onBack)
    }
}
