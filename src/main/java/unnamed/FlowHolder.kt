package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a state flow (kotlinx's ReadonlyStateFlow, asStateFlow()). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class FlowHolder<T>(val flow: StateFlow<T>) : StateFlow<T> by flow
