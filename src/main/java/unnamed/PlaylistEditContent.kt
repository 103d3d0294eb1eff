/*
 * Renders the body of the playlist edit screen as a callable object whose state lives entirely in
 * MutableState holders supplied by the caller. invoke shows a loading box, an error box, a
 * not-found box or the edit form, depending on those holders. The form binds two text fields to
 * nameState and descriptionState, so they show whatever those holders already contain. Save checks
 * the trimmed name, raises savingState and calls repository.updatePlaylistName in scope. Success
 * copies the new values into selectedPlaylist, shows a toast and calls onBack; failure writes the
 * message to errorText, which appears under the fields.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** محتوای داخل Scaffold صفحهٔ ویرایش پلی‌لیست. */
class PlaylistEditContent(
    val isLoading: MutableState<Boolean>,
    val errorText: MutableState<String?>,
    val selectedPlaylist: MutableState<PlaylistDetail?>,
    val colors: ThemeColors,
    val scope: CoroutineScope,
    val repository: AppContainer,
    val context: Context,
    val onBack: () -> Unit,
    val nameState: MutableState<String>,
    val descriptionState: MutableState<String>,
    val savingState: MutableState<Boolean>
) {
    /**
     * The invoke operator lets an instance be called directly with the padding, wherever a content
     * lambda taking PaddingValues is expected.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Branch order matters: loading wins over everything, and the full-screen error only
        // appears while no playlist is loaded. Once selectedPlaylist is set, errors fall through
        // to the form and show inline.
        when {
            isLoading.value -> LoadingBox(Modifier.padding(padding).fillMaxSize())
            errorText.value != null && selectedPlaylist.value == null -> errorBox(
                message = errorText.value!!,
                modifier = Modifier.padding(padding),
                onRetry = action@{ return@action }
            )
            selectedPlaylist.value == null -> errorBox("پلی‌لیست یافت نشد", Modifier.padding(padding), onRetry = {})
            else -> {
                // The outer padding is applied before verticalScroll and the 16dp padding after
                // it, so the inner margin scrolls along with the fields.
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each keystroke writes nameState, which recomposes the save button and
                    // updates its enabled check.
                    OutlinedTextField(
                        value = nameState.value,
                        onValueChange = { nameState.value = it },
                        label = EditMenuRefs.nameLabel,
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = colors.text,
                            unfocusedTextColor = colors.text,
                            cursorColor = colors.accent,
                            focusedBorderColor = colors.accent,
                            unfocusedBorderColor = colors.border,
                            focusedLabelColor = colors.accent,
                            unfocusedLabelColor = colors.muted
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(12.dp))
                    // Unlike the name field, this one is not single-line, so it starts at three
                    // lines and can grow.
                    OutlinedTextField(
                        value = descriptionState.value,
                        onValueChange = { descriptionState.value = it },
                        label = EditMenuRefs.descriptionLabel,
                        minLines = 3,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = colors.text,
                            unfocusedTextColor = colors.text,
                            cursorColor = colors.accent,
                            focusedBorderColor = colors.accent,
                            unfocusedBorderColor = colors.border,
                            focusedLabelColor = colors.accent,
                            unfocusedLabelColor = colors.muted
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                    // This inline error shows validation and save failures while the form stays
                    // visible, because the branch above only covers the case with no playlist.
                    if (errorText.value != null) {
                        Text(
                            text = errorText.value!!,
                            color = Color(0xFFFF8A80),
                            fontSize = 13.sp,
                            modifier = Modifier.padding(top = 12.dp)
                        )
                    }
                    Spacer(Modifier.height(24.dp))
                    // Saving is blocked while a save runs and while the trimmed name is empty. For
                    // example, a name of "   " trims to "" and leaves the button disabled, and a
                    // second tap during a save cannot start another update.
                    val saveLabel = if (savingState.value) "در حال ذخیره…" else "ذخیره"
                    GoldButton(
                        text = saveLabel,
                        enabled = !savingState.value && nameState.value.trim().isNotEmpty(),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = action@{
                            // The handler repeats the checks itself. A missing id or a blank name
                            // only sets errorText and returns, before savingState is touched.
                            val plId = selectedPlaylist.value?.id
                            if (plId == null) {
                                errorText.value = "اطلاعات پلی‌لیست نامعتبر است"
                                return@action
                            }
                            // The trimmed name is both sent and stored locally, e.g. "  Jazz  "
                            // becomes "Jazz".
                            val name = nameState.value.trim()
                            if (name.isEmpty()) {
                                errorText.value = "نام پلی‌لیست نمی‌تواند خالی باشد"
                                return@action
                            }
                            // Set before launching, so the label switches and the button disables
                            // in the same frame as the tap.
                            savingState.value = true
                            scope.launch {
                                when (val result = repository.updatePlaylistName(plId, name, descriptionState.value)) {
                                    is ApiResult.Success -> {
                                        // Only name and description are replaced in the local
                                        // copy, so the rest of the caller's playlist state stays
                                        // as loaded.
                                        selectedPlaylist.value = selectedPlaylist.value?.copy(
                                            name = name,
                                            description = descriptionState.value.trim()
                                        )
                                        Toast.makeText(context, "پلی‌لیست ذخیره شد", Toast.LENGTH_SHORT).show()
                                        onBack()
                                    }
                                    is ApiResult.Error -> errorText.value = result.message
                                }
                                // Reset after either outcome. On success this runs after onBack
                                // has already been called.
                                savingState.value = false
                            }
                        }
                    )
                }
            }
        }
    }
}
