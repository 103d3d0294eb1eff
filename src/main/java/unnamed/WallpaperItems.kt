package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * The wallpaper gallery's thumbnails (each a NetworkAddress): the one whose image is [selected] is
 * outlined in the accent colour, and a tap hands that image's url to [onSelect].
 */
fun LazyListScope.wallpaperItems(wallpapers: List<Any>, selected: String?, colors: ThemeColors, onSelect: (Any) -> Unit) {
    items(wallpapers) { wallpaper ->
        val url = (wallpaper as NetworkAddress).imageUrl
        val shape = RoundedCornerShape(12.dp)
        AlbumArt(
            imageUrl = url,
            contentDescription = wallpaper.label,
            modifier = Modifier.width(72.dp).height(128.dp).clip(shape)
                .border(2.dp, if (url != null && url == selected) colors.accent else Color.Transparent, shape)
                .clickable { if (url != null) onSelect(url) },
            contentScale = ContentScale.Crop,
        )
    }
}
