package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

// Pieces of ComposeScreenLambda: the assembly detail's top bar (kind 0), the wallpaper detail screen (kind 8) and the
// composables kinds 1-7 re-enter with an explicit Composer.

/** The assembly detail's top bar title: the loaded assembly's title, empty while it loads. */
class StateTextLambda(private val kind: Int, private val state: MutableState<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Text((state.value as Assembly?)?.title ?: "", fontWeight = FontWeight.Bold, maxLines = 1)
    }
}

/** A top bar's back arrow. */
class BackButtonLambda(private val kind: Int, private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت") }
    }
}

/** The assembly detail's top bar action: shares the loaded assembly's title, place and time. */
class AssemblyActionsLambda(
    private val state: MutableState<*>,
    private val displayId: Int,
    private val context: Context,
    private val palette: ThemeColors,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = composeIn(composer) {
        val assembly = state.value as Assembly? ?: return@composeIn
        IconButton(onClick = {
            val text = listOfNotNull(assembly.title, assembly.address, assembly.startDate).joinToString("\n")
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }) { Icon(Icons.Filled.Share, null, tint = palette.icon) }
    }
}

/** A titled section of two lists, the first then the second; a tap hands the entry to onSelect. */
fun DualListSection(title: String, primaryItems: List<*>, secondaryItems: List<*>, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    StringListSection(title, primaryItems + secondaryItems, { item, _ -> onSelect(item) }, "", composer, changed)

/** A titled list of entries, each shown by its title (or text); a tap hands the entry and its index on; emptyText stands in for none. */
fun StringListSection(title: String, items: List<*>, onItemClick: (Any?, Any?) -> Unit, emptyText: String, composer: Composer, changed: Int) = composeIn(composer) {
    val colors = LocalRadioColors.current
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = colors.onBackground, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        if (items.isEmpty() && emptyText.isNotEmpty()) Text(emptyText, color = colors.textSecondary, fontSize = 13.sp)
        items.forEachIndexed { index, item ->
            val label = when (item) { is Track -> item.title; is Assembly -> item.title; else -> item?.toString() } ?: ""
            Text(label, color = colors.onBackground, fontSize = 14.sp, modifier = Modifier.fillMaxWidth().clickable { onItemClick(item, index) })
        }
    }
}

/** A media card: the cover, the title and a label under it. */
fun RadioItemCard(item: Track, label: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) = composeIn(composer) {
    val colors = LocalRadioColors.current
    Column(modifier.clickable(onClick = onClick)) {
        AsyncImage(StringUtils.resolveImageUrl(item.imageUrl ?: item.imagePath), item.title,
            Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)), contentScale = ContentScale.Crop)
        Text(item.title ?: "", color = colors.onBackground, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 2)
        Text(label, color = colors.textSecondary, fontSize = 11.sp, maxLines = 1)
    }
}

/** A tappable line: title, subtitle and detail. */
fun InfoRow(title: String, subtitle: String, detail: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    InfoTextBlock(title, subtitle, detail, Modifier.clickable(onClick = onClick), composer, changed)

/** A title over its subtitle and detail lines. */
fun InfoTextBlock(title: String, subtitle: String, detail: String, modifier: Modifier, composer: Composer, changed: Int) = composeIn(composer) {
    val colors = LocalRadioColors.current
    Column(modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(title, color = colors.onBackground, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = colors.textSecondary, fontSize = 12.sp)
        Text(detail, color = colors.textSecondary, fontSize = 12.sp)
    }
}

/** A wallpaper's cover with the label; a tap opens it, the label's button hands the wallpaper and label to onAction. */
fun WallpaperPreviewCard(wallpaper: WallpaperDetail, label: String, onClick: () -> Unit, onAction: (Any?, Any?) -> Unit, composer: Composer, changed: Int) = composeIn(composer) {
    Column(Modifier.fillMaxWidth()) {
        AsyncImage(StringUtils.resolveImageUrl(wallpaper.coverMobilePath ?: wallpaper.coverImagePath), wallpaper.title,
            Modifier.fillMaxWidth().aspectRatio(9f / 16f).clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick), contentScale = ContentScale.Crop)
        OutlinedButton(onClick = { onAction(wallpaper, label) }, modifier = Modifier.fillMaxWidth()) { Text(label) }
    }
}

/** The wallpaper detail's load (loadWallpaper): the wallpaper by its display id into details, its first image (else its mobile cover) into image. */
@Suppress("UNCHECKED_CAST")
fun WallpaperLoadLambda(
    isLoading: MutableState<Boolean>,
    error: MutableState<Any?>,
    container: AppContainer,
    displayId: Int,
    details: MutableState<Any?>,
    image: MutableState<Any?>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    loadWallpaper(isLoading, error as MutableState<String?>, container, displayId, details as MutableState<WallpaperDetail?>, image as MutableState<String?>)
}

/** The wallpaper detail's top bar: the back arrow and the wallpaper's title once loaded. */
class PaletteTopBarLambda(
    private val palette: ThemeColors,
    private val details: MutableState<Any?>,
    private val onBack: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        TopAppBar(
            title = { Text((details.value as WallpaperDetail?)?.title ?: "", fontWeight = FontWeight.Bold, maxLines = 1) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت") } },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = palette.background, titleContentColor = palette.onBackground,
                navigationIconContentColor = palette.onBackground),
        )
    }
}

/**
 * The wallpaper detail's body: WallpaperDetailContent over the screen's states (the error in its
 * imageUrl slot, the selected image in urlInput); its download button asks onLogin / onSubscribe when the user lacks
 * a session / radio access.
 */
class WallpaperDetailContentLambda(
    private val isLoading: MutableState<Boolean>,
    private val error: MutableState<Any?>,
    private val details: MutableState<Any?>,
    private val reloadKey: MutableIntState,
    private val palette: ThemeColors,
    private val context: Context,
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val onLogin: () -> Unit,
    private val onSubscribe: () -> Unit,
    private val displayId: Int,
    private val image: MutableState<Any?>,
    private val isBusy: MutableState<Boolean>,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeIn(composer) {
        WallpaperDetailContent(isLoading, error as MutableState<String?>, details as MutableState<WallpaperDetail?>, reloadKey, palette,
            context, scope, container, onLogin, onSubscribe, displayId, image as MutableState<String?>, isBusy)(padding)
    }
}
