/*
 * Defines three fixed price plans and the composables for a live broadcast screen. LivePlayerBlock
 * keeps one ExoPlayer for as long as it stays in composition, loads a url into it when one is
 * given, and shows it through an AndroidView at a 16:9 ratio. LivePlanCard draws a single plan,
 * with its equipment and feature lists built from CheckLine rows, and ends in a full-width button.
 * Every composable here takes its colors from ThemeLocals.LocalRadioColors.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

/**
 * The plans keep this order, and only the middle plan has recommended = true, so only its card
 * gets the badge and the thicker accent border.
 */
val plans = listOf(
    PricePlan(
        id = "economic",
        title = "اقتصادی",
        equipment = listOf("۲ دوربین با کیفیت فول اچ‌دی", "تجهیزات صدا و پخش زنده", "اتصال اینترنت اختصاصی مراسم"),
        features = listOf("پخش در شبکه‌های اجتماعی ایرانی"),
        recommended = false
    ),
    PricePlan(
        id = "standard",
        title = "استاندارد",
        equipment = listOf("۳ دوربین با کیفیت فول اچ‌دی", "تجهیزات صدا و پخش زنده", "ضبط هم‌زمان مراسم"),
        features = listOf("پخش در شبکه‌های اجتماعی ایرانی", "پخش ویژه در لینک اختصاصی استودیو آوا", "تحویل فایل ضبط‌شدهٔ مراسم"),
        recommended = true
    ),
    PricePlan(
        id = "premium",
        title = "ویژه",
        equipment = listOf("۴ دوربین با کیفیت فول اچ‌دی", "تجهیزات صدا و پخش حرفه‌ای", "ایستگاه تدوین در محل مراسم"),
        features = listOf("پخش در شبکه‌های اجتماعی ایرانی و خارجی", "پخش ویژه در لینک اختصاصی استودیو آوا", "تدوین حرفه‌ای در حین پخش مراسم", "تحویل فایل ضبط‌شدهٔ مراسم"),
        recommended = false
    )
)

@Composable
fun LiveBroadcastScreen(fetcher: AppContainer, action: () -> Unit) {
    // The host object is built with fetcher, action and 1, then invoked directly with the current
    // composer and 0 as its second argument.
    ThemeLocals.AppTheme(formFactor = FormFactor.Radio) {
        LambdaHost(fetcher, action, 1).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

@Composable
fun LivePlayerBlock(url: String?, title: String?) {
    val context = LocalContext.current
    val radioColors = ThemeLocals.LocalRadioColors.current
    // remember has no keys, so the player is built once and is not rebuilt when context changes;
    // playWhenReady = true makes playback start as soon as prepare finishes.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            playWhenReady = true
        }
    }

    // The Unit key runs this effect once when the block enters composition. Its body is the
    // PlayerViewLambda with selector 3, remembered per player so the same instance is reused.
    DisposableEffect(Unit, remember(player) { PlayerViewLambda(player, 3) })

    // The url key restarts this effect when the url changes, so it always loads the current value.
    LaunchedEffect(url) { if (!url.isNullOrBlank()) { player.setMediaItem(MediaItem.fromUri(url)); player.prepare() } }

    Column(horizontalAlignment = Alignment.Start) {
        Text(
            "در حال پخش زنده",
            color = radioColors.accent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Black
        )
        Spacer(Modifier.height(8.dp))
        // The factory uses selector 1 and the update uses selector 2. Each is remembered per
        // player, so AndroidView gets the same lambda instances on every recomposition.
        AndroidView<android.view.View>(
            factory = remember(player) { PlayerViewLambda(player, 1) },
            modifier = ShapeModifiers.rounded(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                16.0f
            ).background(Color.Black),
            update = remember(player) { PlayerViewLambda(player, 2) }
        )
        // The spacer sits inside the check, so a null or blank title leaves no gap below the
        // video.
        if (title != null && !title.isBlank()) {
            Spacer(Modifier.height(8.dp))
            Text(
                title,
                color = radioColors.textPrimary,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun LivePlanCard(plan: PricePlan) {
    val radioColors = ThemeLocals.LocalRadioColors.current
    val context = LocalContext.current

    val recommended = plan.recommended
    // This is the inner rounded card with a 24 radius and the card background; the border below
    // wraps it with the same radius, so the corners match.
    val modifier = ShapeModifiers.rounded(Modifier.fillMaxWidth(), 24.0f).background(radioColors.cardBackground)

    // A recommended plan gets a 2dp border in the accent color at 55% alpha, for example the
    // standard plan. Every other plan gets a 1dp border in the border color.
    Box(
        modifier = ShapeModifiers.roundedBorder(
            24.0f,
            modifier,
            if (recommended) 2.dp else 1.dp,
            if (recommended) radioColors.accent.copy(alpha = 0.55f) else radioColors.border
        ).padding(18.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The badge and its 6dp spacer appear only on recommended cards, so the title is the
            // first line on the others.
            if (recommended) {
                Text(
                    "پیشنهاد استودیو آوا",
                    color = radioColors.accent,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Black
                )
                Spacer(Modifier.height(6.dp))
            }
            Text(
                plan.title,
                color = radioColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Black
            )
            Text(
                "استعلام قیمت",
                color = radioColors.accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(14.dp))

            Text(
                "تجهیزات",
                color = radioColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Black
            )
            Spacer(Modifier.height(6.dp))
            // Equipment rows pass no color, so they fall back to the accent tint. Feature rows use
            // a fixed green.
            plan.equipment.forEach { CheckLine(it) }

            Spacer(Modifier.height(12.dp))

            Text(
                "ویژگی‌ها",
                color = radioColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Black
            )
            Spacer(Modifier.height(6.dp))
            plan.features.forEach { CheckLine(it, Color(0xFF34D399)) }

            Spacer(Modifier.height(16.dp))

            // The click handler is built from this plan and the context with selector 1, and it is
            // remembered with context as its only key.
            goldButton(
                text = "درخواست این پلن",
                modifier = Modifier.fillMaxWidth(),
                icon = null,
                enabled = true,
                onClick = remember(context) { PlanPurchaseLambda(plan, context, 1) }
            )
        }
    }
}

@Composable
@JvmName("CheckLine")
fun CheckLine(text: String, color: Color? = null) {
    val radioColors = ThemeLocals.LocalRadioColors.current
    val tint = color ?: radioColors.accent
    Row(
        modifier = Modifier.padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = tint
        )
        Text(
            text,
            color = radioColors.textPrimary.copy(alpha = 0.9f),
            fontSize = 13.sp
        )
    }
}
