/*
 * Shows one article's detail screen as a plain (Composer, Int) function whose invoke runs the
 * composable body in the given composer through composeIn. Remembered state holds the loading
 * flag, the error text, the article and a reload counter. A LaunchedEffect passes these holders to
 * loadArticleContent, and the body then draws a loading box, an error box with retry, or the
 * article's cover, title and text. Retrying increments the counter, which is one of the effect's
 * keys, so the load starts again.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The article detail screen's body: loads the article (from TV or radio by the route) and shows its cover, title and text. */
class ComposableWrapper(
    private val route: ScreenRoute,
    private val articleId: Int,
    private val container: AppContainer,
    private val onBack: Action,
) : (Composer, Int) -> Unit {
    /**
     * composeIn calls the body with changed flags 0, and the changed value given here is not
     * passed on.
     */
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        val colors = LocalThemeColors.current
        val isLoading = remember { mutableStateOf(true) }
        val error = remember { mutableStateOf<String?>(null) }
        val article = remember { mutableStateOf<Article?>(null) }
        // Only a change of this value matters. Each retry increments it, which gives the effect
        // below a new key.
        val reloadKey = remember { mutableStateOf(0) }
        // A change to any of the three keys cancels the running load and starts a new one.
        // Recomposing with the same keys leaves the running load alone.
        LaunchedEffect(articleId, route, reloadKey.value) {
            // The effect's coroutine scope is passed as this. The boolean is true only for the Tv
            // route, so every other route passes false.
            loadArticleContent(this, isLoading, error, route == ScreenRoute.Tv, container, articleId, article)
        }
        Scaffold(containerColor = colors.background) { padding ->
            Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                IconButton(onClick = { onBack.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت", tint = colors.onBackground)
                }
                // The article is read into a local once, so the null check smart-casts it for the
                // else branch.
                val loaded = article.value
                when {
                    // Loading comes first, so an article kept from an earlier load stays hidden
                    // while isLoading is true.
                    isLoading.value -> LoadingBox()
                    // When there is no article and no error text, the box gets an empty string.
                    loaded == null -> errorBox(error.value ?: "", onRetry = { reloadKey.value++ })
                    else -> {
                        // The image is 220 dp tall and full width, cropped to fill. A null title
                        // or body is drawn as empty text.
                        NetworkImage(loaded.imagePath.resolveImageUrl(), loaded.title, Modifier.fillMaxWidth().height(220.dp), ContentScale.Crop)
                        Text(loaded.title ?: "", Modifier.padding(16.dp), color = colors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Black)
                        Text(loaded.body ?: "", Modifier.padding(horizontal = 16.dp), color = colors.onBackground, fontSize = 15.sp, lineHeight = 26.sp)
                    }
                }
            }
        }
    }
}
