package unnamed

import kotlinx.coroutines.CoroutineScope

/** The screens' name for the composition's CoroutineScope (rememberCoroutineScope). */
typealias ScreenScope = CoroutineScope
