/*
 * Renders a playlist's detail screen from its id. A keyed effect loads the playlist through the
 * media report service into remembered state, and the body shows a loading box, an error box with
 * retry, or the loaded view. The loaded view lists the tracks between a header item and a rating
 * card, and marks the row that matches the player's current track. The playback manager's flows
 * supply the playback state, which also drives the mini player bar pinned at the bottom and the
 * list's bottom padding. The rating card writes its result into shared holders, which the header
 * and a timed message then read.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Content of the playlist detail screen: a header with back and (for the
 * playlist's owner) edit actions above the track list, with a transient
 * message and the now-playing bar overlaid at the bottom.
 */
class PlaylistDetailContent(
    val host: AppContainer,
    val playlistId: String,
    val onItemClick: () -> Unit,
    val onEdit: () -> Unit,
    val onBack: () -> Unit,
    val onItemAction: (ItemDetails) -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Lets an instance be called as a composable lambda; the changed flags are not read, and the
     * whole screen is composed through composeIn.
     */
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) { Content() }

    @Composable
    private fun Content() {
        val lt = AppTheme.LocalRadioColors.current
        val ctx = LocalContext.current
        val scope = rememberCoroutineScope()
        // Bumping this token is the only way the load effect reruns for the same playlist id, and
        // retry does exactly that.
        var reloadToken by remember { mutableIntStateOf(0) }
        // Starts true, so the first composition shows the loading box and the load effect's guard
        // lets the first fetch through.
        var loading by remember { mutableStateOf(0 == 0) }
        var error by remember { mutableStateOf<String?>(null) }
        var playlist by remember { mutableStateOf<PlaylistDetail?>(null) }
        var owner by remember { mutableStateOf<PlaylistOwner?>(null) }
        var fromPosition by remember { mutableIntStateOf(0) }
        var rating by remember { mutableStateOf<Double?>(null) }
        var ratingCount by remember { mutableIntStateOf(0) }
        var similars by remember { mutableStateOf(emptyList<PlaylistSummary>()) }
        var editName by remember { mutableStateOf("") }
        var editPrivate by remember { mutableStateOf(false) }
        var actionMessage by remember { mutableStateOf<String?>(null) }
        // These holders are kept as State objects rather than delegated values, so the header and
        // rating card can write into them and this function can read the results back.
        val shareOpen = remember { mutableStateOf(false) }
        val userScore = remember { mutableIntStateOf(0) }
        val average = remember { mutableStateOf<Double?>(null) }
        val votes = remember { mutableIntStateOf(0) }
        val ratedMessage = remember { mutableStateOf<String?>(null) }

        val nullPlayer = (host.playbackManager)
        // Each collected flow recomposes the screen when the player changes track, play state,
        // position, duration or modes.
        val nowPlaying by nullPlayer.nowPlayingFlow.collectAsState()
        val isPlaying by nullPlayer.isPlayingFlow.collectAsState()
        val playerPosition by nullPlayer.positionFlow.collectAsState()
        val durationTime by nullPlayer.durationFlow.collectAsState()
        // The State object is kept as well as its value because the header and the rating card
        // take the State itself.
        val shuffleState = nullPlayer.shuffleFlow.collectAsState()
        val shuffle by shuffleState
        val repeat by nullPlayer.repeatFlow.collectAsState()
        // Until a session is emitted this reads as null, which keeps isOwner false.
        val currentUser by host.userState.sessionFlow.collectAsState(initial = null)
        LaunchedEffect(playlistId, reloadToken) {
            // Returns early only when no load is running, no error is set and a playlist is
            // already held; after a failure the error is set, so a retry fetches again.
            if (!loading) {
                if (error == null && playlist != null) return@LaunchedEffect
            }
            loading = true
            error = null
            try {
                val data = host.mediaReportService.getPlaylist(playlistId)
                playlist = data
                // A fresh load clears the rating figures, so the header falls back to the
                // playlist's own average and count.
                owner = null
                fromPosition = 0
                rating = null
                ratingCount = 0
                similars = emptyList<PlaylistSummary>()
            } catch (t: Throwable) {
                // Falls back to the exception's class name when it has no message, so the error
                // box always gets text.
                error = t.message ?: t::class.java.simpleName
            } finally {
                loading = false
            }
        }
        // Keyed on the message: a new message restarts the 2.4 second timer, but setting the same
        // text again does not restart it.
        LaunchedEffect(actionMessage) {
            if (actionMessage == null) return@LaunchedEffect
            delay(2400L)
            actionMessage = null
        }
        val current = currentUser
        val ownerId = playlist?.user?.ownerId
        // Both ids must be present and equal; with no session, or no owner on the playlist, the
        // edit action stays hidden.
        val isOwner = ownerId != null && current?.id != null && ownerId == current.id
        Box(
            modifier = Modifier.fillMaxSize().background(lt.background),
            contentAlignment = Alignment.TopStart,
        ) {
            if (loading) {
                LoadingBox()
            } else if (error == null) {
                // Reaching this branch means the last fetch finished without error, which is when
                // the effect stored the playlist.
                val detail = playlist!!
                // Media entries without a track are dropped, so rows and counts cover only real
                // tracks.
                // The playlist's videos follow them.
                val tracks = detail.media.mapNotNull { (it as PlaylistMediaEntry).media } + detail.videos
                // True only when a track is loaded in the player and its id is one of these
                // tracks, so a track from another list never highlights a row here.
                val queueMatchesPlaylist = (nowPlaying?.id != null && tracks.any { it.id == nowPlaying?.id })
                val playing = (queueMatchesPlaylist && isPlaying)
                // A rating set by the card wins; before any vote the playlist's stored average is
                // shown.
                val headerRating: Double? = (rating ?: detail.averageRating)
                // A vote from the card overrides the stored count; for example, with no vote yet
                // and a stored count of 12 this is 12, and after a vote that returns 13 votes it
                // is 13.
                val replyMeta = (if (ratingCount > 0) ratingCount else (detail.ratingCount ?: 0))
                val trackCountText: Int? = ((tracks.sumOf { it.count ?: 0 }).takeIf { it > 0 })
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconButton(
                                onClick = onBack,
                            ) {
                                Icon(
                                    imageVector = Icons.Default.ArrowBack,
                                    contentDescription = null,
                                    tint = lt.textPrimary,
                                    modifier = Modifier.size(19.dp),
                                )
                            }
                            // The label repeats the back action, so the text can be tapped as well
                            // as the icon.
                            Text(
                                text = "بازگشت",
                                modifier = Modifier.clickable(
                                    onClick = onBack,
                                ),
                                color = lt.textPrimary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Black,
                            )
                        }
                        if (isOwner) {
                            Text(
                                text = "\u0648\u06CC\u0631\u0627\u06CC\u0634",
                                modifier = Modifier
                                    .clickable(onClick = onEdit)
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                                color = lt.accent,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    // Takes the height left under the header row; the larger bottom padding while
                    // a track is loaded keeps the last rows clear of the mini player bar.
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentPadding = PaddingValues(
                            start = 24.dp,
                            top = 0.dp,
                            end = 24.dp,
                            bottom = (if (nowPlaying != null) 96.dp else 40.dp),
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The header with play all, shuffle and share (PlaylistAlbumItem); its total is the tracks' durations.
                        item {
                            // Each track is paired with its list index. The total is null when the
                            // durations sum to zero: durations of 180, 240 and a missing value
                            // give 420, but all missing give null.
                            PlaylistAlbumItem(
                                detail, lt, ArrayList(tracks.mapIndexed { i, t -> IndexedTrack(i, t) }), tracks.sumOf { it.duration ?: 0 }.takeIf { it > 0 }, headerRating, playing,
                                host, shuffle, scope, shuffleState, "https://radio.media.example/uplaylist/" + playlistId, ctx, shareOpen,
                            ).invoke(this)
                        }
                        // A row is current when its id matches the now-playing track and that
                        // track belongs to this playlist; it shows as playing only if the player
                        // is also running. Every row shares the same click callback.
                        items(tracks) { item ->
                            PlaylistTrackRow(
                                track = item,
                                colors = lt,
                                isCurrent = queueMatchesPlaylist && item.id == nowPlaying?.id,
                                isPlaying = playing && item.id == nowPlaying?.id,
                                onClick = onItemClick,
                            )
                        }
                        // The rating card: a star sends the score; the reply's average and votes show in the header.
                        item {
                            // The callback copies the card's average, votes and message holders
                            // into this screen's state, which updates the header rating and vote
                            // count and raises the timed message.
                            PlaylistDetailContent2(
                                lt, headerRating, replyMeta, shuffleState, { rating = average.value; ratingCount = votes.intValue; actionMessage = ratedMessage.value },
                                scope, host, playlistId, userScore, average, votes, ratedMessage,
                            ).invoke(this, currentComposer, 0)
                        }
                    }
                }
            } else {
                // Retry bumps the reload token, which restarts the load effect, and the set error
                // makes its guard fetch again.
                errorBox(
                    message = error!!,
                    onRetry = {
                        reloadToken++
                    },
                )
            }
            // Read once into a local so the null check and the text use the same value. It is
            // drawn after the content so it sits on top, and it is raised to 100 dp while the mini
            // player bar is showing.
            val toast = actionMessage
            if (toast != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = if (nowPlaying != null) 100.dp else 24.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0xE0111111))
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                ) {
                    Text(
                        text = toast,
                        color = Color.White,
                        fontSize = 12.sp,
                    )
                }
            }
            // Shown whenever the player has a track, even one not from this playlist; each control
            // calls straight into the playback manager, and opening passes the track to
            // onItemAction.
            nowPlaying?.let { track ->
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                ) {
                    MiniPlayerBar(
                        title = track.name,
                        subtitle = null,
                        artist = track.artists,
                        isPlaying = isPlaying,
                        position = playerPosition,
                        duration = durationTime,
                        shuffle = shuffle,
                        repeat = repeat,
                        onPause = {
                            host.playbackManager.pausePlayback()
                        },
                        onPlay = {
                            host.playbackManager.resumePlayback()
                        },
                        onReplay = {
                            host.playbackManager.restartCurrentTrack()
                        },
                        onRewind = {
                            host.playbackManager.rewindOrPrevious()
                        },
                        onStop = {
                            host.playbackManager.stopPlayback()
                        },
                        onOpen = {
                            onItemAction(track)
                        },
                    )
                }
            }
        }
    }
}
