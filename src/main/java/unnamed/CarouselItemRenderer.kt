/*
 * Renders one lazy-list item in one of two shapes, picked by which constructor built the object.
 * The List, String, colors and lambda constructor sets mode 0 and draws a category chip; the
 * ArrayList, colors, lambda and TvTitle constructor sets mode 1 and draws an episode card.
 * selectedValue and config are typed Any? and hold different things in each mode, so renderItem
 * casts them back, and a cast that does not match the mode throws ClassCastException. Callers
 * build the object and call renderItem(index) inside a LazyItemScope.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.NumberFormatter.formatInt as formatNumber

class CarouselItemRenderer {
    // 0 renders a mode chip, 1 renders an episode row
    val mode: Int
    /**
     * Holds HeroCategory items in mode 0 and TvLink episodes in mode 1, and renderItem's index
     * must fall inside it.
     */
    val titleData: List<*>
    val colors: ThemeColors
    /**
     * In mode 0 this is the selected chip's key and config is the select callback; in mode 1 this
     * is the episode click callback and config is the TvTitle.
     */
    val selectedValue: Any?
    val config: Any?

    constructor(titleData: ArrayList<*>, colors: ThemeColors, selectedValue: (Any?, Any?) -> Unit, config: TvTitle) {
        mode = 1
        this.titleData = titleData
        this.colors = colors
        this.selectedValue = selectedValue
        this.config = config
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // Any mode other than 0 takes the episode branch.
        when (mode) {
            0 -> {
                val selectedId = selectedValue as String
                val onSelect = config as (Any?) -> Unit
                val item = titleData[index] as HeroCategory
                val isSelected = item.key == selectedId
                // Keyed on isSelected, so the layer block is rebuilt only when the selection
                // flips. A scale of 1.05 enlarges the selected chip by 5% when drawn without
                // changing its measured size, so the neighbouring chips do not move.
                val layerBlock: GraphicsLayerScope.() -> Unit = remember(isSelected) {
                    {
                        val scale = if (isSelected) 1.05f else 1f
                        scaleX = scale
                        scaleY = scale
                    }
                }
                // Remembered so the click lambda stays the same across recompositions while
                // onSelect and item are unchanged; it reports item.key back to the caller.
                val onClick = remember(onSelect, item) { { onSelect(item.key) } }

                // clip comes before background, so the fill is circular. clickable comes before
                // the padding, so the padded area also takes taps.
                Row(
                    modifier = Modifier
                        .graphicsLayer(layerBlock)
                        .clip(CircleShape)
                        .background(if (isSelected) colors.accent else Color.White.copy(alpha = 0.05f))
                        .clickable(onClick = onClick)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon and the label share one tint: black on the accent fill when
                    // selected, and white at 60% alpha otherwise.
                    Icon(item.icon, null, Modifier.size(16.dp), tint = if (isSelected) Color.Black else Color.White.copy(alpha = 0.6f))
                    Spacer(Modifier.width(6.dp))
                    Text(
                        item.label,
                        color = if (isSelected) Color.Black else Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            else -> {
                val episodes = titleData as ArrayList<*>
                val onClick = selectedValue as (Any?, Any?) -> Unit
                val title = config as TvTitle
                val episode = episodes[index] as TvLink
                // Captures both the episode and the title, so the callback receives both as
                // (episode, title).
                val onEpisodeClick = remember(onClick, episode, title) { { onClick(episode, title) } }

                // The first padding sits outside the clip and background, leaving a 16 dp by 6 dp
                // gap around the card. The last padding sits inside the clickable area and insets
                // the text by 12 dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colors.cardBackground)
                        .clickable(onClick = onEpisodeClick)
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing season or episode number is shown as 1. Both numbers pass through
                    // formatNumber before they are put into the label.
                    val season = formatNumber(episode.seasonNumber ?: 1)
                    Text(
                        "\u0641\u0635\u0644 $season \u2014 \u0642\u0633\u0645\u062a ${formatNumber(episode.episodeNumber ?: 1)}",
                        color = colors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The weighted spacer takes all the leftover width, which pushes the quality
                    // text to the far end of the row.
                    Spacer(Modifier.weight(1f))
                    // A null quality renders as an empty text, which keeps the row layout the
                    // same.
                    Text(
                        episode.quality ?: "",
                        color = colors.accent,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }

    constructor(titleData: List<*>, selectedValue: String, colors: ThemeColors, config: (Any?) -> Unit) {
        mode = 0
        this.titleData = titleData
        this.selectedValue = selectedValue
        this.colors = colors
        this.config = config
    }
}
