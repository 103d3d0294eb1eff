/*
 * Compose dialogs and a screen for buying and activating a subscription.
 * SubscriptionCheckoutDialog keeps loading, error, quote, result and wallet-choice state in
 * remembered holders and starts a load keyed on mediaKey, isActive and useWallet. From that state
 * it derives the price split and the button label, which its confirm button and summary text
 * share. SubscriptionScreen picks a TV or radio theme from mediaKey, UpgradeQuoteDialog shows an
 * address-based quote, and formatPrice renders amounts with the fa-IR number style.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import java.text.NumberFormat
import java.util.Locale

@Composable
fun SubscriptionCheckoutDialog(
    holder: AppContainer,
    mediaKey: String,
    isActive: Boolean,
    useWallet: Boolean,
    onDismiss: () -> Unit,
    onActivate: (Any?) -> Unit,
    onPay: (Any?) -> Unit,
    onPlay: (Any?) -> Unit,
) {
    val colors = ThemeLocals.LocalRadioColors.current
    val coroutineScope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<CheckoutQuote?>(null) }
    val result = remember { mutableStateOf<String?>(null) }
    val hasResult = remember { mutableStateOf(false) }

    // The effect restarts whenever any of the three keys changes, and its lambda is given the
    // loading, result, status and hasResult holders; error is not passed to it.
    LaunchedEffect(
        mediaKey,
        isActive,
        useWallet,
        MediaInfoLoadLambda(loading, result, status, isActive, holder, mediaKey, useWallet, hasResult),
    )

    val value = status.value
    // On the wallet path the full price is used; otherwise the discounted price, falling back to
    // the full price and then to 0.
    val longValue: Long = if (useWallet) {
        value?.price ?: 0L
    } else {
        value?.discountedPrice ?: status.value?.price ?: 0L
    }
    val e: Long = value?.walletBalance ?: 0L
    // Part of the total covered by the wallet balance when that option is on
    val min: Long = if (hasResult.value) minOf(e, longValue) else 0L
    // Amount left to pay online, clamped at 0; for example, a price of 50000 and a balance of
    // 20000 with the option on gives min 20000 and l 30000.
    var l = longValue - min
    if (l < 0L) {
        l = 0L
    }
    // True when the balance covers a positive total; for example, a balance of 60000 against a
    // price of 50000 gives min 50000 and l 0.
    val z2 = hasResult.value && l == 0L && longValue > 0L
    // The first matching case wins, so an error shows the placeholder even when later conditions
    // also hold.
    val s1 = if (error.value) {
        "…"
    } else if (useWallet && longValue <= 0L) {
        "فعال‌سازی رایگان"
    } else if (z2) {
        "فعال‌سازی با کیف پول"
    } else if (l > 0L && hasResult.value && min > 0L) {
        "پرداخت مابه‌التفاوت آنلاین"
    } else {
        "پرداخت و فعال‌سازی"
    }

    // The confirm button receives every state holder and the derived amounts, so it acts on the
    // same figures the summary text shows.
    AlertDialog(
        onDismissRequest = DismissRequestAction(onDismiss, error, 1),
        confirmButton = CheckoutConfirmButton(useWallet, longValue, coroutineScope, isActive, holder, mediaKey, onActivate, onPay, onPlay, loading, error, status, result, hasResult, s1, colors),
        dismissButton = { CampaignLambda(onDismiss, error, colors).invoke(currentComposer, 0) },
        title = FlagColorsContent(useWallet, colors, 1),
        text = CheckoutSummaryContent(colors, useWallet, e, min, l, z2, loading, status, longValue, hasResult, result),
        containerColor = colors.background,
    )
}

@Composable
fun SubscriptionScreen(
    holder: AppContainer,
    mediaKey: String,
    isActive: Boolean,
    onBack: () -> Unit,
    onCheckout: () -> Unit,
) {
    // Any key other than "tv" gets the radio form factor.
    val formFactor = if (mediaKey == "tv") FormFactor.Tv else FormFactor.Radio
    ThemeLocals.AppTheme(
        formFactor,
        ScreenComposableLambda(holder, mediaKey, isActive, onBack, onCheckout),
    )
}

@Composable
fun UpgradeQuoteDialog(
    address: AddressResponse,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val colors = ThemeLocals.LocalRadioColors.current
    val background = colors.background
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = ActionColorsContent(onConfirm, colors, 3),
        dismissButton = ActionColorsContent(onDismiss, colors, 4),
        title = { ScreenContentLambda(colors, 13).invoke(currentComposer, 0) },
        text = { LambdaHost(address, colors, 7).invoke(currentComposer, 0) },
        containerColor = background,
    )
}

fun formatPrice(l: Long?): String {
    // A null amount shows a dash instead of a number.
    if (l == null) {
        return "—"
    }
    // A new formatter is created on each call.
    return NumberFormat.getInstance(Locale("fa", "IR")).format(l) +
        " تومان"
}
