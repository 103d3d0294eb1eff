/*
 * Two private suspend wrappers that open or close a drawer.
 */
package unnamed

import androidx.compose.material3.DrawerState

private suspend fun openDrawer(drawerState: DrawerState) {
    drawerState.open()
}

private suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
