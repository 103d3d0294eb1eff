/*
 * Handles the radio account's password change and save for the settings view model. Each public
 * entry launches a coroutine in viewModelScope. That coroutine marks the UI state busy, makes one
 * repository or api call, then clears busy and sets a success or error toast.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun AccountSettingsViewModel.changeRadioPassword(phone: String, password: String) {
    uiState.update { it.copy(busy = true) }
    // Busy is cleared on both outcomes, so the screen is not left in a busy state after the call.
    // A null error message falls back to the fixed failure text.
    runCatching {
        repository.api.changePassword("radio", PasswordChangeRequest(phone, password))
    }.onSuccess {
        uiState.update { it.copy(busy = false, toast = "رمز عبور تغییر کرد") }
    }.onFailure { error ->
        uiState.update { it.copy(busy = false, toast = error.message ?: "تغییر رمز ناموفق بود") }
    }
}

private suspend fun AccountSettingsViewModel.saveRadioAccount(phone: String, password: String) {
    uiState.update { it.copy(busy = true) }
    // On success, the user returned by verifyEmailCode replaces the one in the UI state.
    runCatching { repository.verifyEmailCode(phone, password, "radio") }
        .onSuccess { user ->
            uiState.update { it.copy(user = user, busy = false, toast = "اطلاعات ذخیره شد") }
        }
        .onFailure { error ->
            uiState.update { it.copy(busy = false, toast = error.message ?: "ذخیره ناموفق بود") }
        }
}

/** The security section's password change. */
fun AccountSettingsViewModel.changePassword(phone: String, password: String) {
    viewModelScope.launch { changeRadioPassword(phone, password) }
}

/** The account section's save. */
fun AccountSettingsViewModel.updateProfile(phone: String, password: String) {
    viewModelScope.launch { saveRadioAccount(phone, password) }
}
