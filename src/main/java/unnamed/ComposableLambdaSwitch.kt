/*
 * Holds reusable Compose UI fragments as top-level lambda values whose receiver types limit where
 * they can run. LazyItemScope lambdas fit lazy-list item slots; they add a 120 dp bottom spacer or
 * call sectionHeader with a title, a subtitle, an icon or none, and a null action label. The
 * AnimatedVisibilityScope lambda is a full-width offline banner for an animated show and hide
 * slot. The RowScope lambdas are single Text labels for row-shaped slots such as Material button
 * content, some styled in a red tint of 0xFFF87171. Because each lambda is a top-level value,
 * every call site reuses the same instance instead of creating a new lambda on each recomposition.
 * The lambdas read no shared state, so the order of calls does not matter.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 0
val lyricsListFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(120.dp)) }

// 1
val offlineBannerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 12.dp, vertical = 6.dp).roundedCorners(12.dp).background(Color(0xE6B45309)).padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "اتصال اینترنت برقرار نیست — در حال نمایش محتوای ذخیره\u200cشده",
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

// 2
val personFeaturedWorksHeader: @Composable LazyItemScope.() -> Unit = {
            sectionHeader(
                "آثار برگزیده",
                "پنج اثر صوتی برتر بر پایه\u0654 امتیاز مخاطبان و بیشترین پخش",
                Icons.Default.Star,
                null
            )
        }

// 3
val personAlbumsHeader: @Composable LazyItemScope.() -> Unit = {
            sectionHeader(
                "جدیدترین آلبوم\u200cها و مجموعه\u200cها",
                "آلبوم\u200cهای مناسبتی این مداح",
                Icons.Default.Album,
                null
            )
        }

// 4
val personEventsHeader: @Composable LazyItemScope.() -> Unit = {
            sectionHeader(
                "مراسمات پیش\u200cرو",
                "رویدادهای پیش\u200cرو",
                Icons.Default.CalendarMonth,
                null
            )
        }

// 5
val playlistCreateLabel: @Composable RowScope.() -> Unit = { Text("ایجاد") }

// 6
val playlistCancelLabel: @Composable RowScope.() -> Unit = { Text("انصراف") }

// 7
val profileDeleteLabel: @Composable RowScope.() -> Unit = { Text("حذف", color = Color(0xFFF87171), fontWeight = FontWeight.Bold) }

// 8
val profileUnfollowLabel: @Composable RowScope.() -> Unit = { Text("لغو دنبال", color = Color(0xFFF87171), fontSize = 11.sp, fontWeight = FontWeight.Bold) }

// 9
val profileCloseLabel: @Composable RowScope.() -> Unit = {
                Text("بستن", color = Color(0xFFF87171), fontSize = 12.sp)
            }

// 10
val radioHomeCampaignsHeader: @Composable LazyItemScope.() -> Unit = {
            sectionHeader(
                "پویش\u200cها",
                "پویش\u200cهای ثبت\u200cشده",
                Icons.Default.Campaign,
                null
            )
        }

// 11
val radioPlayerSuggestedAudioHeader: @Composable LazyItemScope.() -> Unit = {
            sectionHeader(
                title = "صوت\u200cهای پیشنهادی",
                subtitle = "بر اساس همین اثر",
                actionLabel = null
            )
        }

// 12
val radioPlayerSuggestedVideoHeader: @Composable LazyItemScope.() -> Unit = {
            sectionHeader(
                title = "ویدیوهای پیشنهادی",
                subtitle = "بر اساس همین اثر",
                actionLabel = null
            )
        }

// 13
val radioVideoSuggestedVideoHeader: @Composable LazyItemScope.() -> Unit = {
            sectionHeader(
                title = "ویدیوهای پیشنهادی",
                subtitle = "بر اساس همین اثر",
                actionLabel = null
            )
        }

// 14
val radioVideoSuggestedAudioHeader: @Composable LazyItemScope.() -> Unit = {
            sectionHeader(
                title = "صوت\u200cهای پیشنهادی",
                subtitle = "بر اساس همین اثر",
                actionLabel = null
            )
        }

// 15
val tvDetailCloseLabel: @Composable RowScope.() -> Unit = { Text("بستن") }

// 16
val tvDetailSendReportLabel: @Composable RowScope.() -> Unit = { Text("ارسال گزارش") }

// 17
val tvDetailCancelLabel: @Composable RowScope.() -> Unit = { Text("انصراف") }
