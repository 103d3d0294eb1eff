package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The profile hub's actions: each launches its section's task in the view model's scope. */
fun AccountSettingsViewModel.deleteAvatar() {
    viewModelScope.launch { RadioSuspendLambda(this@deleteAvatar, 0).invoke(this) }
}

fun AccountSettingsViewModel.revokeSession(sessionId: String) {
    viewModelScope.launch { closeSession(this@revokeSession, sessionId) }
}

fun AccountSettingsViewModel.unfollow(personId: String) {
    viewModelScope.launch { unfollowPerson(this@unfollow, personId) }
}

fun AccountSettingsViewModel.deletePlaylist(playlistId: String) {
    viewModelScope.launch { deletePlaylist(this@deletePlaylist, playlistId) }
}

/** A wallet top-up of [amount] toman: the checkout's payment url lands in checkoutUrl. */
fun AccountSettingsViewModel.walletTopUp(amount: Long) {
    viewModelScope.launch { RadioStartTask(amount, this@walletTopUp).run(this) }
}

/** The contributions section's tab: the state takes it, then the tab's list loads (the loader reads the tab). */
fun AccountSettingsViewModel.setContributionTab(tab: String) {
    uiState.update { it.copy(contributionTab = tab) }
    viewModelScope.launch { RadioSuspendLambda(this@setContributionTab, 4).invoke(this) }
}

/** The transactions' filter (all, in, out): the state takes it, then the list loads with it as its direction. */
fun AccountSettingsViewModel.setTransactionFilter(filter: String) {
    uiState.update { it.copy(transactionFilter = filter) }
    viewModelScope.launch { RadioSuspendLambda(this@setTransactionFilter, 7).invoke(this) }
}
