/*
 * Renders radio search results as a paged list of tappable rows, plus a smaller generic row for
 * image-and-text entries. RadioSearchScreen starts a search whenever the query changes and shows a
 * prompt, a spinner or an empty message before it draws the list. As the user scrolls near the
 * bottom, it asks the view model for the next page. Each result is drawn by MediaResultRow, which
 * turns the track's image path into a full URL and shows artwork, title, subtitle and an
 * abbreviated play count.
 */
@file:JvmName("RadioSearchKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Composable
fun MediaResultRow(item: Track, onClick: () -> Unit) {
    val colors = LocalRadioColors.current
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF0F1117))
            .border(1.dp, colors.border, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The artwork URL is null when the path is null or blank. Full http or https URLs are kept
        // as they are after trimming. A path with a leading slash is appended straight to the
        // host. Any other path gets a slash inserted first, so "img/a.jpg" and "/img/a.jpg" both
        // end up as host plus "/img/a.jpg".
        val artImage = item.imagePath
        // Relative artwork paths are resolved against the API host
        val artUrl = if (artImage.isNullOrBlank()) null else {
            val trimmed = artImage.trim()
            when {
                trimmed.startsWith("http://") || trimmed.startsWith("https://") -> trimmed
                trimmed.startsWith("/") -> "https://api.media-host.example$trimmed"
                else -> "https://api.media-host.example/$trimmed"
            }
        }
        Box(
            Modifier
                .width(76.dp)
                .height(54.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFF2A2627)),
            contentAlignment = Alignment.TopStart
        ) {
            NetworkImage(artUrl, item.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            // Declared after the image so it is drawn on top of the artwork, centred in the box.
            Icon(Icons.Default.PlayArrow, contentDescription = null,
                modifier = Modifier.align(Alignment.Center).size(20.dp), tint = Color.White)
        }
        Column(Modifier.padding(horizontal = 12.dp).weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(item.title ?: "", color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(ColorArrays.subtitleOf(item), color = colors.textSecondary, fontSize = 12.sp, maxLines = 1)
            Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // The rating here is always zero, whatever the track holds.
                StarStrip(rating = 0f)
                Spacer(Modifier.width(8.dp))
                // The view count is shown in abbreviated form, followed by a fixed label.
                Text("${NumberFormatter.formatAbbreviatedCount(item.viewCount)} پخش", color = colors.textMuted, fontSize = 10.sp)
            }
        }
    }
}

@Composable
fun RadioSearchScreen(
    container: AppContainer,
    query: String,
    onBack: () -> Unit,
    onItemClick: (Track) -> Unit,
    onPlayClick: (Track) -> Unit,
    onAlbumClick: (Track) -> Unit,
    onArtistClick: (Track) -> Unit,
    onPersonClick: (Track) -> Unit
) {
    AppTheme(ScreenRoute.Radio) {
        val colors = LocalRadioColors.current
        // The factory lambda is used only when no view model exists yet for this owner, so the
        // repository is passed in once.
        val vm = viewModel {
            RadioSearchViewModel(container.repository)
        }
        val state = vm.state
        val listState = rememberLazyListState()
        // Keyed on the query, so each new non-blank query starts one search; a blank query
        // triggers no search.
        LaunchedEffect(query) { if (query.isNotBlank()) vm.search(query) }
        // Keyed on the result list, so the flow restarts with the new size after each page
        // arrives, and distinctUntilChanged starts fresh.
        LaunchedEffect(listState, state.filteredResults) {
            // With 20 results the threshold is index 15: index 14 maps to false and index 15 to
            // true. Only the switch from false to true passes distinctUntilChanged, so one page is
            // requested per approach to the end, and only while more pages exist and nothing is
            // loading.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
                .map { it >= state.filteredResults.size - 5 }
                .distinctUntilChanged()
                .filter { it && state.hasMore && !state.isLoading }
                .collect { vm.loadNextPage() }
        }

        if (query.isBlank()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("عبارتی برای جستجو وارد کنید", color = colors.textSecondary, fontSize = 14.sp)
            }
            return@AppTheme
        }
        // Checked before the empty-results case, so the first load shows a spinner instead of the
        // "nothing found" message. Once results exist, later page loads keep the list visible.
        if (state.isLoading && state.filteredResults.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = colors.accent) }
            // These early returns skip the top bar, so the back action appears only once results
            // are shown.
            return@AppTheme
        }
        if (state.filteredResults.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("آیتمی برای این جستجو یافت نشد", color = colors.textSecondary, fontSize = 14.sp)
            }
            return@AppTheme
        }
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            PlayerTopBar(onBack = onBack)
            LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp), contentPadding = PaddingValues(bottom = 120.dp), state = listState) {
                // The key joins type and id, so tracks of different types that share an id still
                // get distinct keys; LazyColumn fails on duplicate keys.
                items(state.filteredResults, key = { "${it.type}:${it.id}" }) { item ->
                    MediaResultRow(item) {
                        onItemClick(item)
                    }
                }
            }
        }
    }
}

@Composable
fun ResultRow(
    title: String,
    subtitle: String,
    imageUrl: String?,
    imageAspectRatio: Float,
    onClick: () -> Unit
) {
    val colors = LocalRadioColors.current
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF0F1117))
            .border(1.dp, colors.border, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The width is fixed at 64dp and the height comes from the ratio: 1f gives 64 by 64,
        // 16f/9f gives 64 by 36. The ratio must be positive, because Compose's aspectRatio rejects
        // zero or negative values.
        NetworkImage(
            imageUrl,
            title,
            Modifier.width(64.dp).aspectRatio(imageAspectRatio).clip(RoundedCornerShape(8.dp)).background(Color(0xFF2A2627)),
            contentScale = ContentScale.Crop
        )
        Column(Modifier.padding(horizontal = 12.dp).weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(title, color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Unlike the title, the subtitle has no line limit, so long text wraps and makes the
            // row taller.
            Text(subtitle, color = colors.textSecondary, fontSize = 12.sp)
        }
    }
}
