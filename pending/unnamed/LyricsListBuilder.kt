package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

class LyricsListBuilder(
    private val timestamp: Long,
    private val callbacks: ScreenActions,
    private val content: UnaryFunction,
    private val palette: ThemeColors,
    private val listState: MutableState<Any?>,
    private val lyricLines: List<Any?>,
    private val sections: List<Any?>,
    private val isSynced: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The section header is always the first item, above the lyric lines.
        scope.item {
            WalletSectionContent(
                timestamp = timestamp,
                callbacks = callbacks,
                content = content,
                palette = palette,
                listState = listState,
                lyricLines = lyricLines,
                sections = sections,
                isSynced = isSynced
            )
        }

        // Keys are each line's hashCode, so lines must hash differently; Compose rejects duplicate
        // keys in one list.
        scope.items(
            lyricLines,
            key = { it.hashCode() }
        ) { line ->
            LyricLineItem(line)
        }
    }
}
