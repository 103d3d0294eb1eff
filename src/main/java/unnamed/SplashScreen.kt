/*
 * Shows a splash screen while app data preloads, then calls onFinished. One LaunchedEffect waits a
 * fixed delay, then awaits awaitRadioPreloadData and notifies MainActivity. It calls onFinished
 * from a finally block, so the callback still runs if the preload throws or the effect is
 * cancelled. Meanwhile an infinite transition pulses a halo behind the logo, and a bottom column
 * shows the version and credit captions.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import com.elbevex.app.MainActivity
import com.elbevex.app.R

@Composable
fun SplashScreen(onFinished: () -> Unit) {
    val context = LocalContext.current
    // This is null when the context is not a MainActivity itself, for example a wrapper, and the
    // preload notification is then skipped.
    val mainActivity = context as? MainActivity

    val halo = rememberInfiniteTransition(label = "preload")
    // Alpha eases from 0.72 to 1 over 2200 ms and then back, so one full pulse takes 4400 ms.
    val haloAlpha by halo.animateFloat(
        0.72f, 1f,
        infiniteRepeatable(tween(durationMillis = 2_200, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "halo"
    )
    // With a Unit key the effect runs once per entry into composition, and recomposition does not
    // restart it.
    LaunchedEffect(Unit) {
        try {
            withContext(Dispatchers.IO) {
                // The delay and the preload run in sequence, so the splash stays up for at least
                // 1.1 s plus however long the preload takes.
                delay(1_100)
                awaitRadioPreloadData(context)
                // This call runs on the IO dispatcher, not the main thread.
                mainActivity?.onPreloadFinished()
            }
        } finally {
            // The finally block sits outside withContext, so onFinished runs back on the effect's
            // own dispatcher.
            onFinished()
        }
    }
    val colors = ThemeLocals.lightColors
    val accent = colors.accent
    // This caption colour is fixed and does not follow the theme palette.
    val secondaryText = Color(0xFFB4AAA5)
    // Removing the font padding and trimming both line edges keeps each line box tight, so the 6
    // dp column spacing is the gap that actually shows.
    val caption = TextStyle(
        color = secondaryText,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeLocals.appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both),
    )
    // ASCII digits are shown as Extended Arabic-Indic digits
    val versionName =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull()
            ?.removeSuffix(".0")
            ?.map { digit -> if (digit in '0'..'9') '\u06F0' + (digit - '0') else digit }
            ?.joinToString("")
            ?: "۱.۰"

    Box(Modifier.fillMaxSize().background(colors.background), contentAlignment = Alignment.TopStart) {
        // Later children draw on top, so the halo sits under the logo and both are centred.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The accent fades from 0.18 alpha at the centre to fully transparent at the box edge,
            // and the whole layer is also scaled by haloAlpha.
            Box(
                Modifier
                    .size(320.dp)
                    .alpha(haloAlpha)
                    .background(
                        Brush.radialGradient(
                            0f to accent.copy(alpha = 0.18f),
                            0.35f to accent.copy(alpha = 0.07f),
                            0.7f to accent.copy(alpha = 0.02f),
                            1f to Color.Transparent,
                        )
                    ),
            )
            Image(
                painter = painterResource(R.drawable.neynava_logo),
                contentDescription = "آوای نمونه",
                modifier = Modifier.size(168.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // The inset padding keeps the captions above the navigation bar, and the 28 dp is added on
        // top of it.
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The version drops a trailing ".0" before its digits are mapped, so "1.2.0" becomes
            // U+06F1, '.', U+06F2. If the package lookup fails or returns null, the fixed fallback
            // is shown.
            Text("نسخه ی $versionName", softWrap = false, maxLines = 1, style = caption)
            Text(
                "توسعه و پشتیبانی توسط استودیو نمونه",
                softWrap = false,
                maxLines = 1,
                style = caption.copy(fontSize = 12.sp, lineHeight = 18.sp)
            )
        }
    }
}
