package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A labelled line of the assembly details (time, address): the label, then the value; shown even when the value is empty. */
@Composable
fun InfoRow(label: String, value: String) {
    val colors = LocalRadioColors.current
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(label, color = colors.secondaryText, fontSize = 11.sp, fontWeight = FontWeight.Black)
        Text(value, color = colors.primaryText, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}
