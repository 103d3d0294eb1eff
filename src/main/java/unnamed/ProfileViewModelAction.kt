package unnamed

import kotlinx.coroutines.flow.update

/**
 * The profile hub's no-argument actions on its view model: 0 clears the message once it has been shown,
 * 1 closes the open section (back to the menu page).
 */
class ProfileViewModelAction(private val viewModel: AccountSettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.uiState.update { it.copy(toast = null) } else viewModel.selectSection(null)
    }
}
