package unnamed

import kotlinx.coroutines.flow.update

/** The security section's loader: the signed-in devices and the 2FA state; a failure shows its message. */
suspend fun AccountSettingsViewModel.loadSessions() {
    runCatching { repository.api.getSessions("radio") to repository.api.get2faStatus("radio").enabled }
        .onSuccess { (sessions, twoFactor) -> uiState.update { it.copy(sessions = sessions, twoFactorEnabled = twoFactor) } }
        .onFailure { error -> uiState.update { it.copy(toast = error.message ?: "خطا در نشست‌ها") } }
}
