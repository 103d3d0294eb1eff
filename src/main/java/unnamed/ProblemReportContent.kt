/*
 * Two composable forms that bind their inputs to MutableState holders owned by the caller, writing
 * each edit straight back so the caller reads current values when it submits. The playlist form
 * edits a name and a second text. The report form lets the user pick one entry from
 * problemCategories and type details. Both show errorMessage under the inputs while it is
 * non-null, but only the report form clears it when the user types, so the playlist form's caller
 * must reset it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Playlist form: a single-line name field, a second text field and an optional error line.
@Composable
fun PlaylistFormContent(
    colors: ThemeColors,
    name: MutableState<String>,
    description: MutableState<String>,
    errorMessage: MutableState<String?>
) {
    Column {
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            label = playlistNameLabel,
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colors.textPrimary,
                unfocusedTextColor = colors.textPrimary,
                focusedBorderColor = colors.accent,
                unfocusedBorderColor = colors.border
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // This field sets no singleLine or line limit, and editing it leaves errorMessage
        // unchanged.
        OutlinedTextField(
            value = description.value,
            onValueChange = { description.value = it },
            label = playlistDescriptionLabel,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colors.textPrimary,
                unfocusedTextColor = colors.textPrimary,
                focusedBorderColor = colors.accent,
                unfocusedBorderColor = colors.border
            )
        )
        // The !! relies on errorMessage keeping the same value between this null check and the
        // read within one composition.
        if (errorMessage.value != null) {
            Text(errorMessage.value!!, modifier = Modifier.padding(top = 8.dp), color = Color(0xFFFF8A80))
        }
    }
}

/**
 * Only one category can be selected because a click replaces selectedKey; null means none is
 * chosen yet, and clicking the active entry keeps it selected.
 */
@Composable
fun ProblemReportContent(
    colors: ThemeColors,
    selectedKey: MutableState<String?>,
    draft: MutableState<String>,
    errorMessage: MutableState<String?>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text("نوع مشکل", color = colors.textSecondary, fontSize = 12.sp)
        // Categories are laid out two per row; a lone last item is padded with a spacer.
        problemCategories.chunked(2).forEach { rowItems ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                rowItems.forEach { (key, label) ->
                    val active = selectedKey.value == key
                    Text(
                        text = label,
                        color = if (active) colors.accent else colors.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = if (active) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                            .background(if (active) colors.accent.copy(alpha = 0.15f) else colors.surface)
                            .clickable { selectedKey.value = key }
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                    )
                }
                // For example, five categories form rows of 2, 2 and 1, and this spacer fills the
                // second weight slot so the lone chip stays half width like the others.
                if (rowItems.size == 1) Spacer(modifier = Modifier.weight(1f))
            }
        }
        OutlinedTextField(
            value = draft.value,
            onValueChange = {
                draft.value = it
                errorMessage.value = null
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = problemDetailsPlaceholder,
            minLines = 3,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colors.textPrimary,
                unfocusedTextColor = colors.textPrimary,
                focusedBorderColor = colors.accent,
                unfocusedBorderColor = colors.textSecondary.copy(alpha = 0.4f)
            )
        )
        // As above, the null check guards the !! read within the same composition.
        if (errorMessage.value != null) {
            Text(errorMessage.value!!, color = Color(0xFFF87171), fontSize = 12.sp)
        }
    }
}
