/*
 * Runs the container's playback checks inside a child coroutine scope, and clears its cache
 * directory.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class PlaybackLaunchTask(
    private val controller: AppContainer,
) {
    suspend fun checkPlayback() {
        coroutineScope { runPlaybackChecks(controller) }
    }

    suspend fun clearCache() {
        controller.cacheDirectory.clear()
    }
}
