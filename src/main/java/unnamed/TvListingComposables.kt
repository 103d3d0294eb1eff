/*
 * Provides shared Compose pieces for TV listing pages: a grid poster cell, a screen frame and the
 * frame's top bar. TvListingScreen wraps the caller's content in AppTheme for the TV route and a
 * Scaffold whose top bar is TvSubpageTopBar, and pads the content by the scaffold insets. Each
 * piece reads its palette from LocalRadioColors.current, so it follows whichever theme encloses
 * it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The whole column is one click target. The image width follows the parent and its height comes
 * from the 2:3 ratio, so a 120dp-wide cell gets a 180dp-tall poster, cropped to fill.
 */
@Composable
fun TvGridPoster(
    title: String,
    imageUrl: String,
    subtitle: String?,
    onClick: () -> Unit
) {
    val c = LocalRadioColors.current
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        CachedAsyncImage(
            model = imageUrl,
            contentDescription = title,
            modifier = clipRounded(
                Modifier.fillMaxWidth().aspectRatio(2f / 3f),
                8.dp
            ).background(c.background),
            contentScale = ContentScale.Crop,
            targetSize = 280.dp
        )
        Text(
            text = title,
            color = c.text,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 8.dp)
        )
        // A null or blank subtitle, e.g. "  ", is skipped entirely, which makes that cell shorter
        // than cells that have one.
        if (!subtitle.isNullOrBlank()) {
            Text(
                subtitle,
                color = c.muted,
                fontSize = 10.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** قاب مشترک صفحه‌های فهرست روی TV. */
@Composable
fun TvListingScreen(
    container: AppContainer,
    title: String,
    onBack: () -> Unit,
    content: @Composable () -> Unit
) {
    AppTheme(route = ScreenRoute.Tv) {
        // Read inside the AppTheme block, so the colors are the ones that theme provides for the
        // TV route.
        val c = LocalRadioColors.current
        // The Box applies the scaffold padding so the content starts below the top bar.
        Scaffold(
            containerColor = c.background,
            topBar = { TvSubpageTopBar(title, onBack) }
        ) { pad -> Box(Modifier.padding(pad)) { content() } }
    }
}

/** TopBar ساده با دکمه‌ی بازگشت. */
@Composable
fun TvSubpageTopBar(title: String, onBack: () -> Unit) {
    val c = LocalRadioColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The auto-mirrored arrow flips in right-to-left layouts. Clickable comes after size, so
        // the tap area is the 28dp icon.
        Icon(
            Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = "بازگشت",
            tint = c.text,
            modifier = Modifier.size(28.dp).clickable(onClick = onBack)
        )
        // The two weighted spacers split the leftover width equally. Because the trailing 28dp
        // spacer matches the icon's width, the title lands at the row's center.
        Spacer(Modifier.weight(1f))
        Text(title, color = c.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.weight(1f))
        // placeholder برای همسان‌سازی موقعیت عنوان
        Spacer(Modifier.size(28.dp))
    }
}
