package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The texts of the TV dialogs' buttons (TopBarIconLambda cases 8 and 9). */
object TvDialogLambdas {
    /** The playlist picker's close button. */
    @JvmField
    val playlistPickerButtonText: @Composable RowScope.() -> Unit = { Text("بستن") }

    /** The problem report's cancel button. */
    @JvmField
    val problemReportButtonText: @Composable RowScope.() -> Unit = { Text("انصراف") }
}
