/*
 * A LazyColumn preset for screens: the caller's item builder runs in the list scope unchanged,
 * while this wrapper fixes the list's size and the vertical gap.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A screen-filling lazy list whose items stand spacing apart. */
@Composable
fun ScreenLazyColumn(spacing: Dp = 0.dp, content: LazyListScope.() -> Unit) {
    // spacedBy puts the gap only between items, not before the first or after the last.
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(spacing), content = content)
}
