/*
 * Draws the drawer sheet in the LocalRadioColors palette. It shows a header with the user's name,
 * a row with the calendar and book buttons, and then a NavigationDrawerItem for each DrawerItem. A
 * click on an entry starts closing the drawer in the given coroutine scope and runs the entry's
 * action at once, without waiting for the close to finish.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The radio home's drawer: the signed-in user's name, the calendar and book buttons, then one
 * entry per item; an entry closes the drawer and runs its action.
 */
@Composable
fun DrawerPanel(
    items: List<DrawerItem>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    user: State<AuthUser?>,
    onCalendarClick: () -> Unit,
    onBookClick: () -> Unit,
    screenState: State<*>
) {
    val colors = LocalRadioColors.current
    ModalDrawerSheet(drawerContainerColor = colors.background) {
        // With no signed-in user, the header shows an empty string but keeps its padding.
        Text(user.value?.name ?: "", color = colors.textPrimary, fontSize = 16.sp, modifier = Modifier.padding(16.dp))
        Row(Modifier.padding(horizontal = 8.dp)) {
            // The two buttons call their callbacks directly and leave the drawer open.
            IconButton(onClick = onCalendarClick) { Icon(Icons.Default.CalendarMonth, null, tint = colors.accent) }
            IconButton(onClick = onBookClick) { Icon(Icons.AutoMirrored.Filled.MenuBook, null, tint = colors.accent) }
        }
        // Entries keep the list's order, and none is shown as selected. A null badge passes no
        // badge slot at all, rather than an empty text.
        items.forEach { item ->
            NavigationDrawerItem(
                label = { Text(item.title, color = colors.textPrimary) },
                selected = false,
                onClick = {
                    scope.launch { drawerState.close() }
                    item.onClick()
                },
                icon = { Icon(item.icon, null, tint = colors.textSecondary) },
                badge = item.badge?.let { { Text(it, color = colors.accent, fontSize = 10.sp) } }
            )
        }
    }
}
