package unnamed

import androidx.compose.runtime.MutableState

class MediaInfoLoadLambda(
    val anyInstance: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val repository: MutableState<Any?>,
    val detailed: Boolean,
    val scope: AppContainer,
    val anyContext: String,
    val anyScope: Boolean,
    val forceRefresh: MutableState<Boolean>,
) : suspend (Any?) -> Any? {

    /**
     * The old result and error are cleared and the loading flag raised before the request starts.
     */
    override suspend fun invoke(p1: Any?): Any? {
        anyInstance.value = true
        errorMessage.value = null
        repository.value = null

        val radioRepository = scope.paymentRepository

        val result = runCatching {
            if (detailed) {
                radioRepository.loadDetailed(anyContext, anyScope)
            } else {
                radioRepository.load(anyContext)
            }
        }

        if (result.isSuccess) {
            val info = result.getOrThrow()
            repository.value = info
            // forceRefresh is true only for a positive amount; zero or below leaves it false.
            forceRefresh.value = info.amount > 0L
            anyInstance.value = false
        }

        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            // A throwable without a message falls back to the fixed text.
            errorMessage.value = throwable.message ?: "خطا در بارگذاری اطلاعات پرداخت"
            anyInstance.value = false
        }

        return Unit
    }
}
