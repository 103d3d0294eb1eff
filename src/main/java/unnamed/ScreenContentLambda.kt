/*
 * Draws one small piece of screen content picked by a fixed case number: a hint text, a back,
 * share, search, star or add icon, a heading, a moderation notice, or a row holding today's
 * Persian and Islamic dates. Each instance holds the theme colors and one case number. invoke,
 * called with a Composer and an Int of change flags, emits that case's content. Every branch runs
 * the same steps in order: skip when the runtime allows it, open a trace section if tracing is on,
 * emit the content, then close the trace section. Only the date row builds its own layout node and
 * reads the clock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * colors supplies every tint and text color used below. caseIndex is a val that is read on each
 * invoke, so one instance always draws the same content.
 */
class ScreenContentLambda(@JvmField val colors: ThemeColors, @JvmField val caseIndex: Int) : BinaryFunction {

    /**
     * Both arguments arrive untyped and each branch casts them. A first argument that is not a
     * Composer, or a second that is not an Int, throws ClassCastException before anything is
     * drawn.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Cases 0 to 14 each map to one piece of content. Any other value, negative ones included,
        // falls to the else branch and shows the reply notice.
        when (caseIndex) {
            0 -> {
                // The same Composer receives every emitted node and also answers whether this call
                // may be skipped.
                val it = composerArg as Composer
                val changed = changedArg as Int
                // Skips only when the low two bits of changed equal 2 and the composer allows
                // skipping. For changed 6, 6 and 3 gives 2, so the group is skipped. For changed 7
                // the result is 3, so the content is emitted again. Every branch repeats this
                // test.
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so
                    // nothing is recorded when no trace is running.
                    if (isTraceInProgress()) {
                        traceEventStart(-148942047, changed, -1, "com.elbevex.app.ui.radio.AlbumDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlbumDetailScreen.kt:572)")
                    }
                    // Hint text in the secondary text color at the default size. Case 8 draws the
                    // same text in the same color.
                    Text("نظر خود را بنویسید…", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-817329213, changed, -1, "com.elbevex.app.ui.radio.AlbumDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlbumDetailScreen.kt:278)")
                    }
                    // The back arrow is the auto-mirrored icon, so it flips direction in
                    // right-to-left layouts. Case 7 is identical, and case 10 differs only in
                    // using the primary text color.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت", null, colors.textSecondary, it, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1758975108, changed, -1, "com.elbevex.app.ui.radio.AssemblyDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AssemblyDetailScreen.kt:156)")
                    }
                    // Share icon in the primary text color. It has a content description, so
                    // accessibility services can announce it. Case 5 shows the same icon with a
                    // different description.
                    Icon(androidx.compose.material.icons.Icons.Default.Share, "اشتراک", null, colors.textPrimary, it, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(397367656, changed, -1, "com.elbevex.app.ui.components.DailyInfoBar.<anonymous>.<anonymous>.<anonymous> (HomeExtras.kt:157)")
                    }
                    // Inlined row node: two dates separated by a divider
                    val centerVertically = Alignment.CenterVertically
                    // Children are placed 6 dp apart and centered vertically, so both dates and
                    // the divider sit on one line.
                    val horizontalArrangement = Arrangement.spacedBy(6.dp)
                    val modifier = Modifier
                    // The measure policy is built from this arrangement and alignment and is
                    // handed to the node setup further down.
                    val measurePolicy = rowMeasurePolicy(horizontalArrangement, centerVertically, it, 54)
                    // The key hash, the composition locals and the materialized modifier read here
                    // are written onto the node by the setup steps after it starts.
                    val compositeKeyHash = it.compoundKeyHash
                    val localMap = it.currentCompositionLocalMap
                    val materialized = it.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // invalidApplier handles a composer that has no applier before any node work
                    // begins.
                    if (it.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode opens the node that endNode closes after the third text.
                    // Every text emitted in between becomes a child of this row.
                    it.startReusableNode()
                    // On first composition a new node is made from the constructor. On
                    // recomposition the existing node is reused.
                    if (it.inserting) {
                        it.createNode(constructor)
                    } else {
                        it.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(it)
                    // Applies the measure policy and locals to the node and returns the setter
                    // used for the key hash below.
                    val setCompositeKeyHash = LayoutNodeSetup.applyPolicyAndLocals(nodeCompanion, it, measurePolicy, it, localMap)
                    // The key hash is written on first insertion, or when the remembered value no
                    // longer matches. An unchanged position therefore skips the write.
                    if (it.inserting || it.rememberedValue() != compositeKeyHash) {
                        LayoutNodeSetup.applyKeyHash(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set last. It is the bare Modifier, so the row adds no
                    // padding or size of its own.
                    updater.set(materialized, nodeCompanion.SetModifier)
                    val rowScope = RowScopeInstance

                    // Converts today's Gregorian date to the Persian calendar. The day and year
                    // pass through NumberFormatter and are joined with the month name as day,
                    // month, year.
                    val todayGregorian = PersianCalendarUtils.today()
                    val todayJalali = PersianCalendarUtils.gregorianToPersian(todayGregorian.year, todayGregorian.month, todayGregorian.day)
                    val dayFa = NumberFormatter.formatInt(todayJalali.day)
                    val months = PersianCalendarUtils.persianMonthNames
                    // Month numbers are 1-based, so month 1 reads index 0. A month outside the
                    // list's range gives an empty name instead of throwing. With a 12-name list,
                    // month 12 reads index 11 and month 13 gives an empty name.
                    val monthName = if (todayJalali.month - 1 in months.indices) months[todayJalali.month - 1] else ""
                    val yearFa = NumberFormatter.formatInt(todayJalali.year)
                    val jalaliText = "$dayFa $monthName $yearFa"
                    // The Persian date is the most prominent of the three: white, 11 sp, at the
                    // heaviest weight.
                    Text(jalaliText, null, Color.White, 11.sp, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 200064, 0, 131026)

                    // The divider uses the accent color at 0.4 alpha, so it reads lighter than
                    // both dates around it.
                    val textAlpha = colors.accent.copy(alpha = 0.4f)
                    Text("|", null, textAlpha, 10.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3078, 0, 131058)

                    // Reads today's date again, converts it to the Islamic calendar, and builds
                    // the text with the same range guard and number formatting as the Persian
                    // date.
                    val iranDate = PersianCalendarUtils.toIslamicDate(PersianCalendarUtils.today())
                    val iranDayFa = NumberFormatter.formatInt(iranDate.day)
                    val iranMonths = PersianCalendarUtils.islamicMonthNames
                    val iranMonthName = if (iranDate.month - 1 in iranMonths.indices) iranMonths[iranDate.month - 1] else ""
                    val iranYearFa = NumberFormatter.formatInt(iranDate.year)
                    val iranFullDate = "$iranDayFa $iranMonthName $iranYearFa"
                    // Islamic date in the full accent color, 10 sp and bold, one size below the
                    // Persian date.
                    Text(iranFullDate, null, colors.accent, 10.sp, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 199680, 0, 131026)
                    // Closes the node opened by startReusableNode. The trace end comes after it,
                    // so the whole row lies inside the trace section.
                    it.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1009192742, changed, -1, "com.elbevex.app.ui.magazine.MagazineListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MagazineScreens.kt:170)")
                    }
                    // Search icon with a null content description, so accessibility services treat
                    // it as decorative. Case 11 is the same icon in the same color.
                    Icon(androidx.compose.material.icons.Icons.Default.Search, null, null, colors.textSecondary, it, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(46407301, changed, -1, "com.elbevex.app.ui.magazine.ArticleDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MagazineScreens.kt:334)")
                    }
                    Icon(androidx.compose.material.icons.Icons.Default.Share, "اشتراک\u200cگذاری", null, colors.textPrimary, it, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1142365602, changed, -1, "com.elbevex.app.ui.radio.PersonMobileHero.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonScreen.kt:521)")
                    }
                    // The only icon given an explicit size: 10 dp, in the accent color, with no
                    // description.
                    Icon(androidx.compose.material.icons.Icons.Default.Star, null, Modifier.size(10.dp), colors.accent, it, 432, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1438750533, changed, -1, "com.elbevex.app.ui.playlist.PlaylistDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlaylistScreens.kt:411)")
                    }
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت", null, colors.textSecondary, it, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            8 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-985133797, changed, -1, "com.elbevex.app.ui.playlist.PlaylistDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlaylistScreens.kt:766)")
                    }
                    Text("نظر خود را بنویسید…", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            9 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1173191274, changed, -1, "com.elbevex.app.ui.playlist.PlaylistHubScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlaylistScreens.kt:154)")
                    }
                    // Add icon tinted with the accent color rather than a text color, and given a
                    // description for accessibility.
                    Icon(androidx.compose.material.icons.Icons.Default.Add, "ساخت", null, colors.accent, it, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            10 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-274546032, changed, -1, "com.elbevex.app.ui.profile.ProfileMenuStep.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:288)")
                    }
                    // Same back arrow as cases 1 and 7, but in the primary text color.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت", null, colors.textPrimary, it, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            11 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1843415968, changed, -1, "com.elbevex.app.ui.radio.RadioListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioListScreen.kt:306)")
                    }
                    Icon(androidx.compose.material.icons.Icons.Default.Search, null, null, colors.textSecondary, it, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            12 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1475122999, changed, -1, "com.elbevex.app.ui.radio.RadioPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioPlayerScreen.kt:241)")
                    }
                    // Same hint text as cases 0 and 8, but fixed at 12 sp.
                    Text("نظر خود را بنویسید…", null, colors.textSecondary, 12.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3078, 0, 131058)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            13 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-937925965, changed, -1, "com.elbevex.app.ui.subscription.UpgradeQuoteDialog.<anonymous> (SubscriptionScreen.kt:391)")
                    }
                    // Heading text in the primary text color at the default size.
                    Text("ارتقای پلن اشتراک", null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            14 -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-231436478, changed, -1, "com.elbevex.app.ui.tv.TvCommentsSection.<anonymous>.<anonymous>.<anonymous> (TvTeaserAndComments.kt:426)")
                    }
                    Text("نظر خود را بنویسید؛ پس از تأیید مدیر نمایش داده می\u200cشود.", null, colors.textSecondary, 13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3078, 0, 131058)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val it = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 3) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(120306296, changed, -1, "com.elbevex.app.ui.tv.TvCommentsSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvTeaserAndComments.kt:555)")
                    }
                    // Reached for caseIndex 15 and for any value outside 0 to 14. Drawn at 12 sp
                    // in the secondary text color.
                    Text("پاسخ شما پس از تأیید مدیر نمایش داده می\u200cشود.", null, colors.textSecondary, 12.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3078, 0, 131058)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
