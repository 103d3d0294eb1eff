package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One station of the stations list: its picture ([ratio] = width / height, a [columnCount]th of a 360dp row) and
 * title, framed while it is the selected one; a click selects it and hands it to [onClick].
 */
@Composable
fun StationItemContent(
    station: Track,
    columnCount: Int,
    itemsState: MutableState<List<Track>>,
    ratio: Double,
    onClick: (Track) -> Unit,
    selectedIndex: MutableIntState,
    hasMore: MutableState<Boolean>,
) {
    val colors = LocalRadioColors.current
    val index = itemsState.value.indexOf(station)
    val selected = index == selectedIndex.intValue
    val shape = RoundedCornerShape(8.dp)
    Row(
        Modifier.fillMaxWidth().clickable { selectedIndex.intValue = index; onClick(station) }.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NetworkImage(
            station.imageUrl, station.title,
            Modifier.width((360 / columnCount.coerceAtLeast(1)).dp).aspectRatio(ratio.toFloat()).clip(shape)
                .border(if (selected) 2.dp else 1.dp, if (selected) colors.accent else colors.border, shape),
            ContentScale.Crop,
        )
        Text(station.title ?: "", Modifier.padding(start = 12.dp), color = colors.textPrimary, fontSize = 14.sp)
    }
}

/** The stations list's footers. */
object StationsSection {
    /** Shown when no station came and no more are to come. */
    @Composable
    fun noStationsFound() {
        Text(
            "\u0627\u06cc\u0633\u062a\u06af\u0627\u0647\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
            Modifier.fillMaxWidth().padding(16.dp), color = Color.White.copy(alpha = 0.5f), fontSize = 12.sp,
        )
    }
}

/** The stations list's footer while more stations are to come: a spinner. */
@Composable
fun LoadMoreContent(itemsState: MutableState<List<Track>>, ratio: Double, colors: ThemeColors) {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = colors.accent)
    }
}
