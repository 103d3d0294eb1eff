package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The person page's view model (maddah or speaker, route radio/person/{displayId}): the person and their lists in
 * state, loaded on creation and again by load (retry); follow, notify and rating go through radioRepository.
 */
class PersonViewModel(
    @JvmField val personId: Int,
    @JvmField val radioRepository: RadioRepository,
    @JvmField val authClient: AuthClient,
) : ViewModel() {
    @JvmField
    val state = StateHolder(PersonUiState(null, null, null, null, false, false, null, null, null, null, null, null, null, 32764))

    init {
        load()
    }

    fun load() {
        viewModelScope.launch { loadPersonState(this@PersonViewModel) }
    }
}
