/*
 * Repeats the repository's home load until one attempt succeeds, returning that success or else
 * the failure from the last attempt.
 */
package unnamed

import kotlinx.coroutines.delay

class PreloadRetryCoroutine(
    val fetcher: AppContainer,
) {
    // Up to three attempts, waiting a little longer before each retry.
    suspend fun invokeSuspend(): Result<RadioHomeResponse> {
        // The loop always runs at least once, so this placeholder failure is always replaced
        // before it can be returned.
        var currentResult: Result<RadioHomeResponse> = Result.failure(IllegalStateException("preload"))
        var attempt = 0
        while (attempt < 3) {
            val fetched = runCatching {
                // Only the first attempt may use cached data; every retry forces a reload.
                fetcher.repository.loadHome(forceReload = attempt > 0)
            }
            currentResult = fetched
            if (currentResult.isSuccess) {
                return currentResult
            }
            if (attempt < 2) {
                // Waits 700 ms after the first failure and 1400 ms after the second, with no wait
                // after the third.
                delay(700L * (attempt + 1).toLong())
            }
            attempt++
        }
        return currentResult
    }
}
