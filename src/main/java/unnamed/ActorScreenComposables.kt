/*
 * Compose UI pieces for an actor page: a hero header with a backdrop, circular avatar, name and
 * stats line; poster cards for filmography entries; and timeline rows that pair a year label with
 * a horizontally scrolling list of those posters. Every composable here reads its colors from
 * LocalRadioColors, so all of them must run under a provider of that local. A poster click travels
 * up through onOpen as the item's slug and type. TvActorScreen passes its arguments into
 * TvScreenComposable and renders the result inside AppTheme with the Tv route.
 */
package unnamed

import androidx.compose.foundation.background
import coil.compose.AsyncImage
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ActorHeroHeader(
    title: String, subtitle: String?,
    profileImageUrl: String, backdropImageUrl: String,
    filmographyCount: Int?, popularity: String?
) {
    // Theme colors are read once per composition and reused for the scrim, the avatar border and
    // background, and the text.
    val c = LocalRadioColors.current
    Box(
        modifier = Modifier.fillMaxWidth().height(220.dp).padding(horizontal = 12.dp)
            .clip(RoundedCornerShape(16.dp))
    ) {
        // Backdrop
        AsyncImage(model = backdropImageUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        // Drawn after the backdrop so it sits on top of it. It runs from transparent at the top to
        // the nearly opaque surface color at the bottom, behind the bottom-aligned column, so the
        // text stays readable over any backdrop.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color.Transparent, c.surface.copy(alpha = 0.95f)))),
        )
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Profile avatar
            AsyncImage(
                model = profileImageUrl,
                contentDescription = title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(88.dp).clip(CircleShape)
                    .border(2.dp, c.border.copy(alpha = 0.5f), CircleShape)
                    .background(c.background),
            )
            Text(
                text = title,
                color = c.titleColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 10.dp),
            )
            // A null, empty or whitespace-only subtitle produces no Text at all, so no blank line
            // takes up space.
            if (!subtitle.isNullOrBlank()) {
                Text(text = subtitle, color = c.subtitleColor, fontSize = 13.sp)
            }
            // Stats row
            val stats = buildString {
                // Each part is added only when present, and the separator only when something
                // comes before it. A count formatted as N with popularity "High" gives "N · High",
                // a null count gives just "High", and neither part gives an empty string.
                if (filmographyCount != null) append("${NumberFormatter.formatInt(filmographyCount)}")
                if (!popularity.isNullOrBlank()) {
                    if (isNotEmpty()) append(" · ")
                    append(popularity)
                }
            }
            // The stats Text is skipped when both parts were missing.
            if (!stats.isBlank()) {
                Text(text = stats, color = c.subtitleColor, fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
            }
        }
    }
}

@Composable
fun FilmographyPoster(item: FilmographyItem, onClick: () -> Unit) {
    val c = LocalRadioColors.current
    // Only an exact, case-sensitive match on "series" gets the first label; every other type
    // value, including unknown ones, gets the second.
    val typeLabel = when (item.type) { "series" -> "سریال"; else -> "فیلم" }
    Column(
        modifier = Modifier.width(108.dp).clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val raw = item.imageUrl
        // Relative image paths are joined to a fixed base host. "/p/a.jpg" and "p/a.jpg" both
        // become the host plus "/p/a.jpg", so exactly one slash separates the two. Full http or
        // https URLs pass through after trimming, and a null or blank value yields a null model.
        val resolvedImg =
            if (raw.isNullOrBlank()) null
            else {
                val v = raw.trim()
                when {
                    v.startsWith("http://") || v.startsWith("https://") -> v
                    v.startsWith("/") -> "https://api.media.example$v"
                    else -> "https://api.media.example/$v"
                }
            }
        // A 2:3 aspect ratio against the fixed 108dp column width makes every poster 162dp tall,
        // so posters in a row line up.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(10.dp))
                .background(c.background)
                .border(1.dp, Color.White.copy(alpha=0.1f), RoundedCornerShape(10.dp))
        ) {
            // With a null model no image is loaded, and the box's background color stays visible.
            AsyncImage(model = resolvedImg, contentDescription = item.title, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
            // Type badge (bottom overlay)
            Box(
                modifier = Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f))))
                    .padding(horizontal = 6.dp, vertical = 6.dp),
            ) {
                Text(text = typeLabel, color = Color.White.copy(alpha = 0.85f), fontSize = 10.sp)
            }
        }
        // Title below the poster
        Text(
            text = item.title ?: "",
            color = c.titleColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 6.dp).fillMaxWidth(),
        )
    }
}

@Composable
fun FilmographyYearTimelineRow(
    year: Int?,
    items: List<FilmographyItem>,
    onOpen: (slug: String, type: String) -> Unit,
) {
    val c = LocalRadioColors.current
    // Forces left-to-right layout so the year column stays on the left and posters run from left
    // to right, whatever the ambient direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // The fixed 112dp year column right-aligns its label against the divider, so rows for
            // different years start their posters at the same x offset. A null year shows an empty
            // label.
            Box(
                modifier = Modifier.width(112.dp),
                contentAlignment = Alignment.TopEnd,
            ) {
                Text(
                    text = year?.toString() ?: "",
                    color = c.subtitleColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(horizontal = 10.dp)
                    .background(c.border.copy(alpha = 0.3f)),
            )
            LazyRow(
                contentPadding = PaddingValues(end = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // LazyRow needs each key to be unique within the row. Combining year, id and slug
                // keeps keys distinct as long as no two items share both id and slug. Each click
                // passes the item's slug and type to onOpen.
                items(items, key = { "${year}-${it.id}-${it.slug}" }) { item ->
                    FilmographyPoster(
                        item = item,
                        onClick = { onOpen(item.slug, item.type) },
                    )
                }
            }
        }
    }
}

@Composable
fun TvActorScreen(
    container: AppContainer,
    actorId: Int,
    onBack: () -> Unit,
    onOpenContent: (slug: String, type: String) -> Unit,
) {
    // onBack is wrapped in Action. onOpenContent is adapted into a BinaryFunction that casts both
    // of its arguments to String before calling it, so a non-String argument would throw
    // ClassCastException at that point.
    AppTheme(route = ScreenRoute.Tv, content = TvScreenComposable(actorId, container, Action(onBack), BinaryFunction { slug, type -> onOpenContent(slug as String, type as String) }, 0) as @Composable () -> Unit)
}
