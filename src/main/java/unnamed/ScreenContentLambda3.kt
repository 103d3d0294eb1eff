/*
 * Draws one top-bar or header piece chosen by caseId, colored from colorScheme and sending clicks
 * to onClick. Cases 0 and 1 are TopAppBars with no insets, case 2 is an icon-and-label row, and
 * every other value is a TextButton.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * For cases 2 and up, onClick is cast to () -> Unit, so at runtime it must be that function type
 * or the cast throws.
 */
class ScreenContentLambda3(
    private val caseId: Int,
    private val colorScheme: ThemeColors,
    private val onClick: Action,
) {

    @Composable
    operator fun invoke() {
        when (caseId) {
            // Zero insets stop the bar from adding its own system-bar padding, and the navigation
            // icon is TopBarIconLambda with case 2.
            0 -> TopAppBar(
                title = BackIcons.Title,
                navigationIcon = { TopBarIconLambda(2, onClick)(currentComposer, 0) },
                windowInsets = WindowInsets(0, 0, 0, 0),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorScheme.container,
                    navigationIconContentColor = colorScheme.onContainer,
                    titleContentColor = colorScheme.onContainer,
                ),
            )
            // This is the same bar as case 0, but with the edit title and TopBarIconLambda case 5.
            1 -> TopAppBar(
                title = EditActionIcons.Title,
                navigationIcon = { TopBarIconLambda(5, onClick)(currentComposer, 0) },
                windowInsets = WindowInsets(0, 0, 0, 0),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorScheme.container,
                    navigationIconContentColor = colorScheme.onContainer,
                    titleContentColor = colorScheme.onContainer,
                ),
            )
            // Uses 8 dp of padding on each axis, with the children starting at the left edge and
            // centered vertically.
            2 -> Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp, 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = onClick as () -> Unit,
                    content = { ScreenContentLambda(colorScheme, 10)(currentComposer, 0) },
                )
                // The label is a literal string, so it does not follow the app's locale.
                Text(
                    "حساب کاربری",
                    color = colorScheme.onContainer,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black,
                )
            }
            // Case 3 and the else branch differ only in the value passed to ComposableTextSlot, 10
            // versus 8, and that slot runs in the button's RowScope.
            3 -> TextButton(
                onClick = onClick as () -> Unit,
                content = { ComposableTextSlot(colorScheme, 10)(this, currentComposer, 0) },
            )
            else -> TextButton(
                onClick = onClick as () -> Unit,
                content = { ComposableTextSlot(colorScheme, 8)(this, currentComposer, 0) },
            )
        }
    }
}
