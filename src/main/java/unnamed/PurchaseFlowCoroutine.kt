/*
 * Runs two checkout steps for a chosen membership plan and reports results through Compose
 * MutableState holders and callbacks. startPurchase builds a MembershipCheckoutRequest, sends it
 * to the radio or TV checkout, and passes the response to the wallet, payment-URL or fallback
 * callback. startUpgradeAddress first checks for a stored login token. It then either records a
 * plain Quote or asks the repository for an upgrade quote, and an error about having no active
 * subscription becomes a non-upgrade Quote. Both functions clear statusMessage first and set it
 * only on errors.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun startPurchase(
    dependencies: AppContainer,
    isRadio: Boolean,
    selectedUsesWallet: Boolean,
    walletUsed: MutableState<Boolean>,
    statusMessage: MutableState<String?>,
    upgradeQuote: MutableState<Boolean>,
    forceUnlimited: String,
    onWalletPurchase: (String) -> Unit,
    onCheckoutSuccess: (String) -> Unit,
    onCheckoutFallback: (String) -> Unit,
) {
    // walletUsed is reset to false in both the success and failure branches, so it is true only
    // while the checkout call runs.
    walletUsed.value = true
    statusMessage.value = null
    val repository = dependencies.radioRepository
    // runCatching turns network or parsing exceptions into the onFailure branch instead of
    // throwing them to the caller.
    runCatching {
        // Only the radio checkout carries the upgrade source and flag.
        val request = MembershipCheckoutRequest(
            forceUnlimited,
            upgradeQuote.value.takeIf { it },
            if (isRadio && selectedUsesWallet) "upgrade" else "android_app",
            if (isRadio && selectedUsesWallet) true else null,
        )
        if (isRadio) {
            repository.api.checkoutRadio("radio", request)
        } else {
            repository.api.checkoutTv("tv", request)
        }
    }
        .onSuccess { result ->
            walletUsed.value = false
            val paymentUrl = result.paymentUrl
            when {
                // A wallet or upgrade result takes priority over any payment URL. When both flags
                // are true, the upgrade text is shown.
                result.upgraded == true || result.paidFromWallet == true -> {
                    onWalletPurchase(
                        if (result.upgraded == true) "پلن با موفقیت ارتقا یافت."
                        else "پرداخت از کیف پول انجام شد.",
                    )
                }
                // A null or blank URL, such as "  ", falls through to the else branch.
                !paymentUrl.isNullOrBlank() -> onCheckoutSuccess(paymentUrl)
                else -> {
                    statusMessage.value = "آدرس پرداخت دریافت نشد."
                    onCheckoutFallback("آدرس پرداخت دریافت نشد.")
                }
            }
        }
        .onFailure { error ->
            walletUsed.value = false
            // When the exception has no message, the default text is used for both the status and
            // the callback.
            val text = error.message ?: "شروع پرداخت ممکن نیست"
            statusMessage.value = text
            onCheckoutFallback(text)
        }
}

internal suspend fun startUpgradeAddress(
    dependencies: AppContainer,
    onOpenLogin: () -> Unit,
    isRadio: Boolean,
    selectedUsesWallet: Boolean,
    selectedPlan: MembershipPlan,
    upgradeQuote: MutableState<String?>,
    statusMessage: MutableState<String?>,
    walletUsed: MutableState<String?>,
    quotes: MutableState<Quote?>,
    upgradeResult: MutableState<UpgradeQuote?>,
) {
    statusMessage.value = null
    walletUsed.value = null
    val forceUnlimited = selectedPlan.id
    val isAuthenticated = dependencies.authClient.hasStoredToken()
    // Without a token the login callback runs, and nothing changes except the two cleared fields.
    if (!isAuthenticated) {
        onOpenLogin()
        return
    }
    if (isRadio) return
    // upgradeQuote holds the plan id while the quote is pending. Every later path sets it back to
    // null.
    upgradeQuote.value = forceUnlimited
    if (!selectedUsesWallet) {
        upgradeQuote.value = null
        quotes.value = Quote(forceUnlimited, false, false)
        return
    }
    kotlin.runCatching {
        dependencies.radioRepository.fetchRadioUrl(forceUnlimited)
    }
        .onSuccess {
            upgradeQuote.value = null
            upgradeResult.value = it
        }
        .onFailure { error ->
            upgradeQuote.value = null
            val message = error.message.orEmpty()
            // This matches the Persian server text or any message containing "active" in any case,
            // such as "No Active plan". A match yields Quote(id, true, false) and sets no status
            // message.
            if (message.contains("اشتراک فعالی برای ارتقا یافت نشد") ||
                message.contains("active", ignoreCase = true)
            ) {
                quotes.value = Quote(forceUnlimited, true, false)
                return@onFailure
            }
            // A blank or null error message falls back to the default text.
            statusMessage.value = message.ifBlank { "خطا در محاسبه مابه‌التفاوت" }
        }
}

/**
 * A plan picked for purchase, as the checkout dialog takes it: its id (title), whether it is a radio plan
 * (enabled: the radio quote and checkout, else the TV ones) and whether it is an upgrade (selected).
 */
class Quote(val title: String, val enabled: Boolean, val selected: Boolean)
