package unnamed

/**
 * Mode 0 collects the primary flow, 1 the secondary, and any other value the tertiary.
 */
suspend fun collectAdFlow(viewModel: SearchViewModel2, mode: Int) {
    val holder = when (mode) {
        0 -> viewModel.playback.primaryFlow
        1 -> viewModel.playback.secondaryFlow
        else -> viewModel.playback.tertiaryFlow
    }
    holder.flow.collect(AdFlowCollector(viewModel, mode))
}
