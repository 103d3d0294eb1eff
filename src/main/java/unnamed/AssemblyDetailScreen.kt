/*
 * Compose building blocks for an assembly detail view. The entry composable wraps
 * AssemblyDetailContent in the radio theme, passing the container as screenModel, onSeasonClick as
 * onBack and onPersonClick as contentLambda. shareLink builds a plain-text share intent from the
 * assembly's id and title. MetaLine shows a label over a value, and TaggedPersonChip shows a
 * clickable avatar and name, resolving avatar URLs against the API host.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AssemblyDetailScreen(
    assemblyId: Int,
    container: AppContainer,
    onSeasonClick: () -> Unit,
    onPersonClick: (Any?) -> Unit
) {
    AppTheme(ScreenRoute.Radio) {
        AssemblyDetailContent(
            assemblyIndex = assemblyId,
            screenModel = container,
            onBack = onSeasonClick,
            contentLambda = onPersonClick
        )
    }
}

fun shareLink(assemblyId: Int, context: Context, assembly: Assembly) {
    // A displayId is used only when it is non-null and positive. For example, null or 0 falls back
    // to assemblyId, while 17 gives a URL ending in /a/17.
    val finalId = assembly.displayId?.takeIf { it > 0 } ?: assemblyId
    val title = assembly.title
    val url = "https://radio.example/a/$finalId"
    // A null title becomes an empty string, so the message still contains the link.
    val text = "مراسم «${title ?: ""}» در رادیو نمونه:\n$url"
    val intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title ?: "")
            putExtra(Intent.EXTRA_TEXT, text)
        }

    // Any exception thrown while launching the chooser is discarded, so a failed share does
    // nothing visible.
    runCatching { context.startActivity(Intent.createChooser(intent, "اشتراک\u200cگذاری")) }
}

@Composable
fun MetaLine(
    label: String,
    value: String
) {
    val colors = LocalRadioColors.current
    // Returning before the Column means a blank value hides its label as well, so no row appears.
    if (value.isBlank()) return

    Column {
        Text(
            label,
            color = colors.secondaryText,
            fontSize = 10.sp,
            fontWeight = FontWeight.Black
        )
        Text(
            value,
            color = colors.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 2.dp)
        )
    }
}

@Composable
fun TaggedPersonChip(
    person: EntryInfo,
    onClick: () -> Unit
) {
    val colors = LocalRadioColors.current
    // The fixed 84dp width and the two-line name cap keep every chip the same width in a row.
    Column(
        modifier =
            Modifier
                .width(84.dp)
                .clip(RoundedCornerShape(14.dp))
                .border(1.dp, colors.borderColor, RoundedCornerShape(14.dp))
                .background(colors.cardBackground)
                .clickable(onClick = onClick)
                .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Relative avatar paths are resolved against the API host
        val avatar =
            when (val url = person.imagePath) {
                null -> null
                else ->
                    if (url.isBlank()) {
                        // A whitespace-only path is treated as no image, the same as null.
                        null
                    } else {
                        url
                            .trim()
                            .let { clean ->
                                when {
                                    clean.startsWith("http://") || clean.startsWith("https://") -> clean
                                    clean.startsWith("/") -> "https://api.example$clean"
                                    else -> "https://api.example/$clean"
                                }
                            }
                    }
            }

        RemoteImage(
            imageUrl = avatar,
            contentDescription = person.name,
            modifier = Modifier.size(48.dp).clip(CircleShape).background(colors.imagePlaceholder),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.height(6.dp))
        // A null name renders as empty text, while the avatar keeps its placeholder background.
        Text(
            person.name ?: "",
            color = colors.primaryText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
