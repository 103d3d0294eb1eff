package unnamed

import androidx.compose.runtime.Composable

/** A statistic's card: the caption, then the amount's progress under its title and subtitle (InfoCard's layout). */
@Composable
fun StatCard(title: String, subtitle: String, caption: String, amount: Float, onClick: () -> Unit) =
    InfoCard(title, subtitle, amount, caption, onClick)
