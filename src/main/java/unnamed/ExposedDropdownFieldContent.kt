/*
 * Draws the anchor field and the menu inside an ExposedDropdownMenuBox. The field shows the genre
 * of the TvListingFilter held in selectedFilter, is read-only, and anchors the menu. expandedState
 * drives both the trailing icon and whether the menu is open, and the menu items get
 * selectedFilter, onSelect, options and expandedState.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public class ExposedDropdownFieldContent(
  public val enabled: Boolean,
  public val selectedFilter: MutableState<Any>,
  public val expandedState: MutableState<Any>,
  public val onSelect: Function1<Any, Unit>,
  public val options: List<*>,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
  public override operator fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
    // The field falls back to a fixed label when StringUtils.isNullOrEmpty accepts the genre, and
    // selectedFilter must hold a TvListingFilter or the cast throws. The dismiss callback is
    // remembered without keys, so it keeps the first expandedState it saw even if a different
    // state object is passed later; expandedState must hold a Boolean for the expanded cast.
    val content: @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
      var displayGenre: String = (selectedFilter.value as TvListingFilter)
              .genre.takeUnless { StringUtils.isNullOrEmpty(it) }
              ?: ("همه ژانرها")
      OutlinedTextField(
               value = displayGenre, onValueChange = remember { SizeLambda(15) } as (String) -> Unit,
              modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable
              , enabled), enabled = enabled, readOnly = true, label = ComposableSingletons.lambda1 as @Composable () -> Unit, trailingIcon =
              ScreenContentLambda4(4, expandedState) as @Composable () -> Unit, shape = RoundedCornerShape(12.dp), colors
              = filterFieldColors())
      ExposedDropdownMenu(expanded = expandedState.value as Boolean, onDismissRequest =
              remember { DragCallback(25, expandedState as MutableState<Boolean>) }, content =
              SettingsMenuContent(selectedFilter, onSelect, options, expandedState) as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit)
    }
    // A composable lambda with a receiver runs as a (receiver, Composer, Int) function at runtime.
    @Suppress("UNCHECKED_CAST")
    val body = content as ComposableLambda
    body(scope, composer, changed)
  }
}
