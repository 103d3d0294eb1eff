/*
 * Renders the body of a wallpaper detail screen inside the given padding, showing a loading box,
 * an error box or the full detail. The detail view splits the wallpaper's images into mobile and
 * desktop galleries and previews the image named by urlInput. It also offers a download button.
 * Both gallery callbacks and the download callback are built around the same urlInput state, so
 * the preview, the galleries and the download share one selection. All of the state it shows comes
 * from the MutableState fields passed in, and this class reads them without assigning them itself.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class WallpaperDetailContent(
    val isLoading: MutableState<Boolean>,
    val imageUrl: MutableState<String?>,
    val detailState: MutableState<WallpaperDetail?>,
    val pageIndex: MutableIntState,
    val colors: ThemeColors,
    val context: Context,
    val downloader: CoroutineScope,
    val permissionRequester: AppContainer,
    val onSelectPage: () -> Unit,
    val onDownload: () -> Unit,
    val wallpaperId: Int,
    val urlInput: MutableState<String?>,
    val isDownloading: MutableState<Boolean>
) {

    /**
     * The when branches are tested in order, so isLoading hides everything else, even a detail
     * that is already loaded, and the full view runs only when detailState is non-null.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        when {
            isLoading.value ->
                LoadingBox(Modifier.padding(values).fillMaxSize())

            // When imageUrl holds a value but no detail has arrived, that value is passed to
            // errorBox as its message. Because remember has no keys, the first ClickHandler2 built
            // here is reused on every recomposition.
            imageUrl.value != null && detailState.value == null ->
                errorBox(
                    imageUrl.value!!,
                    Modifier.padding(values),
                    remember { ClickHandler2(pageIndex, 12) }
                )

            // Reached when nothing is loading, imageUrl is null and there is no detail, so a fixed
            // not-found message is shown.
            detailState.value == null ->
                errorBox(
                    "والپیپر یافت نشد",
                    Modifier.padding(values),
                    remember { ClickHandler2(pageIndex, 13) }
                )

            else -> {
                // The earlier branches catch a null detailState, so the non-null assertion holds
                // here. The detail is read once into d, so the rest of the layout uses one
                // snapshot.
                val d           = detailState.value!!
                val desc        = d.description
                val allImgs     = d.images
                // Mobile images are first picked by a case-insensitive type match, and the name
                // test runs only when no image has type mobile; for example, type "Desktop" with
                // name "mob_1.jpg" is picked only in that fallback.
                val mobileImgs  = allImgs.filter {
                    it.type.equals("mobile", ignoreCase = true)
                }.ifEmpty {
                    allImgs.filter { image ->
                        val letters = (image.name ?: "").lowercase(Locale.ROOT)
                        letters.contains("mobile", ignoreCase = false) || letters.contains(
                            "mob",
                            false
                        )
                    }
                }
                // Desktop follows the same two-step rule, with "desk" as the looser name match.
                val desktopImgs = allImgs.filter {
                    it.type.equals("desktop", ignoreCase = true)
                }.ifEmpty {
                    allImgs.filter { image ->
                        val letters = (image.name ?: "").lowercase(Locale.ROOT)
                        letters.contains("desktop", ignoreCase = false) || letters.contains(
                            "desk",
                            false
                        )
                    }
                }
                // If still empty, use the single coverMobilePath, else every image. So an image may
                // show in both sections.
                val finalMobile  = mobileImgs.ifEmpty {
                    d.coverMobilePath?.let { listOf(NetworkAddress(it, "mobile")) } ?: allImgs
                }
                val finalDesktop = desktopImgs.ifEmpty {
                    // Unlike mobile, desktop has no all-images fallback: with no desktop match and
                    // a null coverDesktopPath the list is empty and the desktop section is
                    // skipped.
                    d.coverDesktopPath?.let { listOf(NetworkAddress(it, "desktop")) } ?: emptyList()
                }

                // The screen padding sits outside the scroll container, while the inner 16.dp pads
                // the scrolling content itself and moves with it.
                Column(
                    modifier = Modifier
                        .padding(values)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The preview comes from urlInput rather than from d, so until urlInput is
                    // set, AlbumArt receives null.
                    val rawUrl = urlInput.value
                    val selectedImageUrl = if (rawUrl != null && !rawUrl.isBlank()) {
                        val trimmed = rawUrl.trim()
                        if (!trimmed.startsWith("http://", false) && !trimmed.startsWith("https://", false)) {
                            // Relative paths are resolved against the API address setting (elbevex.api.url)
                            apiAddress(trimmed)
                        } else {
                            trimmed
                        }
                    } else {
                        null
                    }
                    // The height is fixed at 480.dp and ContentScale.Fit keeps the whole image
                    // visible whatever its aspect ratio, with colors.surface behind any empty
                    // space.
                    AlbumArt(
                        imageUrl = selectedImageUrl,
                        contentDescription = d.title,
                        modifier = Modifier.fillMaxWidth().height(480.dp).clip(RoundedCornerShape(20.dp)).background(colors.surface),
                        contentScale = ContentScale.Fit,
                    )
                    Spacer(Modifier.height(18.dp))
                    // A null title shows as empty text, and the same title serves as the preview's
                    // content description.
                    Text(d.title ?: "", color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Black)
                    Spacer(Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.clip(RoundedCornerShape(20.dp)).background(colors.accent.copy(0.12f))
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon has a null content description, so only the count text next to
                        // it is announced.
                        Icon(
                            Icons.Default.Visibility, null, Modifier.size(16.dp),
                            tint = colors.accent
                        ); Spacer(
                        Modifier.width(6.dp)
                    )
                        Text(
                            NumberFormatter.formatAbbreviatedCount(d.views) + " بازدید",
                            color = colors.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // The description and its spacer are both inside the check, so a blank
                    // description leaves no gap.
                    if (!desc.isNullOrBlank()) {
                        Spacer(Modifier.height(16.dp))
                        Text(desc, color = colors.textSecondary, fontSize = 13.sp, lineHeight = 22.sp)
                    }
                    // Each section's header, spacers and gallery appear only when its list is
                    // non-empty. The gallery gets the current urlInput value and a setter built on
                    // urlInput.
                    if (finalMobile.isNotEmpty()) {
                        Spacer(Modifier.height(20.dp))
                        Text(
                            "موبایل",
                            color = colors.textPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Black
                        )
                        Spacer(Modifier.height(10.dp))
                        // Because remember has no keys, the StateSetterLambda bound to the
                        // urlInput from the first composition is reused on every recomposition.
                        WallpaperGallery(
                            finalMobile,
                            urlInput.value,
                            remember { StateSetterLambda(19, urlInput) })
                    }
                    if (finalDesktop.isNotEmpty()) {
                        Spacer(Modifier.height(20.dp))
                        Text(
                            "دسکتاپ",
                            color = colors.textPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Black
                        )
                        Spacer(Modifier.height(10.dp))
                        // The desktop gallery passes a different integer to StateSetterLambda but
                        // uses the same urlInput as the mobile one, so both galleries drive the
                        // single preview above.
                        WallpaperGallery(
                            finalDesktop,
                            urlInput.value,
                            remember { StateSetterLambda(18, urlInput) })
                    }
                    Spacer(Modifier.height(20.dp))
                    // The label follows isDownloading, showing a preparing message while it is
                    // true.
                    goldButton(
                        text = if (isDownloading.value) "در حال آماده\u200cسازی…" else "دانلود تصویر",
                        modifier = Modifier.fillMaxWidth(),
                        icon = Icons.Default.Download,
                        onClick = remember(
                            context,
                            downloader,
                            permissionRequester,
                            onSelectPage,
                            onDownload,
                            d,
                            wallpaperId
                        ) {
                            // A new SubmitLambda is built only when one of the listed keys
                            // changes. urlInput and isDownloading are not keys, so the remembered
                            // instance keeps the state objects it was first given.
                            SubmitLambda(
                                context,
                                downloader,
                                urlInput,
                                permissionRequester,
                                onSelectPage,
                                onDownload,
                                d,
                                wallpaperId,
                                isDownloading
                            )
                        }
                    )
                    // The bottom spacer leaves room below the button at the end of the scroll.
                    Spacer(Modifier.height(32.dp))
                }
            }
        }
    }
}
