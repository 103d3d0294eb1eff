/*
 * Picks one of three playback flows by mode and collects it with an AdFlowCollector given the same
 * mode.
 */
package unnamed

suspend fun collectAdFlow(viewModel: PlayerViewModel, mode: Int) {
    val holder = when (mode) {
        0 -> viewModel.playback.nowPlayingFlow
        1 -> viewModel.playback.queueIndexFlow
        else -> viewModel.playback.shuffleFlow
    }
    holder.flow.collect(AdFlowCollector(viewModel, mode))
}
