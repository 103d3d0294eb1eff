/*
 * Draws the home rails' cards as composables. AppConfigCard lays out its own round picture,
 * progress bar and optional rank. The four other public cards delegate to the private CoverCard,
 * each choosing the width, the aspect ratio and which texts fill title and subtitle. The JvmName
 * annotation exposes these functions to Java as static methods of RadioHomeCards.
 */
@file:JvmName("RadioHomeCards")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The cards of the radio home's rails (RadioHomeItemContent): a picture, the texts they are given and the click.

/** A list entry of the home (a program): its title and subtitle under its cover. */
class RadioListEntry(@JvmField val id: String, @JvmField val title: String?, @JvmField val subtitle: String?, @JvmField val imagePath: String?)

/** A highlight of the home: a wide cover with its title. */
class RadioHighlight(@JvmField val id: String, @JvmField val title: String?, @JvmField val imagePath: String?)

@Composable
private fun CoverCard(imagePath: String?, title: String, subtitle: String?, width: Int, ratio: Float, onClick: () -> Unit) {
    val colors = LocalRadioColors.current
    Column(Modifier.width(width.dp).clickable(onClick = onClick)) {
        // The picture spans the card width, and its height is the width divided by ratio: 160 at
        // 0.75 gives about 213 dp, and 260 at 16/9 gives 146.25 dp.
        NetworkImage(imagePath.resolveImageUrl(), title, Modifier.fillMaxWidth().aspectRatio(ratio).roundedClip(12f), ContentScale.Crop)
        Text(title, Modifier.padding(top = 6.dp), color = colors.content, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // A null or blank subtitle drops the second line, so such cards come out shorter than
        // their neighbours.
        if (!subtitle.isNullOrBlank()) {
            Text(subtitle, color = colors.contentSecondary, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * A person of the home: round picture, name, label and a progress bar of [progress] out of [total]
 * (none when total is 0); a rank above 0 is shown before the name.
 */
@Composable
fun AppConfigCard(item: EntryInfo, label: String?, progress: Int, total: Int, rank: Int = 0, onClick: () -> Unit) {
    val colors = LocalRadioColors.current
    Column(Modifier.width(110.dp).clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        NetworkImage(item.imagePath.resolveImageUrl(), item.name, Modifier.size(96.dp).clip(CircleShape).background(colors.surface), ContentScale.Crop)
        // A null name becomes empty; with rank 3 the line reads "3. " followed by the name, and
        // rank 0 or below shows the name alone.
        Text(if (rank > 0) "$rank. ${item.name ?: ""}" else item.name ?: "", Modifier.padding(top = 6.dp), color = colors.content,
            fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (label != null) Text(label, color = colors.contentSecondary, fontSize = 11.sp, maxLines = 1)
        // Skipping total 0 keeps the fraction below from dividing by zero; progress 30 of total
        // 120 fills a quarter of the 80 dp bar.
        if (total > 0) {
            LinearProgressIndicator(progress = { progress.toFloat() / total }, modifier = Modifier.width(80.dp).padding(top = 4.dp), color = colors.accent)
        }
    }
}

@Composable
fun CompactAppConfigCard(item: EntryInfo, label: String?, onClick: () -> Unit) {
    // A square 90 dp cover, with the label in the subtitle line.
    CoverCard(item.imagePath, item.name ?: "", label, 90, 1f, onClick)
}

@Composable
fun ListEntryCard(entry: RadioListEntry, onClick: () -> Unit) {
    // A 140 dp square cover with title and subtitle.
    CoverCard(entry.imagePath, entry.title ?: "", entry.subtitle, 140, 1f, onClick)
}

@Composable
fun AssemblyCard(assembly: Assembly, onClick: () -> Unit) {
    // A 160 dp portrait poster at ratio 0.75, with ceremonyType as the subtitle.
    CoverCard(assembly.posterPath, assembly.title ?: "", assembly.ceremonyType, 160, 0.75f, onClick)
}

@Composable
fun HighlightCard(highlight: RadioHighlight, onClick: () -> Unit) {
    // A wide 260 dp card at 16:9 with no subtitle, inside a transparent Box.
    Box(Modifier.background(Color.Transparent)) {
        CoverCard(highlight.imagePath, highlight.title ?: "", null, 260, 16f / 9f, onClick)
    }
}
