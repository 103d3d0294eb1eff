/*
 * Holds one Compose content lambda whose variant, fixed at construction, picks one of several
 * small pieces of screen content, all reading the same MutableState. Variants 0, 1 and 2 and the
 * default case show a title taken from the state's current object, or a fixed fallback string when
 * the object or its title is null; variant 4 draws a dropdown trailing icon whose expanded flag is
 * the state's Boolean. Every branch follows the same Compose protocol: skip when the caller
 * reports no change and the composer allows it, otherwise emit content between optional trace
 * start and end calls, then return the shared UnitValue.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;

public final class ScreenContentLambda4 implements BinaryFunction {
    public final int variant;
    /**
     * Holds a different type per variant: a model object with a title or name for the text
     * branches, a Boolean for variant 4; reading it during composition makes this content
     * recompose when it changes.
     */
    public final MutableState selectedState;

    public ScreenContentLambda4(int i, MutableState mutableState) {
        this.variant = i;
        this.selectedState = mutableState;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        MutableState mutableState = this.selectedState;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is Compose's changed-flags integer; low two bits equal to 2
                // mean no input changed.
                int changed = ((Number) obj2).intValue();
                // Example: changed = 2 while composer.getSkipping() is true takes the else path
                // and skips the group; changed = 0 or 1, or a composer that cannot skip, draws the
                // text again.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Tracing runs only while a trace is in progress and must stay paired with the
                    // traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1933986986, changed, -1, "com.elbevex.app.ui.radio.AssemblyDetailScreen.<anonymous>.<anonymous>.<anonymous> (AssemblyDetailScreen.kt:143)");
                    }
                    // A null state value and a null title both lead to the fixed fallback text.
                    Assembly assembly = (Assembly) mutableState.getValue();
                    String str = assembly != null ? assembly.title : null;
                    if (str == null) {
                        str = "مراسم";
                    }
                    ComposeInterop.ellipsizedText(str, 1, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-366277449, changed2, -1, "com.elbevex.app.ui.radio.CampaignDetailScreen.<anonymous>.<anonymous>.<anonymous> (CampaignDetailScreen.kt:149)");
                    }
                    // Same flow as variant 0, reading the campaign's name instead of a title.
                    RadioCampaign campaignDetail = (RadioCampaign) mutableState.getValue();
                    String str2 = campaignDetail != null ? campaignDetail.name : null;
                    if (str2 == null) {
                        str2 = "پویش";
                    }
                    ComposeInterop.ellipsizedText(str2, 1, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2108246446, changed3, -1, "com.elbevex.app.ui.magazine.ArticleDetailScreen.<anonymous>.<anonymous>.<anonymous> (MagazineScreens.kt:312)");
                    }
                    Article article = (Article) mutableState.getValue();
                    String str3 = article != null ? article.title : null;
                    if (str3 == null) {
                        str3 = "مقاله";
                    }
                    // Unlike the other text branches, this one draws the title through
                    // weightedText with the Black font weight instead of ellipsizedText.
                    ComposeInterop.weightedText(str3, FontWeight.Companion.getBlack(), composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // case 3: moved to ScreenContentLambda4.left.txt (unreachable)
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(230262213, changed5, -1, "com.elbevex.app.ui.tv.TvListingFiltersBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvListingFilters.kt:217)");
                    }
                    // The state must hold a non-null Boolean here; unboxing a null value would
                    // throw NullPointerException.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean) mutableState.getValue()).booleanValue(), null, composer5, 384, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Any variant not matched above lands here and shows the wallpaper title with its own
            // fallback text.
            default:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Number) obj2).intValue();
                if ((changed6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(19159207, changed6, -1, "com.elbevex.app.ui.radio.WallpaperDetailScreen.<anonymous>.<anonymous>.<anonymous> (WallpaperDetailScreen.kt:110)");
                    }
                    WallpaperDetail wallpaperDetail = (WallpaperDetail) mutableState.getValue();
                    String str4 = wallpaperDetail != null ? wallpaperDetail.title : null;
                    if (str4 == null) {
                        str4 = "والپیپر";
                    }
                    ComposeInterop.ellipsizedText(str4, 1, composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
