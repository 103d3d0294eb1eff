/*
 * Provides the Compose pieces of a radio-themed list screen: a horizontally scrolling row of
 * filter chips, cards for assemblies, audio tracks, audiobooks, people, videos and wallpapers, and
 * the screen entry point that wraps its content in the radio theme. Each card reads the current
 * palette from LocalAppColors and loads its artwork through CachedAsyncImage after
 * resolveImageUrl. It fixes the image's shape with aspectRatio, then shows one-line texts that end
 * in an ellipsis when too long. Taps go out only through the caller's onClick or onSelect, so the
 * cards hold no state of their own. The filter lists and getSectionTitle supply the keys and
 * display labels that callers pass into these composables.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.NumberFormatter.formatAbbreviatedCount

/**
 * Draws one pill per pair, taking the key from first and the label from second. The chip whose key
 * equals selected is highlighted, and a tap reports that chip's key to onSelect. If two pairs
 * share a key, both are highlighted together.
 */
@Composable
fun FilterChipRow(
    list: List<TaggedItem<String, String>>,
    selected: String,
    onSelect: (String) -> Unit
) {
    val radioColors = LocalAppColors.current
    // rememberScrollState keeps the scroll offset across recompositions, so a row wider than the
    // screen does not jump back to the start when the selection changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(androidx.compose.foundation.rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        list.forEach { item ->
            val isActive = selected == item.first
            val textColor = if (isActive) Color.Black else radioColors.textColor
            // An inactive chip gets a faint translucent white fill instead of the accent colour,
            // with black text reserved for the active chip.
            val bgColor = if (isActive) radioColors.accentColor else Color.White.copy(alpha = 0.06f)
            val borderColor = if (isActive) radioColors.accentColor else radioColors.borderColor
            
            // clip comes before background so the fill follows the rounded shape. clickable comes
            // before padding so the whole pill, padding included, takes the tap.
            Text(
                text = item.second,
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(bgColor)
                    .border(1.dp, borderColor, RoundedCornerShape(20.dp))
                    .clickable { onSelect(item.first) }
                    .padding(horizontal = 14.dp, vertical = 8.dp)
            )
        }
    }
}

/**
 * Shows an assembly as a tall poster with its title and ceremony type below it. The whole column
 * is one tap target.
 */
@Composable
fun ListAssemblyCard(assembly: Assembly, onClick: () -> Unit) {
    val radioColors = LocalAppColors.current
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a card 140dp wide, 140 / 0.64285714 gives a poster about 217.8dp tall.
        CachedAsyncImage(
            model = assembly.posterPath.resolveImageUrl(),
            contentDescription = assembly.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.64285714f) // 9/14 ratio (width/height)
                .clip(RoundedCornerShape(12.dp))
                .background(radioColors.surfaceColor)
                .border(1.dp, radioColors.borderColor, RoundedCornerShape(12.dp))
        )
        
        Text(
            text = assembly.title ?: "",
            color = radioColors.textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 6.dp)
        )
        
        // When ceremonyType is null, a fixed Persian label is shown so the second line never
        // collapses.
        Text(
            text = assembly.ceremonyType ?: "مراسم",
            color = radioColors.accentColor,
            fontSize = 9.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Card for an audio track: square artwork, the title, and a subtitle built by
 * CollectionUtils.mediaSubtitle from the whole track.
 */
@Composable
fun ListAudioCard(track: Track, onClick: () -> Unit) {
    val radioColors = LocalAppColors.current
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // square aspect ratio 1:1
        CachedAsyncImage(
            model = track.imagePath.resolveImageUrl(),
            contentDescription = track.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(12.dp))
                .background(radioColors.surfaceColor)
                .border(1.dp, radioColors.borderColor, RoundedCornerShape(12.dp))
        )
        
        Text(
            text = track.title ?: "",
            color = radioColors.textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 6.dp)
        )
        
        Text(
            text = CollectionUtils.mediaSubtitle(track),
            color = radioColors.accentColor,
            fontSize = 9.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Card for an album shown as an audiobook. It has only a name line and no subtitle, unlike the
 * other media cards.
 */
@Composable
fun ListAudiobookCard(album: Album, onClick: () -> Unit) {
    val radioColors = LocalAppColors.current
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a 120dp-wide card, 120 / 0.75 gives a 160dp-tall cover.
        CachedAsyncImage(
            model = album.coverImage.resolveImageUrl(),
            contentDescription = album.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.75f) // 3:4 width/height ratio
                .clip(RoundedCornerShape(12.dp))
                .background(radioColors.surfaceColor)
                .border(1.dp, radioColors.borderColor, RoundedCornerShape(12.dp))
        )
        
        Text(
            text = album.name ?: "",
            color = radioColors.textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 6.dp)
        )
    }
}

/**
 * Card for a person, centred, with a circular portrait inside a softly tinted rounded tile. Here
 * the tile itself is clipped before clickable, so the touch ripple stays inside the rounded
 * corners.
 */
@Composable
fun ListPersonCard(person: EntryInfo, onClick: () -> Unit) {
    val radioColors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White.copy(alpha = 0.04f))
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The clip to CircleShape applies to the full square. The 8dp padding follows it, so the
        // faint accent ring from border is drawn 8dp inside that circle's edge.
        CachedAsyncImage(
            model = person.imagePath.resolveImageUrl(),
            contentDescription = person.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(CircleShape)
                .padding(8.dp)
                .border(2.dp, radioColors.accentColor.copy(alpha = 0.3f), CircleShape)
        )
        
        Text(
            text = person.name ?: "",
            color = radioColors.textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp)
        )
    }
}

/**
 * Same layout as ListAudioCard, except the Track's image is framed 16:9. A 160dp-wide row yields a
 * 90dp-tall frame.
 */
@Composable
fun ListVideoRow(video: Track, onClick: () -> Unit) {
    val radioColors = LocalAppColors.current
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // video frame 16/9 aspect ratio
        CachedAsyncImage(
            model = video.imagePath.resolveImageUrl(),
            contentDescription = video.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(12.dp))
                .background(radioColors.surfaceColor)
                .border(1.dp, radioColors.borderColor, RoundedCornerShape(12.dp))
        )
        
        Text(
            text = video.title ?: "",
            color = radioColors.textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 6.dp)
        )
        
        Text(
            text = CollectionUtils.mediaSubtitle(video),
            color = radioColors.accentColor,
            fontSize = 9.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Card for a wallpaper: a 9:16 portrait preview, the title, and an abbreviated view count.
 */
@Composable
fun ListWallpaperCard(wallpaper: WallpaperDetail, onClick: () -> Unit) {
    val radioColors = LocalAppColors.current
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The frame is clipped and bordered on the Box, and the image fills it. At 90dp wide, 90 /
        // 0.5625 gives a 160dp-tall preview.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.5625f) // 9:16 ratio of width/height
                .clip(RoundedCornerShape(16.dp))
                .border(1.dp, Color(0x408B5CF6), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Prefers the mobile cover, then the generic cover, then the desktop one. The first
            // non-null path wins.
            val resolvedImage = wallpaper.coverMobilePath ?: wallpaper.coverImagePath ?: wallpaper.coverDesktopPath
            CachedAsyncImage(
                model = resolvedImage.resolveImageUrl(),
                contentDescription = wallpaper.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }
        
        Text(
            text = wallpaper.title ?: "",
            color = radioColors.textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 6.dp)
        )
        
        // formatAbbreviatedCount shortens the raw view number, and the Persian word for views is
        // appended after a space.
        Text(
            text = formatAbbreviatedCount(wallpaper.views) + " بازدید",
            color = radioColors.secondaryTextColor,
            fontSize = 9.sp
        )
    }
}

/**
 * Entry point for the radio list route. It applies AppTheme for ScreenRoute.Radio and passes the
 * dependencies, initial category, initial query and callbacks through to RadioListScreenContent.
 */
@Composable
fun RadioListScreen(
    dependencies: AppContainer,
    initialCategory: String,
    initialQuery: String,
    onBack: () -> Unit,
    onPlayTrack: (String) -> Unit,
    onFavoriteTrack: (String) -> Unit,
    onAddTrackToPlaylist: (String) -> Unit,
    onOpenTrack: (String) -> Unit,
    onOpenTrackInVideo: (String) -> Unit,
    onOpenAssembly: (String) -> Unit,
    onOpenAlbum: (String) -> Unit
) {
    AppTheme(ScreenRoute.Radio) {
        RadioListScreenContent(
            dependencies = dependencies,
            initialCategory = initialCategory,
            initialQuery = initialQuery,
            onSearchChange = onPlayTrack,
            onCategoryChange = onFavoriteTrack,
            onPlayClick = onAddTrackToPlaylist,
            onFavoriteClick = onOpenTrack,
            onShareClick = onOpenTrackInVideo,
            onOpenArticle = onOpenAssembly,
            onMoreClick = onOpenAlbum,
            onDismiss = onBack
        )
    }
}

/**
 * Media filter chips for FilterChipRow. The first element of each pair is the key compared against
 * the selection, and the second is the Persian label shown. "all" comes first in both lists.
 */
val mediaFilters = listOf(
    TaggedItem("all", "همه"),
    TaggedItem("MADDASHI", "مداحی"),
    TaggedItem("SOKHANRANI", "سخنرانی"),
    TaggedItem("DUA_ZIARAT", "ادعیه و زیارات"),
    TaggedItem("PODCAST", "پادکست"),
    TaggedItem("QURAN", "قرآن")
)

/**
 * People filter chips, in the same key/label form as mediaFilters.
 */
val peopleFilters = listOf(
    TaggedItem("all", "همه"),
    TaggedItem("MADDASH", "مداح"),
    TaggedItem("SOKHANRAN", "سخنران"),
    TaggedItem("HEYAT", "هیئت")
)

/**
 * Writes value into the given state holder. Compose then recomposes readers of that state.
 */
fun updateBooleanState(target: MutableState<Boolean>, value: Boolean) {
    target.value = value
}

/**
 * Maps a section key to its Persian heading. The match is exact and case-sensitive, and any key
 * not listed yields an empty title.
 */
fun getSectionTitle(key: String): String {
    return when (key) {
        "wallpapers" -> "مجموعه والپیپرهای مذهبی"
        "audios" -> "جدیدترین و محبوب‌ترین آثار صوتی"
        "videos" -> "ویدیوهای تصویری رادیو سپهر"
        "people" -> "فهرست مداحان، سخنرانان و هیئت‌ها"
        "audiobooks" -> "کتاب‌های صوتی مذهبی"
        "assemblies" -> "مراسم و برنامه‌های هیئت‌ها"
        else -> ""
    }
}
