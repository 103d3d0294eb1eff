package unnamed

import androidx.lifecycle.ViewModel

/** The playlist list's view model: a clicked audio's queue is handed on in its scope (ScreenComposable kind 2). */
class PlaylistViewModel : ViewModel()
