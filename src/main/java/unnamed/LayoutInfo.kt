package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A TV title's comments (the detail screen's comment section): the title's kind and display id, the comments shown
 * and the last message; the comments load on creation, and postTvComment posts and reloads them.
 */
class LayoutInfo(
    @JvmField val tvRepository: AnimeRepository,
    @JvmField val contentType: String,
    @JvmField val contentId: Int,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(TvCommentsUiState())

    init {
        viewModelScope.launch {
            runCatching { tvRepository.getComments(contentType, contentId) }
                .onSuccess { uiState.value = uiState.value.copy(comments = it) }
        }
    }
}

data class TvCommentsUiState(
    @JvmField val comments: List<TvTitleComment> = emptyList(),
    @JvmField val message: String? = null,
)

/** The app's lifecycle effect (CallbackCase 10): queued analytics events are sent when the app stops. */
class LifecycleObserverImpl(private val container: AppContainer, private val kind: Int) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        EventBatcher.flush(true)
    }
}
