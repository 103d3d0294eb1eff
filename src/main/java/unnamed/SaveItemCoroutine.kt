/*
 * Saves a collection's trimmed title and description through fetchPlaylistPage, raising the saving
 * flag around the call and putting any failure message into the error state.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal suspend fun saveItem(
    saving: MutableState<Boolean>,
    error: MutableState<String?>,
    services: AppContainer,
    itemId: String,
    title: MutableState<String>,
    description: MutableState<String>,
    context: Context,
    onSaved: () -> Unit
) {
    saving.value = true
    error.value = null
    val result = runCatching {
        services.collections.fetchPlaylistPage(itemId, title.value.trim(), description.value.trim(), null)
    }
    result.onSuccess {
        Toast.makeText(context, "ذخیره شد", Toast.LENGTH_SHORT).show()
        onSaved()
    }.onFailure { e ->
        error.value = e.message ?: "خطا در ذخیره"
    }
    // Runs after either outcome, so the saving flag is cleared whether the save succeeded or
    // failed.
    saving.value = false
}
