/*
 * Shows a clickable Material card with a title, a subtitle, a linear progress bar and a caption,
 * coloured from LocalRadioColors. The whole card takes the click; the text lines and the bar are
 * stacked in one 14dp-padded column.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A clickable card: title, subtitle, the progress of amount (0..1) and its caption. */
@Composable
fun InfoCard(title: String, subtitle: String, amount: Float, caption: String, onClick: () -> Unit) {
    val theme = LocalRadioColors.current
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(14.dp)) {
            Text(title, color = theme.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = theme.textSecondary, fontSize = 12.sp)
            // The progress is passed as a lambda, so the bar reads amount when it draws; the 8dp
            // vertical padding separates the bar from the lines above and below it.
            LinearProgressIndicator(progress = { amount }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), color = theme.accent)
            Text(caption, color = theme.textSecondary, fontSize = 12.sp)
        }
    }
}
