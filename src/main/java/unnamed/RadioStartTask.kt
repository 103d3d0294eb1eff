/*
 * Starts a wallet checkout for the amount in durationMs through the repository's API and reports
 * progress through stateHolder's uiState. Amounts under 1000 only set an error. Otherwise busy is
 * raised while the call runs, then either a checkout URL or an error is stored and busy is
 * cleared.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RadioStartTask(
        private val durationMs: Long,
        private val stateHolder: AccountSettingsViewModel
    ) {
        suspend fun run(scope: CoroutineScope) {
            // For example, 999 sets the error and returns without touching busy or calling the
            // API, while 1000 proceeds.
            if (durationMs < 1000L) {
                stateHolder.uiState.update {
                    it.copy(
                        error = "مبلغ شارژ حداقل ۱٬۰۰۰ تومان است"
                    )
                }
                return
            }
            stateHolder.uiState.update {
                it.copy(
                    busy = true
                )
            }
            // Every outcome after this point clears busy. A null or blank paymentUrl counts as
            // failure, and a thrown error shows its own message or, if that is null, a fixed
            // fallback text.
            try {
                val checkout =
                    stateHolder.repository.api.checkoutWallet(WalletCheckoutRequest(durationMs), "radio")
                if (checkout.paymentUrl.isNullOrBlank()) {
                    stateHolder.uiState.update { it.copy(error = "آدرس پرداخت دریافت نشد", busy = false) }
                } else {
                    stateHolder.uiState.update { it.copy(checkoutUrl = checkout.paymentUrl, busy = false) }
                }
            } catch (error: Throwable) {
                stateHolder.uiState.update {
                    it.copy(error = error.message ?: "خطا در شارژ کیف پول", busy = false)
                }
            }
        }
    }
