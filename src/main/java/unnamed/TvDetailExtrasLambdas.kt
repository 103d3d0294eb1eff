package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed title slots of TvDetailExtras' dialogs. */
object TvDetailExtrasLambdas {
    val playlistPickerTitle: @Composable () -> Unit = { Text("افزودن به پلی‌لیست") }
    val problemReportTitle: @Composable () -> Unit = { Text("گزارش مشکل") }
}
