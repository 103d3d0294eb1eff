/*
 * Draws one lazy list item in one of two layouts: a clickable card with a round avatar, a name, a
 * category label and a details button, or a portrait thumbnail whose border marks the currently
 * selected image. The two public constructors fix the kind, so details is set only for the card
 * and currentId only for the thumbnail. Both layouts turn relative image paths into absolute URLs
 * before passing them to the image loader.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import coil3.compose.AsyncImage

// kind 0 renders a profile row, kind 1 an image thumbnail.
class LazyItemContent5 private constructor(
    val kind: Int,
    val items: List<Any?>,
    val colors: ThemeColors,
    val onClick: (Any?) -> Unit,
    val details: ((Any?) -> Unit)?,
    val currentId: String?,
) {

    /**
     * Card layout: kind 0 with no currentId; items must hold EntryInfo values because invoke casts
     * them.
     */
    constructor(
        items: List<Any?>,
        colors: ThemeColors,
        onClick: (Any?) -> Unit,
        details: (Any?) -> Unit,
    ) : this(
        kind = 0,
        items = items,
        colors = colors,
        onClick = onClick,
        details = details,
        currentId = null,
    )

    /**
     * Thumbnail layout: kind 1 with no details callback; items must hold NetworkAddress values.
     */
    constructor(
        items: List<Any?>,
        currentId: String,
        colors: ThemeColors,
        onClick: (Any?) -> Unit,
    ) : this(
        kind = 1,
        items = items,
        colors = colors,
        onClick = onClick,
        details = null,
        currentId = currentId,
    )

    /**
     * Index must lie within items; an element of the wrong type for the kind fails its cast with a
     * ClassCastException.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Only 0 selects the card; every other kind takes the thumbnail branch.
        when (this.kind) {
            0 -> {
                val appItem = this.items[index] as EntryInfo
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White.copy(alpha = 0.04f))
                        .border(1.dp, this.colors.border, RoundedCornerShape(16.dp))
                        .clickable { this.onClick.invoke(appItem) }
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null or blank imagePath gives a null model. A path such as " /img/a.png "
                    // is trimmed and appended straight to the host, while "img/a.png" gets a slash
                    // inserted first. A full http or https URL is only trimmed.
                    val logoUrl = appItem.imagePath
                    // Relative image paths are resolved against the API host.
                    val resolvedLogoUrl = if (logoUrl != null && !logoUrl.isBlank()) {
                        val trimmed = logoUrl.trim()
                        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                            if (trimmed.startsWith("/")) {
                                "https://api.audioportal.example" + trimmed
                            } else {
                                "https://api.audioportal.example/" + trimmed
                            }
                        } else {
                            trimmed
                        }
                    } else {
                        null
                    }
                    val name = appItem.name
                    AsyncImage(
                        model = resolvedLogoUrl,
                        contentDescription = name,
                        modifier = Modifier
                            .size(52.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF2A2627)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives the text column the remaining width, which keeps the
                    // details button at the end of the row.
                    Column(
                        modifier = Modifier.weight(1.0f),
                    ) {
                        // A null name shows as empty text, and a long name is cut to one line with
                        // an ellipsis.
                        Text(
                            appItem.name ?: "",
                            color = this@LazyItemContent5.colors.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // Only the two checked values get their own label; null and any other
                        // value fall to the third label.
                        Text(
                            when (appItem.nature) {
                                "SOKHANRAN" -> "\u0633\u062e\u0646\u0631\u0627\u0646"
                                "HEYAT" -> "\u0647\u06cc\u0626\u062a"
                                else -> "\u0645\u062f\u0627\u062d"
                            },
                            color = this@LazyItemContent5.colors.textSecondary,
                            fontSize = 11.sp,
                        )
                    }
                    // The button calls only details, which the card constructor always sets; taps
                    // elsewhere on the row go to onClick with the whole entry.
                    TextButton(
                        onClick = { this@LazyItemContent5.details?.invoke(appItem) },
                        content = ComposableLambdas.third as @Composable RowScope.() -> Unit,
                    )
                }
            }

            else -> {
                val wallpaper = this.items[index] as NetworkAddress
                val wId = wallpaper.imageUrl
                // A null imageUrl emits no composable for this item.
                if (wId != null) {
                    // The raw, untrimmed path is compared with currentId, so a value that differs
                    // only by surrounding spaces is not marked as selected.
                    val isSelected = wId == this.currentId
                    // Relative image paths are resolved against the API host.
                    val canonical = if (wId.isBlank()) {
                        null
                    } else {
                        val trimmed = wId.trim()
                        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                            if (trimmed.startsWith("/")) {
                                "https://api.audioportal.example" + trimmed
                            } else {
                                "https://api.audioportal.example/" + trimmed
                            }
                        } else {
                            trimmed
                        }
                    }
                    // An aspect ratio of 0.5625 makes the 110 dp wide thumbnail about 195.6 dp
                    // tall. A selected thumbnail gets a 2 dp accent border instead of 1 dp, and a
                    // click passes the raw path, not the element.
                    AsyncImage(
                        model = canonical,
                        contentDescription = null,
                        modifier = Modifier
                            .width(110.dp)
                            .aspectRatio(0.5625f)
                            .clip(RoundedCornerShape(14.dp))
                            .border(
                                if (isSelected) 2.dp else 1.dp,
                                if (isSelected) this.colors.accent else this.colors.border,
                                RoundedCornerShape(14.dp),
                            )
                            .background(this.colors.surface)
                            .clickable { this.onClick.invoke(wId) },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }
}
