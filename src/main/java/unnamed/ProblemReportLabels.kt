package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The playlist form's and the problem report's field labels. */
val playlistNameLabel: @Composable () -> Unit = { Text("نام پلی‌لیست") }

val playlistDescriptionLabel: @Composable () -> Unit = { Text("توضیحات") }

val problemDetailsPlaceholder: @Composable () -> Unit = { Text("توضیح مشکل…") }
