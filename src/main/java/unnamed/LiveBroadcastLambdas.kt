/*
 * Function objects for the live broadcast screen: an effect that loads LiveInfo into shared state,
 * a top bar, and a body that reads that state. EffectLambdas writes info and flips loading around
 * the call, and ScreenContentLambdas reads both on each recomposition, so its spinner and title
 * follow those writes.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The live broadcast screen's pieces (LambdaHost kind 1): its load, its top bar and its body.

/** Loads the live broadcast's info into [info]; a failed load leaves none. [loading] ends either way. */
class EffectLambdas(
    private val source: AppContainer,
    private val info: State<Any?>,
    private val loading: MutableState<Any?>,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * info must really be a MutableState, because it is cast before the loaded value is written
     * into it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the request so the body shows its spinner while the call runs.
        loading.value = true
        (info as MutableState<Any?>).value = runCatching { source.api.getLiveInfo("radio") }.getOrNull()
        // Cleared only after info is written, so the title is already in place when the spinner
        // goes; a failed call has stored null, so the player gets no title.
        loading.value = false
    }
}

/** The top bar: the back button and the screen's title. */
class ScreenBarLambdas(
    private val colors: ThemeColors,
    private val onBack: () -> Any?,
    private val kind: Int
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().background(colors.background).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            // The second argument is the icon's content description; whatever onBack returns is
            // discarded.
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت", tint = colors.textPrimary) }
            Text("پخش زنده", color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }

    /**
     * At runtime a composable lambda with no parameters is called with the Composer and the
     * changed flags, and this cast relies on that.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * The body: while loading a spinner, then the live player with the live's title when a stream is on air ([playUrl]),
 * and the broadcast plans on offer.
 */
class ScreenContentLambdas(
    private val loading: State<Any?>,
    private val playUrl: String?,
    private val colors: ThemeColors,
    private val info: State<Any?>,
    private val context: Context,
    private val kind: Int
) : (PaddingValues, Composer, Int) -> Unit {
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // Compared with true because loading holds Any?: null and false both fall through to
            // the other branches.
            if (loading.value == true) {
                LoadingBox(Modifier.fillMaxWidth().padding(24.dp))
            } else if (playUrl != null) {
                // info can still be null, as after a failed load, and then the player gets a null
                // title.
                LivePlayerBlock(playUrl, (info.value as LiveInfo?)?.title)
            } else {
                Text("در حال حاضر پخش زنده‌ای در جریان نیست", color = colors.textSecondary, fontSize = 13.sp)
            }
            // The plan cards follow the branch above in every state, spinner included.
            for (plan in plans) LivePlanCard(plan)
        }
    }

    /**
     * The body runs through ComposableLambda's three-argument invoke, with the padding first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (content as ComposableLambda)(padding, composer, changed)
    }
}
