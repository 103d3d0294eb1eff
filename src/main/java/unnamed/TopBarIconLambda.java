/*
 * Composable content lambda that emits one icon button or text button wired to the stored onClick,
 * chosen by a kind fixed at construction. Compose calls invoke with the Composer and the
 * changed-flags integer. Every branch follows the same pattern: skip when nothing changed and the
 * composer allows skipping, otherwise draw the button, with a trace section around it while
 * tracing is active. Kinds 0 to 7 and the default draw an IconButton whose content is an icon
 * composable held in a separate class. Kinds 8 and 9 draw a TextButton with text content held in
 * TvDialogLambdas.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarIconLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 9 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the click handler of whichever button is drawn. The lambda never calls
     * it itself.
     */
    public final Function0 onClick;

    public TopBarIconLambda(int i, Function0 function0) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Object obj3;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                i = (Integer) obj2;
                // When the low two bits of the changed flags equal 2, no relevant input changed.
                // Only then, and only if the composer permits, is the whole group skipped and the
                // earlier output kept.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is checked separately at start and at end, so a traceEventStart is
                    // matched by a traceEventEnd whenever tracing is on. The key and label only
                    // identify the section for tooling.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-637532072, i, -1, "com.elbevex.app.ui.radio.AssemblyDetailScreen.<anonymous>.<anonymous>.<anonymous> (AssemblyDetailScreen.kt:150)");
                    }
                    // Only onClick and the icon content are supplied. The other parameters are
                    // null or false, and the two trailing integers go to IconButton together with
                    // the composer.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, AssemblyDetailIcons.topBarIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Every branch returns Unit, whether it skipped or drew.
                obj3 = Unit.INSTANCE;
                return obj3;
            case 1:
                Composer composer2 = (Composer) obj;
                i = (Integer) obj2;
                // Same skip test as kind 0. Only the trace key, the label and the icon holder
                // differ.
                if ((i & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(930177465, i, -1, "com.elbevex.app.ui.radio.CampaignDetailScreen.<anonymous>.<anonymous>.<anonymous> (CampaignDetailScreen.kt:156)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, CampaignDetailIcons.topBarIcon, composer2, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                obj3 = Unit.INSTANCE;
                return obj3;
            case 2:
                Composer composer3 = (Composer) obj;
                i = (Integer) obj2;
                if ((i & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(239132752, i, -1, "com.elbevex.app.ui.radio.LiveBroadcastScreen.<anonymous>.<anonymous>.<anonymous> (LiveBroadcastScreen.kt:154)");
                    }
                    // Kind 2 takes its icon from BackIcons rather than a holder named after a
                    // detail screen.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, BackIcons.topBarIcon, composer3, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                obj3 = Unit.INSTANCE;
                return obj3;
            case 3:
                Composer composer4 = (Composer) obj;
                i = (Integer) obj2;
                if ((i & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1341960365, i, -1, "com.elbevex.app.ui.magazine.MagazineListScreen.<anonymous>.<anonymous>.<anonymous> (MagazineScreens.kt:116)");
                    }
                    // Kinds 3 and 4 both read MagazineIcons but use different members, one for the
                    // list and one for the article.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, MagazineIcons.listTopBarIcon, composer4, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                obj3 = Unit.INSTANCE;
                return obj3;
            case 4:
                Composer composer5 = (Composer) obj;
                i = (Integer) obj2;
                if ((i & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-811791532, i, -1, "com.elbevex.app.ui.magazine.ArticleDetailScreen.<anonymous>.<anonymous>.<anonymous> (MagazineScreens.kt:314)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, MagazineIcons.articleTopBarIcon, composer5, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                obj3 = Unit.INSTANCE;
                return obj3;
            case 5:
                Composer composer6 = (Composer) obj;
                i = (Integer) obj2;
                if ((i & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-103661170, i, -1, "com.elbevex.app.ui.playlist.PlaylistEditScreen.<anonymous>.<anonymous>.<anonymous> (PlaylistEditScreen.kt:87)");
                    }
                    // Kind 5 draws the icon held in EditActionIcons.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, EditActionIcons.topBarIcon, composer6, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                obj3 = Unit.INSTANCE;
                return obj3;
            case 6:
                Composer composer7 = (Composer) obj;
                i = (Integer) obj2;
                if ((i & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1123640642, i, -1, "com.elbevex.app.ui.playlist.PlaylistHubScreen.<anonymous>.<anonymous>.<anonymous> (PlaylistScreens.kt:148)");
                    }
                    // Kind 6 draws the icon held in PlaylistHubIcons.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, PlaylistHubIcons.topBarIcon, composer7, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                obj3 = Unit.INSTANCE;
                return obj3;
            case 7:
                Composer composer8 = (Composer) obj;
                i = (Integer) obj2;
                if ((i & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-886860501, i, -1, "com.elbevex.app.ui.subscription.SubscriptionScreen.<anonymous>.<anonymous>.<anonymous> (SubscriptionScreen.kt:177)");
                    }
                    // Kind 7 draws the icon held in TabLabels.topBarIcon.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, TabLabels.topBarIcon, composer8, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                obj3 = Unit.INSTANCE;
                return obj3;
            case 8:
                Composer composer9 = (Composer) obj;
                i = (Integer) obj2;
                if ((i & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-553954217, i, -1, "com.elbevex.app.ui.tv.TvPlaylistPickerDialog.<anonymous> (TvDetailExtras.kt:174)");
                    }
                    // Kinds 8 and 9 switch to TextButton, which takes a longer run of null or
                    // false optional arguments before its content. Its trailing integers differ
                    // from the IconButton calls.
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, TvDialogLambdas.playlistPickerButtonText, composer9, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                obj3 = Unit.INSTANCE;
                return obj3;
            case 9:
                Composer composer10 = (Composer) obj;
                i = (Integer) obj2;
                if ((i & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(317373843, i, -1, "com.elbevex.app.ui.tv.TvProblemReportDialog.<anonymous> (TvDetailExtras.kt:246)");
                    }
                    // Same TextButton call as kind 8, but with the problem-report text as content.
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, TvDialogLambdas.problemReportButtonText, composer10, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                obj3 = Unit.INSTANCE;
                return obj3;
            // Any kind outside 0 to 9 lands here and draws the WallpaperDetailIcons icon. A new
            // kind without its own case gets this button.
            default:
                Composer composer11 = (Composer) obj;
                i = (Integer) obj2;
                if ((i & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-208061783, i, -1, "com.elbevex.app.ui.radio.WallpaperDetailScreen.<anonymous>.<anonymous>.<anonymous> (WallpaperDetailScreen.kt:117)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, WallpaperDetailIcons.topBarIcon, composer11, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                obj3 = Unit.INSTANCE;
                return obj3;
        }
    }
}
