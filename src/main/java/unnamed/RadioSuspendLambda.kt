/*
 * Runs one of several background jobs for an account settings screen, chosen by an integer index,
 * and writes each outcome into the view model's shared uiState. Each branch calls a repository or
 * its API, wraps the call in runCatching so errors become state rather than exceptions, then
 * merges the result into the current state with a compare-and-set retry loop. Index 3 loads the
 * profile and, only on success, starts indices 1 and 2 as separate coroutines in viewModelScope to
 * fill in subscription and wallet data. The other indices each refresh one slice of state: avatar,
 * contributions, follows, user, or transactions.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.max

internal class RadioSuspendLambda(
    private val viewModel: AccountSettingsViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                // Reads the state, builds a changed copy and retries whenever compareAndSet fails
                // because another coroutine wrote in between, so concurrent branches never
                // overwrite each other's fields.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, current.copy(avatarBusy = true))) break
                }
                // The busy flag is set before the request, so the screen shows progress while the
                // deletion runs; each outcome below sets it back to false.
                val result = runCatching { repository.deleteAvatar("radio") }
                result.onSuccess {
                    // The new user is built once from the state read here, outside the retry loop;
                    // if the user is null, nextUser is also null.
                    val nextUser = uiState.value.user?.let { AuthUser.copyWith(it, null) }
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current, current.copy(avatarBusy = false, user = nextUser, toast = "تصویر حذف شد"))) break
                    }
                }
                result.onFailure { error ->
                    while (true) {
                        val current = uiState.value
                        // A failure with no message falls back to a fixed Persian string shown as
                        // the toast.
                        val message = error.message ?: "حذف تصویر ناموفق بود"
                        if (uiState.compareAndSet(current, current.copy(avatarBusy = false, toast = message))) break
                    }
                }
            }

            1 -> {
                val userRepository = viewModel.userRepository
                val uiState = viewModel.uiState
                // getOrNull turns any failure into null, so a failed request leaves 0 days and a
                // null plan name rather than an error.
                val response = runCatching { userRepository.api.getRadioAccess("radio") }.getOrNull()
                val completedAtRaw = response?.subscription?.expiresAt
                val completedAtMs = PersianCalendarUtils.parseToMillis(completedAtRaw)
                // 8.64E7 ms = one day; partial days count as a whole day
                val remainingDaysValue = completedAtMs?.let {
                    // For example, an expiry 1.5 days ahead gives 1.296E8 / 8.64E7 = 1.5, which
                    // rounds up to 2; a past expiry gives a negative value clamped to 0, and an
                    // unparseable or absent date gives 0.
                    max(0, ceil((it - System.currentTimeMillis()) / 8.64E7).toInt())
                } ?: 0
                val dataUsageLabel = response?.subscription?.plan?.title
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, current.copy(subscriptionDays = remainingDaysValue, subscriptionPlanName = dataUsageLabel))) break
                }
            }

            2 -> {
                val repository = viewModel.repository
                val walletResponse = runCatching { repository.api.getWallet("radio") }.getOrNull()
                val uiState = viewModel.uiState
                // A failed request or a missing balance both show as 0.
                val balance = walletResponse?.balanceToman ?: 0L
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, current.copy(walletBalance = balance))) break
                }
            }

            3 -> {
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, current.copy(loading = true, error = null))) break
                }
                // Without a stored token the whole state is replaced by ProfileUiState(0), which
                // also discards the loading flag set just above.
                if (!repository.hasStoredToken()) {
                    uiState.value = ProfileUiState(0)
                    return
                }
                val result = runCatching { repository.getProfile("radio") }
                result.onSuccess { user ->
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current, current.copy(loading = false, user = user, error = null))) break
                    }
                    // The subscription and wallet jobs start only after the profile has loaded and
                    // run independently, so either may finish first and a failure in one does not
                    // affect the other.
                    viewModel.viewModelScope.launch { RadioSuspendLambda(viewModel, 1)(this) }
                    viewModel.viewModelScope.launch { RadioSuspendLambda(viewModel, 2)(this) }
                }
                result.onFailure { error ->
                    while (true) {
                        val current = uiState.value
                        val message = error.message ?: "خطا در دریافت پروفایل"
                        if (uiState.compareAndSet(current, current.copy(loading = false, error = message))) break
                    }
                }
            }

            4 -> {
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                // The tab is read once before the request, so switching tabs while it runs still
                // stores the result under the tab that was active at the start.
                if (uiState.value.contributionTab == "comments") {
                    // Always fetches the first page with 40 items; later pages are never requested
                    // here.
                    val commentsResponse = runCatching { repository.api.getMyComments(1, 40, "radio").items }
                    commentsResponse.onSuccess { comments ->
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current, current.copy(comments = comments))) break
                        }
                    }
                    commentsResponse.onFailure { error ->
                        while (true) {
                            val current = uiState.value
                            val message = error.message ?: "خطا در نظرات"
                            // On failure the list is emptied and a toast is set, so stale comments
                            // are not shown.
                            if (uiState.compareAndSet(current, current.copy(comments = emptyList<Any>(), toast = message))) break
                        }
                    }
                } else {
                    val likesResponse = runCatching { repository.api.getMyLyrics(1, 40, "radio").items }
                    likesResponse.onSuccess { likes ->
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current, current.copy(lyrics = likes))) break
                        }
                    }
                    likesResponse.onFailure { error ->
                        while (true) {
                            val current = uiState.value
                            val message = error.message ?: "خطا در لیریکس"
                            // On failure the lyrics list is emptied as well, mirroring the
                            // comments branch.
                            if (uiState.compareAndSet(current, current.copy(lyrics = emptyList<Any>(), toast = message))) break
                        }
                    }
                }
            }

            5 -> {
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                val followingResult = runCatching { repository.api.getFollowedMaddahs("radio") }
                followingResult.onSuccess { following ->
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current, current.copy(following = following))) break
                    }
                }
                followingResult.onFailure { error ->
                    while (true) {
                        val current = uiState.value
                        // On failure only a toast is set, and the previous following list is kept.
                        val message = error.message ?: "خطا در دنبال\u200cشوندگان"
                        if (uiState.compareAndSet(current, current.copy(toast = message))) break
                    }
                }
            }

            6 -> {
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                // A failure leaves the state untouched and shows no message.
                val userResult = runCatching { repository.getProfile("radio") }
                userResult.onSuccess { updatedUser ->
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current, current.copy(user = updatedUser))) break
                    }
                }
            }

            else -> {
                val uiState = viewModel.uiState
                // The filter is captured before the request, so the stored transactions match the
                // filter that was active when the request was sent.
                val filter = uiState.value.transactionFilter
                val transactionsResult = runCatching { viewModel.repository.api.getTransactions(1, 40, filter, "radio").items }
                transactionsResult.onSuccess { transactions ->
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current, current.copy(transactions = transactions))) break
                    }
                }
                transactionsResult.onFailure { error ->
                    while (true) {
                        val current = uiState.value
                        val message = error.message ?: "خطا در تراکنش\u200cها"
                        // On failure the old transactions stay in place and only a toast is shown.
                        if (uiState.compareAndSet(current, current.copy(toast = message))) break
                    }
                }
            }
        }
    }
}
