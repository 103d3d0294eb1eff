/*
 * Holds the wallpaper detail screen, which runs a ComposeScreenLambda inside the Radio-section
 * theme. It also holds a horizontal gallery that reads theme colors from LocalThemeColors and
 * spaces items 10 dp apart with 8 dp end padding.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

@Composable
fun WallpaperDetailScreen(index: Int, container: AppContainer, onBack: () -> Unit, onPrevious: () -> Unit, onNext: () -> Unit) {
    AppTheme(AppSection.Radio) {
        // The lambda object is invoked directly with currentComposer and 0, so its content
        // composes inside AppTheme.
        ComposeScreenLambda(index, container, onBack, onPrevious, onNext).invoke(currentComposer, 0)
    }
}

@Composable
fun WallpaperGallery(wallpapers: List<Any>, selected: String?, onSelect: (Any) -> Unit) {
    val colors = LocalThemeColors.current
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        contentPadding = PaddingValues(end = 8.dp),
    ) {
        wallpaperItems(wallpapers, selected, colors, onSelect)
    }
}
