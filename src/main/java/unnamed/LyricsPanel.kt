/*
 * Shows synced lyrics for one media item, either as a read-only list that follows playback or as
 * an inline editor. MediaLyricsPanel keeps the LyricLine list as Compose state. It parses
 * rawLyrics, may replace the result with the signed-in user's own copy from RadioRepository, and
 * hands each line to SpotifyLyricLine for display or to EditLyricRow for editing. EditLyricRow
 * keeps only a draft of the start time; every other edit goes back through callbacks that rebuild
 * the parent's list, and saving sends that whole list to repository.saveLyrics. parseTimeInput
 * turns the typed time text into seconds for the editor.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

/**
 * Edits one line in place. The text and translation fields report each keystroke through their
 * callbacks. The start-time field keeps a local draft that reaches onTimeChange only when the
 * apply label is tapped.
 */
@Composable
fun EditLyricRow(
    line: LyricLine,
    onTextChange: (String) -> Unit,
    onTranslationChange: (String) -> Unit,
    onTimeChange: (String) -> Unit,
    onStart: () -> Unit,
    onDelete: () -> Unit
) {
    val colors = LocalRadioColors.current
    val endTime = line.endSeconds
    // Keyed on startSeconds, so the draft is rebuilt from the formatted time whenever the parent
    // applies a new start. If the parent cannot parse the draft, the start is unchanged and the
    // typed text stays. A start that is NaN, infinite or negative gives an empty draft instead of
    // a formatted value.
    val timeEditorValue = remember(line.startSeconds) {
        mutableStateOf(if (line.startSeconds.isFinite() && line.startSeconds >= 0) LyricUtils.formatTimestamp(line.startSeconds) else "")
    }
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
    ) {
        // Forces left-to-right so the digits and separators of the timestamp keep their order,
        // even when the surrounding layout is right-to-left.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Text(
                LyricUtils.formatTimestamp(line.startSeconds),
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 10.sp
            )
        }
        
        Spacer(Modifier.height(6.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "شروع",
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 10.sp
                )
                Spacer(Modifier.width(8.dp))
                // Time editor is always laid out left-to-right
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    BasicTextField(
                        value = timeEditorValue.value,
                        onValueChange = { timeEditorValue.value = it },
                        singleLine = true,
                        textStyle = TextStyle(color = colors.accent, fontSize = 10.sp),
                        cursorBrush = SolidColor(colors.accent)
                    )
                }
                Spacer(Modifier.width(8.dp))
                // Sets this line's start to the current playback position, a value the parent
                // supplies.
                Text(
                    "از اینجا",
                    color = colors.accent,
                    fontSize = 10.sp,
                    modifier = Modifier.clickable(onClick = onStart)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "اعمال زمان",
                    color = Color.White.copy(alpha = 0.55f),
                    fontSize = 10.sp,
                    modifier = Modifier.clickable {
                        // Hands over the raw draft text; the parent parses it with parseTimeInput
                        // and ignores text that does not parse.
                        onTimeChange(timeEditorValue.value)
                    }
                )
            }
            
            // Only lines with fromApi true get a delete control. The blank line created for a
            // first entry has fromApi false, so it cannot be removed from here.
            if (line.fromApi) {
                Icon(
                    Icons.Default.Delete,
                    contentDescription = "حذف خط",
                    tint = Color(0xFFFCA5A5),
                    modifier = Modifier
                        .size(28.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFFEF4444).copy(alpha = 0.12f))
                        .clickable(onClick = onDelete)
                        .padding(5.dp)
                )
            }
        }

        // The end time is shown only when it is present, finite and above zero, so a missing or
        // zero end leaves no timestamp row.
        if (endTime != null && endTime.isFinite() && endTime > 0.0) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    LyricUtils.formatTimestamp(endTime),
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 10.sp
                )
            }
        }
        
        Spacer(Modifier.height(6.dp))
        
        // Bound straight to line.text with no local copy. Each change rebuilds the parent's list,
        // and this row recomposes with the new value.
        BasicTextField(
            value = line.text,
            onValueChange = onTextChange,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White.copy(alpha = 0.05f))
                .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            ),
            cursorBrush = SolidColor(colors.accent),
            decorationBox = { innerTextField ->
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { innerTextField() }
            }
        )

        Spacer(Modifier.height(8.dp))

        // A null translation is shown as empty. Typing sends a string back, so once this field is
        // edited the translation is a string, possibly empty, rather than null.
        BasicTextField(
            value = line.translation ?: "",
            onValueChange = onTranslationChange,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF10B981).copy(alpha = 0.06f))
                .border(1.dp, Color(0xFF6EE7B7).copy(alpha = 0.2f), RoundedCornerShape(12.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            textStyle = TextStyle(
                color = Color(0xFFA7F3D0),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            ),
            cursorBrush = SolidColor(Color(0xFF6EE7B7)),
            decorationBox = { innerTextField ->
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { innerTextField() }
            }
        )
    }
}

// Accepts plain seconds or colon-separated parts such as minutes:seconds.
private fun parseTimeInput(value: String): Double? {
    var total = 0.0
    // Each colon-separated part multiplies the running total by 60 before being added, so 1:30
    // gives 1*60+30 = 90 and 1:02:03 gives (1*60+2)*60+3 = 3723. Any part that is not a number
    // makes the whole function return null, including the empty part in input such as "1:" or an
    // empty string.
    for (part in value.trim().split(':')) total = total * 60 + (part.trim().toDoubleOrNull() ?: return null)
    return total
}

/**
 * Renders one bullet of the first-time guide with bottom padding, so consecutive calls stack as a
 * list.
 */
@Composable
fun GuideLine(text: String) {
    Text(
        "• $text",
        color = Color.White.copy(alpha = 0.75f),
        fontSize = 11.sp,
        modifier = Modifier.padding(bottom = 4.dp)
    )
}

/**
 * Reads playback only through positionMs and never changes it. Tapping a line just calls
 * onLineSelected with that line's index. Both copying and a successful save call onCopy.
 */
@Composable
fun MediaLyricsPanel(
    mediaId: String,
    speaker: String?,
    rawLyrics: String,
    positionMs: Long,
    durationMs: Long,
    isLoggedIn: Boolean,
    repository: RadioRepository,
    onLogin: () -> Unit,
    onCopy: () -> Unit,
    onLineSelected: (Int) -> Unit,
    modifier: Modifier
) {
    val colors = LocalRadioColors.current
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Keyed on mediaId and rawLyrics, so a new track or new lyrics text discards local edits as
    // soon as the panel recomposes, before the effect below runs.
    var lines by remember(mediaId, rawLyrics) { mutableStateOf(LyricUtils.parseLyrics(rawLyrics, true)) }
    var isComplete by remember(mediaId, rawLyrics) { mutableStateOf(LyricUtils.isComplete(rawLyrics)) }
    // These flags are not keyed. The effect below resets only editing, so success, error and
    // copied keep their values when mediaId changes.
    var editing by remember { mutableStateOf(false) }
    var saving by remember { mutableStateOf(false) }
    var copying by remember { mutableStateOf(false) }
    var copied by remember { mutableStateOf(false) }
    var success by remember { mutableStateOf<String?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // Holds the last non-negative currentIndex, so the dimming around the playing line stays
    // centred on it while currentIndex is negative.
    var activeIndex by remember { mutableIntStateOf(-1) }

    // Fractional seconds, e.g. 83500 ms becomes 83.5, the unit that onStart writes into
    // startSeconds.
    val positionSec = positionMs / 1000.0
    // No line is highlighted while editing
    val currentIndex = remember(lines, positionSec, editing) {
        if (editing) -1 else LyricUtils.indexAtTime(lines, positionSec)
    }

    // Runs on a new track, new lyrics text or a change of login. It leaves edit mode, re-reads
    // completeness and reparses, then for a signed-in user asks the repository for their own
    // version, which replaces the lines when non-null. Being keyed on isLoggedIn, signing in swaps
    // in the user's copy and signing out returns to rawLyrics.
    LaunchedEffect(mediaId, rawLyrics, isLoggedIn) {
        editing = false
        isComplete = LyricUtils.isComplete(rawLyrics)
        lines = LyricUtils.parseLyrics(rawLyrics, true)
        if (isLoggedIn) {
            repository.getMyLyrics(mediaId)?.let { mine ->
                lines = LyricUtils.parseLyrics(mine, true)
            }
        }
    }

    // Copies only non-negative values, so activeIndex keeps the last real line instead of
    // following currentIndex to -1.
    LaunchedEffect(currentIndex) {
        if (currentIndex >= 0) activeIndex = currentIndex
    }

    // Also keyed on lines.size, so adding or removing lines scrolls back to the playing line.
    // While editing nothing scrolls, and the row being edited stays in place.
    LaunchedEffect(currentIndex, editing, lines.size) {
        if (!editing && currentIndex >= 0) listState.animateScrollToItem(currentIndex)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White.copy(alpha = 0.05f))
            .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(20.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null or blank speaker falls back to the plain heading; otherwise the trimmed
                // name is appended to it.
                Text(
                    speaker?.trim()?.let { if (it.isEmpty()) "متن" else "متن شعر $it" } ?: "متن",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2
                )

                // Copy is offered only when there are lines and only outside edit mode.
                if (lines.isNotEmpty() && !editing) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(
                                if (copied) Color(0xFF10B981).copy(alpha = 0.25f)
                                else Color.White.copy(alpha = 0.1f)
                            )
                            .clickable(enabled = !copying) {
                                coroutineScope.launch {
                                    // copying disables this chip's click until the block below has
                                    // run.
                                    copying = true
                                    // Joins only the original text of each line, one per row,
                                    // leaving translations out. The safe call skips setting the
                                    // clip if the service lookup returns null; copied and onCopy
                                    // follow in either case.
                                    val text = lines.joinToString("\n") { it.text }
                                    context.getSystemService(ClipboardManager::class.java)
                                        ?.setPrimaryClip(ClipData.newPlainText(null, text))
                                    copied = true
                                    onCopy()
                                    copying = false
                                }
                            }
                            .padding(horizontal = 10.dp, vertical = 6.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Default.ContentCopy,
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = if (copied) Color(0xFF34D399) else Color.White.copy(alpha = 0.75f)
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                if (copied) "کپی شد" else "کپی",
                                color = if (copied) Color(0xFF34D399) else Color.White.copy(alpha = 0.75f),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Black
                            )
                        }
                    }
                }
            }

            // Edit and save are offered only when there are lines and the lyrics are not marked
            // complete, so complete lyrics stay read-only.
            if (lines.isNotEmpty() && !isComplete) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(if (editing) Color(0xFF10B981) else Color.White.copy(alpha = 0.1f))
                        .clickable(enabled = !saving) {
                            // One button covers three steps in turn: a signed-out user is sent to
                            // login, a signed-in viewer enters edit mode, and a tap while editing
                            // saves.
                            when {
                                !isLoggedIn -> onLogin()
                                !editing -> editing = true
                                else -> coroutineScope.launch {
                                    saving = true
                                    success = null
                                    error = null
                                    // runCatching turns a thrown exception into the error text, so
                                    // a failed save keeps edit mode and the edited lines. On
                                    // success the returned message is shown, edit mode ends and
                                    // onCopy is called.
                                    runCatching { repository.saveLyrics(mediaId, lines, durationMs) }
                                        .onSuccess { message ->
                                            success = message
                                            editing = false
                                            onCopy()
                                        }
                                        .onFailure { error = it.message }
                                    // Cleared after either outcome, which re-enables the button.
                                    saving = false
                                }
                            }
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Saving is checked before editing, so the spinner shows during a save
                        // even though editing stays true until the save succeeds.
                        if (saving) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(12.dp),
                                color = Color.White,
                                strokeWidth = 2.dp
                            )
                            Spacer(Modifier.width(6.dp))
                            Text(
                                "در حال ذخیره…",
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Black
                            )
                        } else if (editing) {
                            Icon(
                                Icons.Default.Check,
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = Color.White
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                "ذخیره تغییرات",
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Black
                            )
                        } else {
                            Icon(
                                Icons.Default.Edit,
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = Color.White.copy(alpha = 0.7f)
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                "ویرایش/افزودن لیریکس",
                                color = Color.White.copy(alpha = 0.7f),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Black
                            )
                        }
                    }
                }
            }
        }

        success?.let {
            Text(it, color = Color(0xFF34D399), fontSize = 11.sp, modifier = Modifier.padding(top = 6.dp))
        }
        error?.let {
            Text(it, color = Color(0xFFF87171), fontSize = 11.sp, modifier = Modifier.padding(top = 6.dp))
        }

        Spacer(Modifier.height(10.dp))

        // With no lines, the body is one of three: a notice when the lyrics are complete, a login
        // prompt when signed out, and otherwise the guide and a start button.
        if (lines.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "هنوز لیریکسی برای این قطعه ثبت نشده. خیلی ساده می\u200cتوانید اولین نسخه را ثبت کنید.",
                    color = Color.White.copy(alpha = 0.75f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(12.dp))
                if (isComplete) {
                    Text(
                        "این لیریکس به\u200cصورت نهایی تایید شده و امکان مشارکت جدید غیرفعال است.",
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                } else if (!isLoggedIn) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .border(2.dp, colors.accent.copy(alpha = 0.4f), RoundedCornerShape(16.dp))
                            .background(colors.accent.copy(alpha = 0.2f))
                            .clickable(onClick = onLogin)
                            .padding(vertical = 14.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Default.Edit,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = colors.accent
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                "ورود برای افزودن متن",
                                color = colors.accent,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                            .background(Color.White.copy(alpha = 0.05f))
                            .padding(12.dp)
                    ) {
                        Text(
                            "راهنمای سریع ثبت لیریکس (اولین بار)",
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(8.dp))
                        GuideLine("با «وارد کردن متن» شروع کنید؛ اولین خط از زمان ۰ شروع می\u200cشود.")
                        GuideLine("هر خط را جدا بنویسید؛ با «+» خط جدید اضافه کنید و زمان هر خط را در صورت نیاز تنظیم کنید.")
                        GuideLine("پس از اتمام، بالای همین بخش روی «ذخیره تغییرات» بزنید.")
                        GuideLine("پس از تأیید مدیر برای همه نمایش داده می\u200cشود؛ با حساب خودتان همیشه متنتان را می\u200cبینید.")
                    }
                    Spacer(Modifier.height(10.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(colors.accent)
                            .clickable {
                                if (!isLoggedIn) {
                                    onLogin()
                                } else {
                                    // Starts the list with one blank line at 0 seconds. It is
                                    // not from the API (fromApi false), so EditLyricRow hides its delete icon.
                                    lines = listOf(
                                        LyricLine(0.0, "", null, null, false)
                                    )
                                    // Because lines is no longer empty, entering edit mode here
                                    // moves the panel to the list branch below, which shows
                                    // EditLyricRow for the blank line.
                                    editing = true
                                }
                            }
                            .padding(vertical = 12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Default.Edit,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = Color(0xFF231F20)
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                "وارد کردن متن",
                                color = Color(0xFF231F20),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Black
                            )
                        }
                    }
                }
            }
        } else {
            // Height is held between 180 and 420 dp, so a few lines still get a usable box and
            // long lyrics scroll inside it. listState lets the effects above scroll this list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 180.dp, max = 420.dp),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Items carry no keys, so index is simply the line's position in lines at this
                // composition, and the callbacks below address lines by that position.
                itemsIndexed(lines) { index, line ->
                    if (editing) {
                        // Copies the list and replaces the entry at index with transform applied
                        // to this row's line. Each edit therefore assigns a new list, which
                        // Compose picks up as a state change. It starts from the line captured at
                        // this composition, not from a fresh read of lines.
                        fun update(transform: (LyricLine) -> LyricLine) {
                            lines = lines.toMutableList().also { it[index] = transform(line) }
                        }
                        // Each callback rebuilds the LyricLine from its positional fields (start,
                        // text, end, translation, fromApi) and changes just one of them: the text,
                        // the translation, a parsed start time, or the current playback position
                        // as the start. Delete removes by index; EditLyricRow shows that control
                        // only for lines whose fromApi is true.
                        EditLyricRow(
                            line = line,
                            onTextChange = { value -> update { LyricLine(it.startSeconds, value, it.endSeconds, it.translation, it.fromApi) } },
                            onTranslationChange = { value -> update { LyricLine(it.startSeconds, it.text, it.endSeconds, value, it.fromApi) } },
                            onTimeChange = { value ->
                                parseTimeInput(value)?.let { time -> update { LyricLine(time, it.text, it.endSeconds, it.translation, it.fromApi) } }
                            },
                            onStart = { update { LyricLine(positionSec, it.text, it.endSeconds, it.translation, it.fromApi) } },
                            onDelete = { lines = lines.toMutableList().also { it.removeAt(index) } }
                        )
                    } else {
                        // Distance is measured from the playing line, or from the last played one
                        // when none is playing. With focus 4, row 1 gets 3 and row 6 gets 2. While
                        // activeIndex is still -1, row 0 gets distance 1.
                        val focus = if (currentIndex >= 0) currentIndex else activeIndex
                        // isActive uses currentIndex alone, so nothing is highlighted when no line
                        // is playing, even though the dimming still centres on activeIndex.
                        SpotifyLyricLine(
                            line = line,
                            index = abs(index - focus),
                            isActive = index == currentIndex,
                            onClick = { onLineSelected(index) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one read-only line whose look depends on index, here the distance from the focused line
 * rather than a list position. Opacity, scale and colours animate for 380 ms towards targets
 * derived from that distance. A line with a translation is drawn as two labelled blocks instead of
 * one.
 */
@Composable
fun SpotifyLyricLine(
    line: LyricLine,
    index: Int,
    isActive: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalRadioColors.current
    val ghost = line.text.trim()
    val persian = line.translation?.trim()
    val hasTranslation = LyricUtils.hasTranslation(line)
    // The single-block text prefers the trimmed original, then the trimmed translation, then a
    // dash, so the row always shows some text.
    var text = when {
        ghost.isEmpty() -> persian ?: ""
        else -> ghost
    }
    if (text.isEmpty()) text = "—"

    // Distances above 10 count as 10, so all far-away lines share the dimmest style.
    val distance = index.coerceIn(0, 10)
    // Each step away removes 0.09 opacity, down to a floor of 0.22, and 0.017 scale. Distance 3
    // gives 0.73 and 0.949; distance 10 gives 0.22 and 0.83. A non-active line at distance 0,
    // which happens when focus comes from activeIndex, keeps full opacity and scale.
    val targetOpacity = if (isActive) 1f else max(0.22f, 1f - distance * 0.09f)
    val targetScale = if (isActive) 1f else 1f - distance * 0.017f

    // Inactive lines lose 0.48 sp per step from 16.64 sp, with a 13 sp floor: distance 3 gives
    // 15.2 sp, and distance 10 is raised from 11.84 to 13 sp. The translation uses 90% of that
    // with a 12 sp floor, e.g. 13.68 sp at distance 3.
    val fontSize = if (isActive) 18.sp else (16.64 - distance * 0.48).coerceAtLeast(13.0).sp
    val secondarySize = (fontSize.value * 0.9f).coerceAtLeast(12f).sp

    // A line entering or leaving focus fades, rescales and recolours over 380 ms instead of
    // jumping; the font size itself is not animated.
    val opacity by animateFloatAsState(targetOpacity, tween(380), label = "lyOp")
    val scale by animateFloatAsState(targetScale, tween(380), label = "lySc")
    val color by animateColorAsState(
        if (isActive) colors.accent else Color.White,
        tween(380),
        label = "lyCol"
    )
    val persianColor by animateColorAsState(
        if (isActive) Color(0xFFA7F3D0) else Color.White.copy(alpha = 0.75f),
        tween(380),
        label = "lyFaCol"
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clickable(onClick = onClick)
            .padding(vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Whether the two-block layout is used comes from LyricUtils.hasTranslation. Inside it, a
        // blank original shows a dash, and the translation shows the trimmed text or nothing.
        if (hasTranslation) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label's alpha is a fixed share of the animated opacity, so labels dim
                // together with their line.
                Text(
                    "متن اصلی",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White.copy(alpha = opacity * 0.4f),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    if (ghost.isEmpty()) "—" else ghost,
                    modifier = Modifier.fillMaxWidth(),
                    color = color.copy(alpha = opacity),
                    fontSize = fontSize,
                    fontWeight = if (isActive) FontWeight.ExtraBold else FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = (fontSize.value * 1.45f).sp
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "ترجمه فارسی",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF6EE7B7).copy(alpha = opacity * 0.55f),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    persian ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = persianColor.copy(alpha = opacity),
                    fontSize = secondarySize,
                    fontWeight = if (isActive) FontWeight.Bold else FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = (secondarySize.value * 1.45f).sp
                )
            }
        } else {
            Text(
                text,
                modifier = Modifier.fillMaxWidth(),
                color = color.copy(alpha = opacity),
                fontSize = fontSize,
                fontWeight = if (isActive) FontWeight.ExtraBold else FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = (fontSize.value * 1.45f).sp
            )
        }
    }
}
