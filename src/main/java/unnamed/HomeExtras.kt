/*
 * Builds the home screen's Compose blocks: a campaign card with a live countdown, a daily info bar
 * with a scrolling news line and a rotating four-slide panel, a story strip and a row of popular
 * tags. CampaignCard and DailyInfoBar each run their own LaunchedEffect loop to tick a local state
 * value, and the clock change is what triggers recomposition. All date work, both today's date and
 * matching calendar month-days, goes through PersianCalendarUtils. DailyInfoBar cleans the news
 * list before passing it to NewsMarquee, and it draws each slide through InfoSlide, with
 * ThemeModeContent supplying the lunar-date slide.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Renders one campaign as a tappable card and recomposes about once a second, because the
 * remembered clock below is rewritten every second and every derived figure is read from it.
 */
@Composable
fun CampaignCard(campaign: RadioCampaign, onClick: () -> Unit) {
    val r = LocalRadioColors.current
    // Holds the wall-clock time in milliseconds, so that the countdown can be recomputed from
    // campaign.endsAt on each tick.
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Keyed on campaign.id, so the loop restarts when the card is bound to another campaign and is
    // cancelled when the card leaves composition. The loop itself never ends on its own.
    LaunchedEffect(campaign.id) {
        while (true) {
            delay(1000)
            now.longValue = System.currentTimeMillis()
        }
    }
    // Gives a nullable epoch-millisecond value, and the null case is handled on the next line.
    val endTs = PersianCalendarUtils.parseToMillis(campaign.endsAt)
    // An endsAt that does not parse gives a zero difference, so the countdown shows 0/0/0 instead
    // of failing.
    val diffMs = (endTs ?: now.longValue) - now.longValue
    // An end time that has already passed is clamped to zero here. The integer division drops
    // leftover milliseconds.
    val totalSec = maxOf(0L, diffMs / 1000)
    // Worked example: totalSec 93,784 gives 1 day, then 7,384 s leaves 2 hours, and 93,784 % 3600
    // = 184 s gives 3 minutes. The seconds are never shown.
    val days = (totalSec / 86400).toInt()
    val hours = ((totalSec % 86400) / 3600).toInt()
    val minutes = ((totalSec % 3600) / 60).toInt()
    // A null participant count counts as 0. A null or negative display offset adds nothing, so it can never lower
    // the count.
    val reg = (campaign.participantCount ?: 0) + maxOf(0, campaign.participantDisplayOffset ?: 0)
    // A null, zero or negative maxParticipants is shown as unlimited.
    val cap = campaign.maxParticipants?.takeIf { it > 0 }
    // Converts the capacity to a formatted number with a unit suffix, or uses the fallback label
    // when cap is null.
    val capacityText = cap?.let { "${PersianCalendarUtils.formatNumber(it.toLong())} نفر" } ?: "نامحدود"

    // The card width comes from screenWidthFraction with 0.78f and 320.dp, and a tap anywhere on
    // the card calls onClick.
    Column(
        Modifier
            .width(screenWidthFraction(0.78f, 320.dp))
            .clip(RoundedCornerShape(24.dp))
            .background(Color(0xFF1A1A1A))
            .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(24.dp))
            .clickable(onClick = onClick)
    ) {
        // A square media area. The image, gradient, badges and countdown panel are all stacked
        // inside this Box.
        Box(Modifier.fillMaxWidth().aspectRatio(1f).background(Color(0xFF121212))) {
            // relative image paths are resolved against the API host
            val imageUrl = campaign.imagePath?.takeIf { !it.isBlank() }?.trim()?.let { raw ->
                if (raw.startsWith("http://") || raw.startsWith("https://")) raw
                else (if (raw.startsWith("/")) "https://api.media-portal.example" else "https://api.media-portal.example/") + raw
            }
            // imageUrl is null when imagePath is null or blank. A value that is already http or
            // https is used as-is after trimming.
            CachedAsyncImage(
                model = imageUrl,
                contentDescription = campaign.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                targetSize = 360.dp,
            )
            // gradient darkening
            Box(
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.35f), Color.Black.copy(alpha = 0.9f)))
                )
            )
            // Matches the type by exact, case-sensitive string. A null or unlisted type falls to
            // the generic label.
            val typeText = when (campaign.type) {
                "AUDIO" -> "صوت"
                "LINK" -> "لینک"
                "FINANCIAL" -> "مالی"
                else -> "پویش"
            }
            // A type badge pinned to the top end corner of the image.
            Text(
                typeText,
                color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Black,
                modifier = Modifier.align(Alignment.TopEnd).padding(12.dp)
                    .clip(CircleShape).background(Color.Black.copy(alpha = 0.55f))
                    .border(1.dp, Color.White.copy(alpha = 0.15f), CircleShape)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
            )
            // Shows the same adjusted count reg that the footer line repeats, so the two figures
            // always agree.
            val standLabel = "${PersianCalendarUtils.formatNumber(reg.toLong())} نفر"
            Text(
                standLabel,
                color = r.accent, fontSize = 10.sp, fontWeight = FontWeight.Black,
                modifier = Modifier.align(Alignment.TopStart).padding(12.dp)
                    .clip(CircleShape).background(Color.Black.copy(alpha = 0.55f))
                    .border(1.dp, Color.White.copy(alpha = 0.15f), CircleShape)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
            )
            // countdown bar bottom of media
            Column(
                Modifier.align(Alignment.BottomCenter).padding(12.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.Black.copy(alpha = 0.55f))
                    .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(16.dp))
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Three cells of equal weight, so days, hours and minutes share the panel width
                // evenly whatever their digit counts.
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    CountdownCell(days, "روز", Modifier.weight(1f))
                    CountdownCell(hours, "ساعت", Modifier.weight(1f))
                    CountdownCell(minutes, "دقیقه", Modifier.weight(1f))
                }
                Spacer(Modifier.height(8.dp))
                // This button calls the same onClick as the card, so tapping it or the card gives
                // the same result.
                Text(
                    "شرکت در پویش",
                    color = Color(0xFF231F20), fontSize = 12.sp, fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(r.accent)
                        .clickable(onClick = onClick)
                        .padding(vertical = 8.dp),
                )
            }
        }
        // A footer below the image with the name and a capacity/registration line.
        Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            // A null name shows as empty text and a long name is cut to one ellipsized line.
            Text(
                campaign.name.orEmpty(),
                color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Black,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(4.dp))
            // capacityText is either a count or the unlimited label, and the registration figure
            // is reg, which already includes the display offset.
            Text(
                "ظرفیت: $capacityText | ثبت نام: ${PersianCalendarUtils.formatNumber(reg.toLong())} نفر",
                color = r.accent.copy(alpha = 0.9f), fontSize = 11.sp, fontWeight = FontWeight.Bold,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * One countdown box: the number goes through NumberFormatter.formatInt with a small label under
 * it. The caller's modifier, such as a row weight, is applied before the clip and background.
 */
@Composable
fun CountdownCell(value: Int, label: String, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Black.copy(alpha = 0.45f))
            .padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            NumberFormatter.formatInt(value),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 11.sp, fontWeight = FontWeight.Black,
        )
        Text(label, color = Color.White.copy(alpha = 0.6f), fontSize = 9.sp)
    }
}

/**
 * Draws a news row and a rotating info panel. The panel cycles through four slides every six
 * seconds, and two of them show occasions picked from the given list.
 */
@Composable
fun DailyInfoBar(newsItems: List<String>, occasions: List<Occasion>) {
    val r = LocalRadioColors.current
    // Each item has its HTML stripped first, and only then are blank items dropped, so markup-only
    // entries also disappear.
    val cleaned = newsItems.map { NumberFormatter.stripHtml(it) }.filter { it.isNotBlank() }
    // The placeholder sentence is used when nothing survives cleaning, so NewsMarquee never gets
    // an empty list.
    val items = cleaned.ifEmpty { listOf("در حال حاضر خبر فوری فعالی برای نمایش وجود ندارد.") }

    // The current slide index. It always stays in 0..3.
    val slot = remember { mutableIntStateOf(0) }
    // Keyed on Unit, so the loop runs once for the life of the bar and is not restarted when the
    // news or occasions change. Every 6 s it steps to the next slide, going from 3 back to 0.
    LaunchedEffect(Unit) {
        while (true) { delay(6000); slot.intValue = (slot.intValue + 1) % 4 }
    }
    // Cached per occasions list, so today's date is read only when a different list instance
    // arrives. A null dateType, or any unrecognised one, takes the lunar branch.
    val nearest = remember(occasions) {
        // first occasion whose month-day matches today in its own calendar
        occasions.firstOrNull { occ ->
            val cal = occ.dateType ?: "LUNAR"
            // dateMonthDay is used as-is. Otherwise the first segment of dateLunar is dropped,
            // e.g. "1403-07-15" becomes "07-15". Occasions with neither are skipped. The match is
            // exact string equality with two-digit padding, so dateMonthDay must be zero-padded
            // "MM-DD".
            val md = occ.dateMonthDay ?: occ.dateLunar?.split("-")?.drop(1)?.joinToString("-") ?: return@firstOrNull false
            // Reads today inside the lambda, once for each occasion checked.
            val now = PersianCalendarUtils.today()
            when (cal) {
                "GREGORIAN" -> md == PersianCalendarUtils.padTwoDigits(now.month) + "-" + PersianCalendarUtils.padTwoDigits(now.day)
                "SOLAR" -> {
                    // For SOLAR occasions, today is turned into the Persian calendar before its
                    // month-day is compared.
                    val p = PersianCalendarUtils.gregorianToPersian(now.year, now.month, now.day)
                    md == PersianCalendarUtils.padTwoDigits(p.month) + "-" + PersianCalendarUtils.padTwoDigits(p.day)
                }
                else -> { // lunar
                    // Lunar and unknown types are compared against today's Islamic month-day.
                    val cd = PersianCalendarUtils.toIslamicDate(now)
                    md == PersianCalendarUtils.padTwoDigits(cd.month) + "-" + PersianCalendarUtils.padTwoDigits(cd.day)
                }
            }
        }
    }
    // occasion with the fewest days until its next date
    val nearestInfo = remember(occasions) {
        // Occasions with no dateMonthDay and no dateLunar are dropped. Each remaining one is
        // paired with its days until the next occurrence.
        occasions.mapNotNull { occ ->
            val cal = occ.dateType ?: "LUNAR"
            val md = occ.dateMonthDay ?: occ.dateLunar?.split("-")?.drop(1)?.joinToString("-") ?: return@mapNotNull null
            // Segments that are not numbers are silently dropped, so a partly malformed month-day
            // can leave fewer than two parts.
            val parts = md.split("-").mapNotNull { it.toIntOrNull() }
            // With fewer than two numbers the distance is 0. Such an occasion ties with one that
            // falls today and can win the minimum.
            val diffDays = if (parts.size >= 2) {
                val now = PersianCalendarUtils.today()
                // Today's Gregorian epoch day is the reference that each converted date is
                // measured against.
                val nowEpoch = java.time.LocalDate.of(now.year, now.month, now.day).toEpochDay()
                runCatching {
                    // The first conversion passes 0 as the last argument. If the result lies
                    // before today, a second one is tried with 1. Example: today 20,000 and first
                    // result 19,990, then a second result of 20,344 gives 344 days.
                    val a = PersianCalendarUtils.convertDate(cal, now, parts[0], parts[1], 0)
                    val epoch = java.time.LocalDate.of(a.year, a.month, a.day).toEpochDay()
                    if (epoch >= nowEpoch) epoch else {
                        // If the second conversion throws, the past epoch is kept and the maxOf
                        // below clamps it to 0. If the first one throws, getOrNull gives null and
                        // the distance also becomes 0.
                        runCatching { val b = PersianCalendarUtils.convertDate(cal, now, parts[0], parts[1], 1)
                            java.time.LocalDate.of(b.year, b.month, b.day).toEpochDay() }.getOrDefault(epoch)
                    }
                }.getOrNull()?.let { maxOf(0, (it - nowEpoch).toInt()) } ?: 0
            } else 0
            // TaggedItem pairs the occasion with its day count. nearestInfo reads it back
            // through .first and .second.
            TaggedItem(occ, diffDays)
        }.minByOrNull { it.second }
    }

    // Stacks the news row above the slide panel, with a small gap between them.
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        // The news row has a fixed 48 dp height, with a label chip at the start and the ticker
        // filling the rest.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF231F20))
                .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(12.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The chip takes the full row height so that its accent background reaches the row's
            // top and bottom edges.
            Row(
                Modifier.fillMaxHeight().background(r.accent).padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Icon(Icons.Default.Bolt, null, modifier = Modifier.size(14.dp), tint = Color(0xFF231F20))
                Text("خبر", color = Color(0xFF231F20), fontSize = 10.sp, fontWeight = FontWeight.Black)
            }
            // weight(1f) gives the ticker all the width the chip leaves. That width is the area
            // NewsMarquee measures to decide whether to scroll.
            Box(
                Modifier.weight(1f).fillMaxHeight().padding(horizontal = 10.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // items is never empty here, thanks to the placeholder above.
                NewsMarquee(items)
            }
        }
        Spacer(Modifier.height(6.dp))
        // The slide panel. Only the slide for the current slot is composed, with the position dots
        // overlaid at its end edge.
        Box(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF033860).copy(alpha = 0.4f))
                .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(12.dp)),
        ) {
            // slot 0 today, slot 1 today's occasion, slot 2 astronomical state, slot 3 upcoming occasion
            when (slot.intValue) {
                // Slide 0 converts today to the Persian calendar and prints it as year-MM-DD, with
                // the month and day zero-padded and the year left as-is.
                0 -> InfoSlide(Icons.Default.CalendarMonth, "امروز") {
                    val now = PersianCalendarUtils.today()
                    val p = PersianCalendarUtils.gregorianToPersian(now.year, now.month, now.day)
                    Text(
                        "${p.year}-${PersianCalendarUtils.padTwoDigits(p.month)}-${PersianCalendarUtils.padTwoDigits(p.day)}",
                        color = r.accent, fontSize = 12.sp, fontWeight = FontWeight.Black,
                    )
                }
                // Slide 1 shows empty text when no occasion matches today.
                1 -> InfoSlide(Icons.Default.Star, "مناسبت روز") {
                    Text(
                        nearest?.name.orEmpty(),
                        color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
                // Slide 2 delegates to ThemeModeContent, which shows the lunar date.
                2 -> InfoSlide(Icons.Default.DarkMode, "وضعیت نجومی") { ThemeModeContent() }
                else -> InfoSlide(Icons.Default.Schedule, "پیش\u200cرو") {
                    // Slide 3 shows the occasion with the fewest days to go, or empty text when
                    // the list gave no candidate. On equal days, minByOrNull keeps the earlier
                    // occasion in the list.
                    Text(
                        nearestInfo?.first?.name.orEmpty(),
                        color = r.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // Four position dots. The dot for the active slot is drawn taller and in the accent
            // colour.
            Column(
                Modifier.align(Alignment.CenterEnd).padding(end = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Index i matches the slot numbers 0..3 used by the when above.
                repeat(4) { i ->
                    Box(
                        modifier = Modifier
                            .width(2.dp)
                            .height(if (slot.intValue == i) 8.dp else 2.dp)
                            .clip(CircleShape)
                            .background(if (slot.intValue == i) r.accent else Color.White.copy(alpha = 0.1f)),
                    )
                }
            }
        }
    }
}

/** Today's lunar (Hijri) date: day, month name and year, for the astronomical slide. */
@Composable
fun ThemeModeContent() {
    // The text colour follows the shared radio theme.
    val r = LocalRadioColors.current
    // Converts today through the same toIslamicDate that the lunar occasion match uses, so the
    // slide and the match agree on the date.
    val h = PersianCalendarUtils.toIslamicDate(PersianCalendarUtils.today())
    // h.month is taken as 1-based. A month outside the names list would throw an index error here.
    Text(
        "${h.day} ${PersianCalendarUtils.islamicMonthNames[h.month - 1]} ${h.year}",
        color = r.accent, fontSize = 12.sp, fontWeight = FontWeight.Black,
    )
}

/**
 * The common slide layout: an icon in a small rounded box, then a faint label above whatever
 * content the caller passes.
 */
@Composable
fun InfoSlide(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, content: @Composable () -> Unit) {
    // Supplies the accent colour used for the icon tint and the label.
    val r = LocalRadioColors.current
    // Fills the whole panel, so each slide takes the parent's fixed height.
    Row(
        Modifier.fillMaxSize().padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // A framed icon box of 26 dp. The icon is tinted with the accent colour.
        Box(
            Modifier.size(26.dp).clip(RoundedCornerShape(8.dp))
                .background(Color.White.copy(alpha = 0.05f))
                .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(8.dp)),
            Alignment.Center,
        ) { Icon(icon, null, modifier = Modifier.size(14.dp), tint = r.accent) }
        // weight(1f) gives the text column the width left after the icon.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            // A very small, widely spaced label, drawn at reduced accent opacity so that the
            // content below stands out.
            Text(label, color = r.accent.copy(alpha = 0.6f), fontSize = 7.sp, fontWeight = FontWeight.Black, letterSpacing = (1.6).sp)
            Spacer(Modifier.height(2.dp))
            // The caller's content is composed in the column, right under the label.
            content()
        }
    }
}

/**
 * A header with an icon and two lines of text, then a horizontal list of story circles. Tapping a
 * circle calls onClick with that item's string.
 */
@Composable
fun MajaraStoryStrip(items: List<String>, expanded: Boolean, onClick: (String) -> Unit) {
    // Supplies the accent colour for the header icon and for each circle.
    val r = LocalRadioColors.current
    // The top padding separates the strip from the block above it.
    Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The icon box uses the same accent-tinted frame style as the tags header below.
            Box(
                Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)).background(r.accent.copy(alpha = 0.1f))
                    .border(1.dp, r.accent.copy(alpha = 0.2f), RoundedCornerShape(8.dp)),
                Alignment.Center,
            ) { Icon(Icons.Default.Movie, null, modifier = Modifier.size(16.dp), tint = r.accent) }
            // weight(1f) lets the title column take the rest of the header row.
            Column(Modifier.weight(1f)) {
                Text("ماجرا", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Black)
                Text(
                    "استوری ویدیوی مداحان",
                    color = Color.White.copy(alpha = 0.38f), fontSize = 10.sp, fontWeight = FontWeight.Bold,
                )
            }
        }
        // A lazy row, so circles are composed only as they scroll into view.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each circle gets the item string as its label and passes that same string back on
            // tap.
            items(items) { s ->
                StoryCircle(
                    label = s,
                    accent = r.accent,
                    onClick = { onClick(s) },
                )
            }
        }
    }
}

/**
 * Shows all items on one line. The line slides across the area only when it is measured as wider
 * than the area, and otherwise it stays still at the start.
 */
@Composable
fun NewsMarquee(items: List<String>) {
    // Joins the items with a spaced bullet, so several items form one continuous line of text.
    val text = items.joinToString("   •   ")
    // Both widths are in pixels and start at 0. Until the first layout reports them, canScroll is
    // false and the text does not move.
    var textWidth by remember { mutableIntStateOf(0) }
    // Filled from the outer Box's onSizeChanged callback.
    var areaWidth by remember { mutableIntStateOf(0) }
    // Needed to turn the pixel shift into the Dp that offset takes.
    val density = LocalDensity.current
    val infinite = rememberInfiniteTransition(label = "news")
    // True only once the area is measured and the text is strictly wider than it. Equal widths do
    // not scroll.
    val canScroll = areaWidth > 0 && textWidth > areaWidth
    // The duration is 220 ms per character, kept between 12 s and 90 s. So 30 characters give
    // 12,000 ms, 100 give 22,000 ms and 500 give 90,000 ms. The transition keeps running even when
    // canScroll is false.
    val progress by infinite.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = ((text.length * 220).coerceIn(12_000, 90_000)).toInt(), easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "newsShift",
    )
    // clipToBounds hides the parts of the shifted text that lie outside the area, and the size
    // callback records the area width.
    Box(
        modifier = Modifier.fillMaxWidth().clipToBounds().onSizeChanged { areaWidth = it.width },
        contentAlignment = Alignment.TopStart,
    ) {
        // The text starts one full area width away, so the travel begins off screen.
        val startPx = areaWidth.toFloat()
        // The total travel covers the area plus the text, so the text can enter fully and leave
        // fully before the animation restarts.
        val totalPx = (startPx + textWidth).toFloat()
        // With an area of 300 px and text of 900 px, the shift is -900 at progress 0, 0 at 0.75
        // and 300 at 1.
        val shiftValue = if (canScroll) progress * totalPx - textWidth else 0f
        // Converts pixels to Dp with the current density. offset follows the layout direction, so
        // in a right-to-left layout the movement is mirrored.
        val xDp = with(density) { shiftValue.toDp() }
        // softWrap false together with maxLines 1 keeps the joined text on a single line. Its
        // measured width feeds textWidth.
        Text(
            text,
            color = Color.White.copy(alpha = 0.8f), fontSize = 11.sp, fontWeight = FontWeight.Bold,
            softWrap = false,
            maxLines = 1,
            modifier = Modifier
                .onSizeChanged { textWidth = it.width }
                .offset(x = xDp),
        )
    }
}

/**
 * A header, then either a hint when there are no tags or a horizontal row of tag pills. Each pill
 * reports its own tag through onTag.
 */
@Composable
fun PopularTagsSection(tags: List<String>, onTag: (String) -> Unit) {
    // Supplies the accent colour for the header icon frame and tint.
    val r = LocalRadioColors.current
    // Fills the width so that both the hint and the row line up with the header padding.
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The icon box uses the same framed accent style as the story strip header.
            Box(
                Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)).background(r.accent.copy(alpha = 0.1f))
                    .border(1.dp, r.accent.copy(alpha = 0.2f), RoundedCornerShape(8.dp)),
                Alignment.Center,
            ) { Icon(Icons.Default.Tag, null, modifier = Modifier.size(14.dp), tint = r.accent) }
            // The title and a faint subtitle, stacked.
            Column {
                Text("تگ\u200cهای پربازدید", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Black)
                Text(
                    "بر اساس بیشترین پخش",
                    color = Color.White.copy(alpha = 0.35f), fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = (0.8).sp,
                )
            }
        }
        // An empty list shows a hint text in place of the row, so the section keeps its header
        // either way.
        if (tags.isEmpty()) {
            Text(
                "بعد از ثبت تگ و سبک برای آثار، اینجا نمایش داده می\u200cشود.",
                color = Color.White.copy(alpha = 0.4f), fontSize = 12.sp,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            )
        } else {
            // Tags are shown in the given order, and the bottom padding keeps the row off the next
            // section.
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) { items(tags) { t -> TagPill(t, onClick = { onTag(t) }) } }
        }
    }
}
