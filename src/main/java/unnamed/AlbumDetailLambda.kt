package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The album (or audiobook) screen: loads the album by its display id, then shows its cover, name
 * and tracks; a track's play button plays the album from that track, the row opens the track.
 */
class AlbumDetailLambda(
    val container: AppContainer,
    val mediaType: String,
    val itemId: Int,
    val onActionClick: (String) -> Unit,
    val listContent: () -> Unit,
    val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val colors = LocalRadioColors.current
        val scope = rememberCoroutineScope()
        val bundle = remember { mutableStateOf<AlbumPublicBundle?>(null) }
        val isLoading = remember { mutableStateOf(true) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val reloadKey = remember { mutableIntStateOf(0) }
        val nowPlaying = container.playbackManager.nowPlayingFlow.collectAsState()
        val isPlaying = container.playbackManager.isPlayingFlow.collectAsState()
        LaunchedEffect(itemId, mediaType, reloadKey.intValue) {
            isLoading.value = true
            errorMessage.value = null
            runCatching { RadioAlbumLoader2(itemId, container.radioRepository, mediaType).loadAlbum() }
                .onSuccess {
                    bundle.value = it
                    if (it == null) errorMessage.value = "آلبوم پیدا نشد"
                }
                .onFailure { errorMessage.value = it.message ?: "خطا در دریافت داده" }
            isLoading.value = false
        }
        val loaded = bundle.value
        Column(Modifier.fillMaxSize().background(colors.background).statusBarsPadding()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, "بازگشت", Modifier.size(22.dp).clickable(onClick = onBack), tint = colors.textPrimary)
                Icon(Icons.AutoMirrored.Filled.QueueMusic, null, Modifier.size(22.dp).clickable(onClick = listContent), tint = colors.textPrimary)
            }
            if (isLoading.value) {
                LoadingBox()
            } else if (loaded == null) {
                errorBox(errorMessage.value ?: "", onRetry = { reloadKey.intValue = reloadKey.intValue + 1 })
            } else {
                val tracks = ArrayList(loaded.tracks)
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    item {
                        CachedAsyncImage(
                            model = loaded.album.coverImage.resolveImageUrl(),
                            contentDescription = loaded.album.name,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(20.dp))
                        )
                        Text(loaded.album.name ?: "", color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Black, modifier = Modifier.padding(top = 12.dp))
                    }
                    itemsIndexed(tracks) { index, track ->
                        val isCurrent = nowPlaying.value?.id == track.id
                        AlbumWebTrackRow(
                            number = index + 1,
                            track = track,
                            isSelected = isCurrent,
                            isPlaying = isCurrent && isPlaying.value == true,
                            onPlayClick = { playTrackFromList(container, scope, track, tracks) },
                            onRowClick = { onActionClick(track.id) }
                        )
                    }
                }
            }
        }
    }
}
