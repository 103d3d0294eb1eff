/*
 * Two suspend bodies share this class, chosen by the constructor used. The Boolean-first
 * constructor sets caseIndex 0 for tap detection, and the RadioHomeResponse constructor sets 1 to
 * build a video list.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureSuspendLambda private constructor(
    val caseIndex: Int,
    val anyContext: Any,
    val tag: Any,
    val anyScope: Boolean,
) : suspend (Any?) -> Any? {

    constructor(anyContext: RadioHomeResponse, tag: PageLoader, anyScope: Boolean) : this(1, anyContext, tag, anyScope)

    constructor(anyScope: Boolean, anyContext: () -> Unit, tag: () -> Unit) : this(0, anyContext, tag, anyScope)

    override suspend fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val result1 = p1 as PointerInputScope
                // With anyScope false, no detector is installed and invoke returns at once, so
                // taps are ignored.
                if (anyScope) {
                    val onDoubleTap = anyContext as () -> Unit
                    val onTap = tag as () -> Unit
                    result1.detectTapGestures(onDoubleTap = { onDoubleTap() }, onTap = { onTap() })
                }
                return Unit
            }
            else -> {
                val repoResult = anyContext as RadioHomeResponse
                val repository = tag as PageLoader
                val status = repoResult.videos
                // Null videos or null items count as an empty list and fall through to the network
                // fetch.
                val cachedList = status?.items ?: emptyList()

                if (cachedList.isNotEmpty()) {
                    // Cached items are sorted with ComparatorCreator(13) and cut to the first 20,
                    // so 35 cached items yield 20.
                    return cachedList.sortedWith(ComparatorCreator(13)).take(20)
                }

                val apiResult = runCatching {
                    repository.api.fetchByType("VIDEO", 20, anyScope)
                }
                // A failed fetch yields an empty list. Fetched results are sorted with
                // ComparatorCreator(14) and not trimmed here.
                return apiResult.getOrDefault(emptyList()).sortedWith(ComparatorCreator(14))
            }
        }
    }
}
