/*
 * Loads a payment quote into Compose state from a coroutine. It raises the loading flag in
 * anyInstance and clears the previous error and quote, then asks scope.paymentRepository for
 * either the detailed or the plain result. Success stores the quote in repository and sets
 * forceRefresh from its wallet balance, and failure stores a message in errorMessage. The loading
 * flag is lowered in both outcomes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class MediaInfoLoadLambda(
    val anyInstance: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val repository: MutableState<CheckoutQuote?>,
    val detailed: Boolean,
    val scope: AppContainer,
    val anyContext: String,
    val anyScope: Boolean,
    val forceRefresh: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        anyInstance.value = true
        errorMessage.value = null
        repository.value = null

        val radioRepository = scope.paymentRepository

        // loadDetailed also receives anyScope, while load uses only anyContext. Any exception from
        // either call is captured in result rather than escaping invoke.
        val result = runCatching {
            if (detailed) {
                radioRepository.loadDetailed(anyContext, anyScope)
            } else {
                radioRepository.load(anyContext)
            }
        }

        if (result.isSuccess) {
            // A null wallet balance counts as 0, so forceRefresh ends up false.
            val info = result.getOrThrow()
            repository.value = info
            // forceRefresh is true only for a positive wallet balance; zero or below leaves it false.
            forceRefresh.value = (info.walletBalance ?: 0L) > 0L
            anyInstance.value = false
        }

        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            // A throwable without a message falls back to a fixed error text.
            errorMessage.value = throwable.message ?: "خطا در بارگذاری اطلاعات پرداخت"
            anyInstance.value = false
        }

    }
}
