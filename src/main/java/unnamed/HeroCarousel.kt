/*
 * Draws a swipeable stack of hero cards and a row of category chips that chooses what the stack
 * shows. HeroCardStack keeps at most nine items and holds the selected index in state. It draws
 * every card on top of the others and animates each card's offset, scale and alpha from its
 * wrapped distance to the selected card. Horizontal drags and taps change the selection, and a tap
 * on the selected card calls onSelect. The mode string picks the card body: AlbumHeroCardContent
 * for "albums", NewsHeroCardContent for "news" and CoverHeroCardContent for anything else.
 * HeroModeChips marks the chip whose key equals mode and reports taps so the caller can change
 * mode, which sends the stack back to its first card.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

/**
 * Each key is compared with the mode string: "albums" and "news" pick card layouts in
 * HeroCardStack, and "video" and "assemblies" change text and badges in CoverHeroCardContent.
 */
val heroCategories = listOf(
    HeroCategory("music", "صوت", Icons.Default.MusicNote),
    HeroCategory("video", "ویدیو", Icons.Default.Videocam),
    HeroCategory("albums", "آلبوم‌ها", Icons.Default.Album),
    HeroCategory("assemblies", "مراسمات", Icons.Default.CalendarMonth),
    HeroCategory("news", "اخبار", Icons.AutoMirrored.Filled.Article),
)

/**
 * Every card animation tween uses this curve; its control points (0.23, 1) and (0.32, 1) make
 * motion start fast and settle slowly.
 */
val heroEasing = CubicBezierEasing(0.23f, 1f, 0.32f, 1f)

@Composable
fun HeroCardStack(
    list: ArrayList<HeroItem>,
    onSelect: (HeroItem) -> Unit,
    fillHeight: Boolean,
    mode: String
)
{
    // The early return on an empty list also keeps every later modulo by lim.size from dividing by
    // zero.
    if (list.isEmpty()) return
    val colors = LocalRadioColors.current
    // Only the first nine items are shown as cards
    val lim = remember(list) { list.take(9) }
    // The state is recreated at 0 whenever lim.size or mode changes, so a shorter list never keeps
    // an index past its end.
    var selectedIndex by remember(lim.size, mode) { mutableIntStateOf(0) }
    // Holds the sum of horizontal drag pixels for the current gesture; it is read and then reset
    // to zero only when the drag ends.
    var progress by remember { mutableFloatStateOf(0f) }
    // Repeats the reset to the first card as an effect, after composition, for the same two keys
    // that recreate selectedIndex.
    LaunchedEffect(mode, lim.size) {
        selectedIndex = 0
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (fillHeight) Modifier.fillMaxHeight() else Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When fillHeight is true the stack takes the column's leftover height and leaves room for
        // the spacer and dots; otherwise aspectRatio(1f) keeps it square.
        val stackModifier = Modifier
            .fillMaxWidth()
            .then(
                if (fillHeight) Modifier.weight(1f) else Modifier.aspectRatio(1f)
            )
            .pointerInput(selectedIndex, lim.size, mode) {
                // Horizontal drags past the threshold move to the next or previous card
                detectHorizontalDragGestures(
                    onDragEnd = {
                        when {
                            // Adding lim.size before subtracting keeps the left operand
                            // non-negative, because Kotlin's % takes the sign of the dividend.
                            // With 5 cards, a drag of -80 at index 4 gives (4 + 1) % 5 = 0, and a
                            // drag of +80 at index 0 gives (0 + 5 - 1) % 5 = 4. Drags within ±50
                            // px leave the selection as it was.
                            progress < -50f -> selectedIndex = (selectedIndex + 1) % lim.size
                            progress > 50f -> selectedIndex = (selectedIndex + lim.size - 1) % lim.size
                        }
                        progress = 0f
                    },
                ) { _, dragAmount -> progress += dragAmount }
            }
        BoxWithConstraints(stackModifier, contentAlignment = Alignment.Center) {
            // Each card is half the stack width, and neighbours sit 0.6 card widths off centre; a
            // 400dp stack gives 200dp cards offset by 120dp.
            val cardW = maxWidth * 0.5f
            lim.forEachIndexed { index, item ->
                val normalized = ((index - selectedIndex + lim.size) % lim.size)
                val isSelected = normalized == 0
                val isRightHidden = normalized == 1
                // With two cards the other card is both 1 and size - 1, so both flags are true and
                // the when below gives it the right-hand offset. With one card, normalized is
                // always 0.
                val isLeftHidden = normalized == lim.size - 1
                // Cards that are not neighbours go back to the centre behind the selected card,
                // where the alpha below hides them.
                val xVal by animateDpAsState(
                    when {
                        isSelected -> 0.dp
                        isRightHidden -> cardW * 0.6f
                        isLeftHidden -> -cardW * 0.6f
                        else -> 0.dp
                    },
                    tween(easing = heroEasing)
                )
                // Every card except the selected one shrinks to 80%, so the neighbours look like
                // they sit behind it.
                val scaleVal by animateFloatAsState(
                    if (isSelected) 1f else 0.8f,
                    tween(easing = heroEasing)
                )
                // The selected card is opaque, neighbours are at 60% and all other cards fade out
                // completely.
                val alphaVal by animateFloatAsState(
                    when {
                        isSelected -> 1f
                        isLeftHidden || isRightHidden -> 0.6f
                        else -> 0f
                    },
                    tween(easing = heroEasing)
                )
                // zIndex lifts the selected card above the neighbours it overlaps. The animated
                // values are read inside the graphicsLayer block, so each frame updates the layer
                // rather than the layout.
                Box(
                    modifier = Modifier
                        .width(cardW)
                        .fillMaxHeight()
                        .zIndex(if (isSelected) 10f else 1f)
                        .graphicsLayer {
                            translationX = xVal.toPx()
                            scaleX = scaleVal
                            scaleY = scaleVal
                            alpha = alphaVal
                        }
                        .clickable {
                            if (isSelected) {
                                onSelect(item)
                            } else {
                                selectedIndex = index
                            }
                        },
                ) {
                    // The background colours passed in here are fixed values: a dark panel colour
                    // for news and a tint used in the cover gradient.
                    when (mode) {
                        "albums" -> AlbumHeroCardContent(item, isSelected, colors.accent)
                        "news" -> NewsHeroCardContent(item, isSelected, colors.accent, Color(0xFF171C24))
                        else -> CoverHeroCardContent(item, isSelected, mode, colors.accent, Color(0x855E3200))
                    }
                }
            }
        }
        // The gap is smaller when the stack stretches to fill the height.
        Spacer(Modifier.height(if (fillHeight) 8.dp else 14.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each dot matches a card index in lim, so there are as many dots as shown cards (at
            // most nine). The selected dot widens into a 28dp pill in the accent colour.
            lim.forEachIndexed { index, _ ->
                val selected = index == selectedIndex
                Box(
                    modifier = Modifier
                        .padding(horizontal = 3.dp)
                        .width(if (selected) 28.dp else 6.dp)
                        .height(6.dp)
                        .clip(CircleShape)
                        .background(if (selected) colors.accent else Color.White.copy(alpha = 0.2f))
                )
            }
        }
    }
}

/**
 * Each item must be a HeroCategory, because the body casts it. onSelect still receives the item as
 * the caller's type T.
 */
@Composable
fun <T> HeroModeChips(
    list: List<T>,
    mode: String,
    onSelect: (T) -> Unit
) {
    val colors = LocalRadioColors.current
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(list) { item ->
            val itemBuilder = item as HeroCategory
            // A chip is selected when its key equals the current mode string, such as "news"
            // matching the news category.
            val selected = itemBuilder.key == mode
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (selected) colors.accent else Color.White.copy(alpha = 0.04f))
                    .border(
                        1.dp,
                        if (selected) colors.accent.copy(alpha = 0.95f) else colors.outline,
                        CircleShape
                    )
                    .clickable { onSelect(item) }
                    .padding(horizontal = 15.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    itemBuilder.icon,
                    null,
                    modifier = Modifier.size(12.dp),
                    tint = if (selected) Color.Black.copy(alpha = 0.78f) else colors.mutedText
                )
                Text(
                    text = itemBuilder.label,
                    color = if (selected) Color.Black else Color.White,
                    fontSize = 12.sp,
                    fontWeight = if (selected) FontWeight.Black else FontWeight.Bold
                )
            }
        }
    }
}

/**
 * The cover image takes the top 66% of the card and the text panel the bottom 34%, set by the two
 * weights.
 */
@Composable
fun AlbumHeroCardContent(
    item: HeroItem,
    isSelected: Boolean,
    color: Color
) {
    Column(Modifier.fillMaxSize() ,
        verticalArrangement = Arrangement.Top ,
        horizontalAlignment = Alignment.Start)
    {
        Box(Modifier
            .fillMaxWidth()
            .weight(0.66f)) {
            CachedAsyncImage(
                item.imageUrl,
                item.title,
                Modifier.fillMaxSize(),
                ContentScale.Crop,
                targetSize = 360.dp
            )
            // The badge appears only when eyebrow is present and not blank.
            item.eyebrow?.takeUnless { it.isBlank() }?.let {
                Row(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(10.dp)
                        .clip(CircleShape)
                        .background(color)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Default.Star,
                        null,
                        modifier = Modifier.size(10.dp),
                        tint = Color.Black
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(it, color = Color.Black, fontSize = 9.sp, fontWeight = FontWeight.Black, maxLines = 1)
                }
            }
            // A 4dp accent bar along the bottom of the image marks the selected card.
            if (isSelected) Box(Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(4.dp)
                .background(color) )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.34f)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFF201D1A),
                            Color(0xFF141414)
                        )
                    )
                )
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // Cards that are not selected show only the empty gradient panel, with no text.
            if (isSelected) {
                Text(
                    item.title,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Black,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // A blank subtitle is skipped, not drawn as an empty line.
                item.subtitle?.takeUnless { it.isBlank() }?.let {
                    Text(
                        it,
                        modifier = Modifier.padding(top = 4.dp),
                        color = Color.White.copy(alpha = 0.65f),
                        fontSize = 10.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Text("مشاهده", modifier = Modifier.padding(top = 8.dp), color = color, fontSize = 11.sp, fontWeight = FontWeight.Black)
            }
        }
    }
}

/**
 * HeroCardStack passes the theme accent as color, which is used for the bar, the badge and the
 * assemblies subtitle. It passes a fixed tint as accent, which is used only in the bottom
 * gradient.
 */
@Composable
fun CoverHeroCardContent(
    item: HeroItem,
    isSelected: Boolean,
    mode: String,
    color: Color,
    accent: Color
) {
    Box(Modifier.fillMaxSize()) {
        CachedAsyncImage(item.imageUrl, item.title, Modifier.fillMaxSize(), ContentScale.Crop, targetSize = 420.dp)
        // The gradient darkens toward the bottom, up to 92% alpha, so the white title drawn there
        // stays legible on any image.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            accent.copy(alpha = 0.20f),
                            accent.copy(alpha = 0.92f),
                        )
                    )
                )
        )
        if (isSelected) {
            Box(Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(4.dp)
                .background(color))
            // Only the selected card gets this extra wash, which tints just the lower third of the
            // image with the accent colour at 12% alpha.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Transparent,
                                color.copy(alpha = 0.12f)
                            )
                        )
                    )
            )
        }
        // The badge is skipped when eyebrow is null or blank.
        item.eyebrow?.takeUnless { it.isBlank() }?.let {
            Row(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp)
                    .clip(CircleShape)
                    .background(color)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only assemblies mode puts a calendar icon and a gap in front of the badge text.
                if (mode == "assemblies") {
                    Icon(
                        Icons.Default.CalendarMonth,
                        null,
                        modifier = Modifier.size(10.dp),
                        tint = Color.Black
                    )
                    Spacer(
                        Modifier
                            .width(4.dp)
                    )
                }
                Text(it, color = Color.Black, fontSize = 9.sp, fontWeight = FontWeight.Black, maxLines = 1)
            }
        }
        // Title and subtitle are drawn only on the selected card and are pinned to the bottom-left
        // corner.
        if (isSelected) {
            Column(
                Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(14.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    item.title,
                    color = Color.White,
                    fontSize = if (mode == "video") 17.sp else if (mode == "assemblies") 15.sp else 13.sp,
                    fontWeight = FontWeight.Black,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                item.subtitle?.takeUnless { it.isBlank() }?.let {
                    Text(
                        it,
                        modifier = Modifier.padding(top = 4.dp),
                        color = if (mode == "assemblies") color else Color.White.copy(alpha = 0.80f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

/**
 * The image fills the top 48% with a 3dp accent stripe on its start edge, and the text panel fills
 * the remaining 52%.
 */
@Composable
fun NewsHeroCardContent(
    item: HeroItem,
    isSelected: Boolean,
    color: Color,
    background: Color
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        Box(Modifier
            .fillMaxWidth()
            .weight(0.48f)) {
            CachedAsyncImage(
                item.imageUrl,
                item.title,
                Modifier.fillMaxSize(),
                ContentScale.Crop,
                targetSize = 420.dp
            )
            Box(Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .width(3.dp)
                .background(color) )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .weight(0.52f)
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every card shows this label. A null eyebrow falls back to a fixed label, but a blank
            // one is drawn as it is, unlike the badges in the other layouts.
            Text(
                item.eyebrow ?: "اطلاعیه مهم",
                color = color,
                fontSize = 9.sp,
                fontWeight = FontWeight.Black
            )
            // Title, subtitle and the call to action appear only on the selected card; the others
            // show just the label above.
            if (isSelected) {
                Text(
                    item.title,
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Black,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
                item.subtitle?.takeUnless { it.isBlank() }?.let {
                    Text(
                        it,
                        modifier = Modifier.padding(top = 6.dp),
                        color = Color.White.copy(alpha = 0.55f),
                        fontSize = 11.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The weighted spacer pushes the call to action and its underline to the bottom of
                // the text column.
                Spacer(Modifier.weight(1f))
                Text(
                    "مشاهده خبر",
                    color = color,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Black
                )
                // The underline spans a quarter of the column width.
                Box(
                    Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(0.25f)
                        .height(3.dp)
                        .background(color)
                )
            }
        }
    }
}
