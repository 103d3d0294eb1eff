package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The home top bar's query field writes the typed text (case 0). */
class QueryUpdate(val caseId: Int, val query: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        query.value = text
    }
}

/** The home top bar's search (case 2): a non-blank query, trimmed, goes to the navigate callback. */
class QuerySubmit(val onNavigate: Function1<*, *>, val query: MutableState<String>, val caseId: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val text = query.value.trim()
        if (text.isNotEmpty()) (onNavigate as (String) -> Unit)(text)
    }
}

/** The home top bar's menu button opens the drawer (case 1). */
class DrawerOpen(val scope: CoroutineScope, val drawerState: DrawerState, val caseId: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { drawerState.open() }
    }
}

/** The home top bar's account picture (case 1): the signed-in user's action, else the other one. */
class StationClick(val onPlayerClick: Function0<*>, val onTogglePlayback: Function0<*>, val currentStation: State<*>, val caseId: Int) : () -> Unit {
    override fun invoke() {
        if (currentStation.value != null) onPlayerClick() else onTogglePlayback()
    }
}

/** The radio home's top bar: menu, query field (search on the keyboard's action), search button and account picture. */
@Composable
fun RadioHomeTopBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onMenuClick: () -> Unit,
    onSearchClick: () -> Unit,
    imageUrl: String?,
    hasStation: Boolean,
    onStationClick: () -> Unit
) {
    val colors = LocalRadioColors.current
    Row(
        Modifier.fillMaxWidth().background(colors.background).statusBarsPadding().padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        IconButton(onClick = onMenuClick) { Icon(Icons.Default.Menu, null, tint = colors.textPrimary) }
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text("جستجو...") },
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() })
        )
        IconButton(onClick = onSearchClick) { Icon(Icons.Default.Search, null, tint = colors.textPrimary) }
        if (hasStation && imageUrl != null) {
            CachedAsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(36.dp).clip(CircleShape).clickable(onClick = onStationClick)
            )
        } else {
            IconButton(onClick = onStationClick) { Icon(Icons.Default.AccountCircle, null, tint = colors.textSecondary) }
        }
    }
}
