package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The subscription screen's models under the names its files use. */
typealias AddressInput = MembershipPlan
typealias RetryInfo = MembershipStatus
typealias AddressResponse = UpgradeQuote
typealias AddressUiState = Quote
typealias LazyListBuilder3 = PurchaseListContent

/**
 * Loads the radio plans (free tab) and the TV plans (paid tab), and, when signed in, the membership of each;
 * a failed plan load shows its message.
 */
fun SubscriptionLoadEffect(
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    container: AppContainer,
    radioPlans: MutableState<List<MembershipPlan>>,
    tvPlans: MutableState<List<MembershipPlan>>,
    radioStatus: MutableState<MembershipStatus?>,
    tvStatus: MutableState<MembershipStatus?>,
): suspend CoroutineScope.() -> Unit = {
    loading.value = true
    error.value = null
    val api = container.radioRepository.api
    runCatching {
        radioPlans.value = api.getRadioPlans("radio").items
        tvPlans.value = api.getTvPlans("tv").items
    }.onFailure { error.value = it.message ?: "خطا در بارگذاری پلن‌ها" }
    if (container.authClient.hasStoredToken()) {
        radioStatus.value = runCatching { api.getRadioMembership("radio").data }.getOrNull()
        tvStatus.value = runCatching { api.getTvMembership("tv").data }.getOrNull()
    }
    loading.value = false
}

/** The subscription screen's top bar: its title and the back button. */
fun ScreenTopBar(colors: ThemeColors, compact: Boolean, onBack: () -> Unit, kind: Int): @Composable () -> Unit = {
    TopAppBar(
        title = { Text(if (compact) "حذف تبلیغات" else "خرید اشتراک", color = colors.textPrimary) },
        navigationIcon = { TopBarIconLambda(7, onBack).invoke(currentComposer, 0) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.background, titleContentColor = colors.textPrimary)
    )
}

/** Closes a dialog by clearing the state that shows it. */
fun DismissLambda(kind: Int, shown: MutableState<*>): () -> Unit = { (shown as MutableState<Any?>).value = null }

/** Upgrade confirmed: the quote dialog closes and the checkout opens for its target plan as an upgrade. */
fun ConfirmLambda(address: AddressResponse, quote: MutableState<AddressResponse?>, checkout: MutableState<AddressUiState?>, kind: Int): () -> Unit = {
    quote.value = null
    checkout.value = Quote(address.planId, true, true)
}

/** A checkout done without a payment page: the dialog closes, the message shows and the screen reloads. */
fun SheetResultLambda(checkout: MutableState<*>, success: MutableState<*>, error: MutableState<*>, version: MutableIntState, kind: Int): (Any?) -> Unit = {
    (checkout as MutableState<Any?>).value = null
    (error as MutableState<Any?>).value = null
    (success as MutableState<Any?>).value = it
    version.intValue += 1
}

/** A payment page: the dialog closes and the page opens in the browser. */
fun ContextActionLambda(checkout: MutableState<*>, context: Context, kind: Int): (Any?) -> Unit = {
    (checkout as MutableState<Any?>).value = null
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it as String)))
}

/** Stores the value it is given (the checkout's error text). */
fun StateUpdateLambda(kind: Int, state: MutableState<*>): (Any?) -> Unit = { (state as MutableState<Any?>).value = it }

/** The checkout dialog's dismiss request, ignored while a payment is starting. */
fun DismissRequestAction(onDismiss: () -> Unit, busy: MutableState<Boolean>, kind: Int): () -> Unit = {
    if (!busy.value) onDismiss()
}

/** The upgrade dialog's buttons: 3 continues, 4 cancels. */
fun ActionColorsContent(onClick: () -> Unit, colors: ThemeColors, kind: Int): @Composable () -> Unit = {
    TextButton(onClick) { Text(if (kind == 3) "ادامه" else "انصراف", color = if (kind == 3) colors.accent else colors.textSecondary) }
}

/** The checkout dialog's title. */
fun FlagColorsContent(upgrade: Boolean, colors: ThemeColors, kind: Int): @Composable () -> Unit = {
    Text(if (upgrade) "ارتقای اشتراک" else "خرید اشتراک", color = colors.textPrimary)
}

/** The checkout dialog's confirm button: starts the payment of the plan; disabled while loading or starting. */
fun CheckoutConfirmButton(
    upgrade: Boolean, price: Long, scope: CoroutineScope, isRadio: Boolean, holder: AppContainer, planId: String,
    onActivate: (Any?) -> Unit, onPay: (Any?) -> Unit, onError: (Any?) -> Unit, loading: MutableState<Boolean>,
    busy: MutableState<Boolean>, quote: MutableState<CheckoutQuote?>, error: MutableState<String?>,
    useWallet: MutableState<Boolean>, label: String, colors: ThemeColors,
): @Composable () -> Unit = {
    TextButton(
        onClick = {
            scope.launch { startPurchase(holder, isRadio, upgrade, busy, error, useWallet, planId, onActivate, onPay, onError) }
        },
        enabled = !loading.value && !busy.value && quote.value != null
    ) { Text(label, color = colors.accent) }
}

/** The checkout dialog's body: the plan, its price, the wallet's part and what is left to pay, or the load's error. */
fun CheckoutSummaryContent(
    colors: ThemeColors, upgrade: Boolean, walletBalance: Long, walletPart: Long, remaining: Long, walletCovers: Boolean,
    loading: MutableState<Boolean>, quote: MutableState<CheckoutQuote?>, price: Long, useWallet: MutableState<Boolean>,
    error: MutableState<String?>,
): @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val value = quote.value
        if (loading.value) {
            CircularProgressIndicator(color = colors.accent)
        } else if (value != null) {
            val name = if (upgrade) "${value.fromPlanName ?: ""} ← ${value.toPlanName ?: ""}" else value.planName ?: ""
            Text(name, color = colors.textPrimary, fontSize = 15.sp)
            Text("مبلغ: ${formatPrice(price)}", color = colors.textSecondary, fontSize = 13.sp)
            Text("موجودی کیف پول: ${formatPrice(walletBalance)}", color = colors.textSecondary, fontSize = 13.sp)
            if (useWallet.value) {
                Text("از کیف پول: ${formatPrice(walletPart)}", color = colors.textSecondary, fontSize = 13.sp)
                Text(if (walletCovers) "کیف پول کل مبلغ را پوشش می‌دهد" else "پرداخت آنلاین: ${formatPrice(remaining)}", color = colors.accent, fontSize = 13.sp)
            }
        }
        error.value?.let { Text(it, color = colors.accent, fontSize = 12.sp) }
    }
}

typealias TaskScope = CoroutineScope
typealias PurchasePurchase = CoroutineScope

/** A plan's key in the list: its id. */
fun SelectorLambda(kind: Int): (Any?) -> Any = { (it as MembershipPlan).id }

/** The key of the item at an index, through the selector. */
fun ItemsLambda(selector: (Any?) -> Any, items: List<*>, kind: Int): (Int) -> Any = { selector(items[it]) }

/** All plan rows share one content type. */
fun IndexLambda(items: List<*>, kind: Int): (Int) -> Any? = { null }

/**
 * A plan's buy button: the owned plan does nothing; otherwise the purchase starts through startUpgradeAddress
 * (log-in check, then the upgrade quote or the checkout dialog).
 */
fun ItemClickHandler(
    item: MembershipPlan, canUpgrade: Boolean, isPurchased: Boolean, onPurchase: CoroutineScope, account: AppContainer,
    onAction: () -> Unit, priceState: MutableState<String?>, clickState: MutableState<String?>,
    currentId: MutableState<String?>, loadingState: MutableState<Quote?>, ownedState: MutableState<UpgradeQuote?>,
): () -> Unit = {
    onPurchase.launch {
        startUpgradeAddress(account, onAction, isPurchased, canUpgrade, item, currentId, priceState, clickState, loadingState, ownedState)
    }
}

/** The article detail's top bar title: the loaded article's title, one line. */
fun TopBarTitleLambda(kind: Int, article: MutableState<*>): @Composable () -> Unit = {
    Text((article.value as? Article)?.title ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)
}
