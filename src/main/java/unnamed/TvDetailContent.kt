/*
 * Renders the header item of a TV title's detail list: a backdrop with a back button and a logo or
 * title, an info line with genre chips, a play button with four square actions, an optional error
 * line, and season tabs. A lazy list calls the object with its item scope, composer and change
 * flags, and the object runs a composable lambda with that composer. Most behaviour comes in
 * through the constructor as callbacks, a coroutine scope and MutableState holders. The buttons
 * pass those states to handler objects, which may write them and so recompose this item. The
 * season tabs write selectedSeasonIndex directly, and the report dialog toggles a remembered local
 * flag.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything one header needs. itemHeight is in dp and fixes the whole column's height, so
 * the backdrop takes whatever height the other sections leave over.
 */
class TvDetailContent(
    val itemHeight: Float,
    val palette: ThemeColors,
    val detail: TvTitle,
    val onBackClick: Action,
    val playbackLauncher: CoroutineScope,
    val downloadManager: AppContainer,
    val onPlaylistClick: Action,
    val onFlagClick: Action,
    val onEpisodeSelect: BinaryFunction,
    val context: Context,
    val shareTitle: String,
    val shareId: Int,
    val inPlaylistState: State<*>,
    val preparingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val addedState: MutableState<Boolean>,
    val flaggedState: MutableState<Boolean>,
    val seasonNames: List<String>,
    val selectedSeasonIndex: MutableState<Int>,
) : ThreeArgFunction<Any, Any, Any, Any> {
    /**
     * The parameters are typed Any to fit the generic ThreeArgFunction interface; they are cast on
     * entry, so passing anything other than a LazyItemScope, a Composer and an Int throws
     * ClassCastException.
     */
    override fun invoke(
        scope: Any,
        composer: Any,
        changed: Any
    ): Any {
        scope as LazyItemScope; composer as Composer; changed as Int
        // The lambda is built again on every invoke, and it reads the state values inside it while
        // composing, so a change to any of them recomposes this item.
        val content: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxWidth().height(itemHeight.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                // ── Hero backdrop ──
                val posterUrl =
                    detail.backdropUrl()
                val title = detail.enName
                val yearAir =
                    detail.yearGregorian
                // weight(1f) gives the backdrop the height left in the fixed column. For example,
                // with itemHeight 600 and the sections below taking 250dp, the backdrop gets
                // 350dp.
                Box(Modifier.fillMaxWidth().weight(1f)) {
                    // The image is cropped to fill the box and anchored at the top centre, so when
                    // its aspect ratio differs from the box, the top of the picture is kept.
                    CachedAsyncImage(posterUrl, null, Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop, alignment = Alignment.TopCenter, targetSize = 720.dp)
                    // The gradient is transparent over the top 30% and then fades to palette.bg,
                    // so the backdrop's bottom edge merges into the page colour of the sections
                    // below.
                    Box(Modifier.fillMaxSize().background(Brush.verticalGradient(
                        0f to Color.Transparent, 0.3f to Color.Transparent, 1f to palette.bg
                    )))
                    // Children of a Box stack in declaration order, so the back button is declared
                    // after the image and gradient to sit on top of both and receive taps.
                    Box(Modifier.padding(12.dp).size(40.dp).clip(CircleShape)
                        .background(Color(0x660F172A))
                        .clickable { onBackClick() },
                        contentAlignment = Alignment.Center) {
                        Icon(Icons.AutoMirrored.Default.ArrowBack, "بازگشت",
                            Modifier.size(20.dp), tint = Color.White)
                    }
                    // ── Logo or title on backdrop ──
                    Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        val logoUrl =
                            detail.logoUrl()
                        // When logoUrl is non-null the logo image is shown; otherwise faName is
                        // shown as text, which is empty when faName is null.
                        if (logoUrl != null) {
                            CachedAsyncImage(logoUrl, detail.faName,
                                Modifier.widthIn(max = 180.dp).aspectRatio(1.8691589f),
                                contentScale = ContentScale.Fit, targetSize = 360.dp)
                        } else {
                            Text(detail.faName ?: "", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                        }
                        // The description is shown only when it is non-null and not blank, so an
                        // empty about adds no gap under the title.
                        if (detail.about != null && !StringUtils.isBlank(detail.about)) {
                            Text(detail.about, color = palette.textSecondary, fontSize = 12.sp)
                        }
                    }
                }

                // ── Info section ──
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    // A thin divider separates the backdrop from the info line.
                    Box(Modifier.fillMaxWidth().height(1.dp).background(Color.White.copy(0.1f)))
                    // Each part of this line is added only when its value is present and, for
                    // strings, not blank. imdbRating (labelled IMDb) is used before ageRating, and
                    // whichever comes first non-null is written in Persian digits.
                    Text((if (detail.imdbRating != null) "IMDb " else "") + ((detail.imdbRating ?: detail.ageRating)?.let { NumberFormatter.toPersianDigits(it.toString()) } ?: "") +
                            (if (yearAir != null && !StringUtils.isBlank(yearAir.toString())) " • $yearAir" else "") +
                            (detail.yearSolar?.let { " • $it" } ?: "") +
                            (if (title != null && !StringUtils.isBlank(title)) " • $title" else ""),
                        color = palette.textSecondary, fontSize = 11.sp, textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top = 6.dp).fillMaxWidth())

                    // At most four genre chips
                    Row(Modifier.padding(top = 8.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center) {
                        // A null genres list counts as empty. Entries whose genre or name is null
                        // are dropped before take(4), so four named genres still show when earlier
                        // entries have no name; [unnamed, A, B, C, D, E] shows A, B, C and D.
                        for (genre in (detail.genres ?: emptyList()).mapNotNull { it.genre?.name }.take(4)) {
                            Box(modifier = ModifierHelper.roundedClip(Modifier.padding(horizontal = 3.dp), 6f).background(Color.White.copy(0.1f)).padding(horizontal = 8.dp, vertical = 4.dp), contentAlignment = Alignment.TopStart) {
                                Text(genre, color = palette.textSecondary, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                            }
                        }
                    }
                }

                // ── Action row: Play + 4 square buttons ──
                val isProcessing = preparingState.value
                // Items are spaced 8dp apart. The play button's weight makes it take the width
                // left after the four fixed-size square buttons.
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically) {

                    // Play (fills the remaining width)
                    Row(ModifierHelper.roundedClip(Modifier.weight(1f), 8f).background(palette.accent).clickable {
                        // A new PlayClickHandler is built on each click from the current states
                        // and called at once. It gets preparingState and errorState, which this
                        // item reads for the button label and the error line.
                        PlayClickHandler(
                            playbackLauncher, downloadManager, onPlaylistClick, onFlagClick,
                            preparingState, errorState, detail, onEpisodeSelect
                        )()
                    }.padding(vertical = 12.dp), horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically) {
                        // The icon is tinted black to match the black label on the accent
                        // background.
                        Icon(Icons.Default.PlayArrow, null, Modifier.size(18.dp), tint = Color.Black)
                        // The spacer keeps a fixed gap between the icon and the label.
                        Spacer(Modifier.width(6.dp))
                        // isProcessing is read from preparingState before the row is built, so the
                        // label switches while preparation runs and switches back when the state
                        // returns to false.
                        Text(if (isProcessing) "در حال آماده\u200cسازی…" else "تماشای آنلاین",
                            color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    }

                    // 4 small square buttons
                    SquareAction(Icons.Default.Download, ScreenActionCallback(playbackLauncher, downloadManager, onPlaylistClick, onFlagClick, detail, context)::invoke)
                    // ShareClickHandler is passed as the click callback itself, so it is a
                    // function object built on each recomposition with the share title and id.
                    SquareAction(Icons.Default.Share, ShareClickHandler(context, shareTitle, shareId, detail))
                    // The playlist and flag buttons both use ToggleHandler with the same callback
                    // and playlist state. They differ only in the state they write (addedState
                    // here) and the final integer argument.
                    SquareAction(Icons.AutoMirrored.Default.PlaylistAdd, ToggleHandler(onPlaylistClick, inPlaylistState, addedState, 1))
                    // A member's flag opens the problem report, sent through the page's ReviewSubmitHolder.
                    val reporting = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
                    // Here ToggleHandler writes the local reporting flag, and that flag is what
                    // brings up the report dialog below.
                    SquareAction(Icons.Default.Flag, ToggleHandler(onPlaylistClick, inPlaylistState, reporting, 2))
                    // The dialog is composed only while reporting is true; setting it to false, on
                    // dismiss or on submit, removes it.
                    if (reporting.value) {
                        // The holder is obtained during composition, only while the dialog is
                        // visible, from the app container's tvRepository and the share title and
                        // id.
                        val holder = reviewSubmitHolder(downloadManager.tvRepository, shareTitle, shareId)
                        // The first lambda handles dismissal. The second closes the dialog right
                        // away and then sends the report in a coroutine on playbackLauncher, so
                        // composition does not wait for it.
                        TvProblemReportDialog({ reporting.value = false }) { category, text ->
                            reporting.value = false
                            playbackLauncher.launch {
                                // The toast runs after submitReport returns within the same
                                // coroutine, so it shows whatever reportMessage the holder's state
                                // holds at that point.
                                submitReport(holder, text, category) { onPlaylistClick() }
                                android.widget.Toast.makeText(context, holder.state.value.reportMessage, android.widget.Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

                // The error line appears only while errorState is non-null; clearing it to null
                // removes the line.
                errorState.value?.let { msg ->
                    Text(msg, color = Color(0xFFF87171), fontSize = 12.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                }

// ── Season tabs ──
                Row(Modifier.fillMaxWidth().background(palette.bg).padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    // One tab is drawn per season name, and its index is compared with
                    // selectedSeasonIndex. A tap stores that index, and the next recomposition
                    // highlights it. An index outside the list highlights no tab.
                    for ((i, name) in seasonNames.withIndex()) {
                        val selected = i == selectedSeasonIndex.value
                        // The selected tab gets a 20% accent fill and a 40% accent border. Other
                        // tabs keep a transparent border of the same width, so selecting a tab
                        // does not change any tab's size.
                        Box(
                            modifier = ModifierHelper
                                .roundedBorder( roundedCornerRadius = 8f, modifier = LayoutUtils.clipCorners(8f, Modifier).background(if (selected) palette.accent.copy(0.2f) else Color.Transparent), borderWidth = 1f.dp, borderColor = if (selected) palette.accent.copy(0.4f) else Color.Transparent)
                                .clickable { selectedSeasonIndex.value = i }.padding(horizontal = 12.dp, vertical = 8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The selected tab's name uses the accent colour and the others use
                            // the secondary text colour.
                            Text(name, color = if (selected) palette.accent else palette.textSecondary,
                                fontSize = 13.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
                // A closing divider separates the season tabs from the list items below.
                Box(Modifier.fillMaxWidth().height(1.dp).background(Color.White.copy(0.1f)))
            }
        }
        // A composable lambda compiles to (Composer, Int) -> Unit; run it with the item's composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
        // The interface returns Any, so Unit is returned explicitly once the content has been
        // composed.
        return Unit
    }
}
