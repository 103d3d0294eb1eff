/*
 * Renders one of three Compose slots chosen by switchId: case 0 and the default case draw a top
 * app bar in the theme's background and onBackground colors, with a title built from the shared
 * state and an icon built from content; case 1 draws a text button that runs content. The public
 * two-argument invoke unboxes the Composer and the change mask, hands them to the private invoke
 * and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CampaignLambda implements Function2 {
    /**
     * 1 selects the text button; 0 and every other value select one of the two app bar layouts.
     */
    public final int switchId;
    public final ThemeColors colors;
    public final Function0 content;
    public final MutableState state;

    public CampaignLambda(ThemeColors themeColors, MutableState mutableState, Function0 function0, int i) {
        this.switchId = i;
        this.colors = themeColors;
        this.state = mutableState;
        this.content = function0;
    }

    /**
     * Always builds the case 1 button variant; its argument order differs from the other
     * constructor, which takes the id explicitly.
     */
    public CampaignLambda(Function0 function0, MutableState mutableState, ThemeColors themeColors) {
        this.switchId = 1;
        this.content = function0;
        this.state = mutableState;
        this.colors = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    private void invoke(Composer composer, int changed) {
        switch (this.switchId) {
            case 0:
                // When the low two bits of changed equal 2 and the composer is skipping, the body
                // is skipped with skipToGroupEnd. For example changed = 6 gives 6 & 3 = 2, so it
                // may skip; changed = 1 gives 1, so it always runs.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1572805363, changed, -1, "com.elbevex.app.ui.radio.CampaignDetailScreen.<anonymous>.<anonymous> (CampaignDetailScreen.kt:146)");
                    }
                    // Zero insets on every side, so the app bar adds no window-inset padding of
                    // its own.
                    WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long background = this.colors.getBackground();
                    long onBackground = this.colors.getOnBackground();
                    TopAppBarColors topBarColors = ComposeInterop.topAppBarColors(background, onBackground, composer, 0);
                    // The fixed key keeps the remembered title lambda stable across
                    // recompositions; it receives the shared state.
                    ComposableLambda titleLambda = ComposableLambdaKt.rememberComposableLambda(-366277449, true, new ScreenContentLambda4(1, this.state), composer, 54);
                    ComposeInterop.topAppBar((Function2) titleLambda, (Function2) ComposableLambdaKt.rememberComposableLambda(930177465, true, new TopBarIconLambda(1, this.content), composer, 54), null, insets, topBarColors, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        // Ends the trace section opened above; it runs only while tracing is on.
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
                return;
            case 1:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-10982039, changed, -1, "com.elbevex.app.ui.subscription.SubscriptionCheckoutDialog.<anonymous> (SubscriptionScreen.kt:644)");
                    }
                    // The button is enabled only while state holds false; state must hold a
                    // non-null Boolean or unboxing throws.
                    boolean enabled = !((Boolean) this.state.getValue()).booleanValue();
                    ThemeColors themeColors = this.colors;
                    ComposableLambda labelLambda = ComposableLambdaKt.rememberComposableLambda(-173161882, true, new ComposableTextSlot(themeColors, 9), composer, 54);
                    // The default mask 506 has bits 1 and 3 to 8 set, so modifier and the
                    // shape-through-interactionSource slots take their defaults, while onClick,
                    // enabled and content are passed.
                    ButtonKt.TextButton(this.content, null, enabled, null, null, null, null, null, null, (Function3) labelLambda, composer, 805306368, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
                return;
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-943133469, changed, -1, "com.elbevex.app.ui.radio.WallpaperDetailScreen.<anonymous>.<anonymous> (WallpaperDetailScreen.kt:107)");
                    }
                    // Same layout as case 0; only the group keys and the ids given to
                    // ScreenContentLambda4 (5) and TopBarIconLambda (10) differ.
                    WindowInsets insets2 = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
                    TopAppBarDefaults topAppBarDefaults2 = TopAppBarDefaults.INSTANCE;
                    long background2 = this.colors.getBackground();
                    long onBackground2 = this.colors.getOnBackground();
                    TopAppBarColors topBarColors2 = ComposeInterop.topAppBarColors(background2, onBackground2, composer, 0);
                    ComposableLambda titleLambda2 = ComposableLambdaKt.rememberComposableLambda(19159207, true, new ScreenContentLambda4(5, this.state), composer, 54);
                    ComposeInterop.topAppBar((Function2) titleLambda2, (Function2) ComposableLambdaKt.rememberComposableLambda(-208061783, true, new TopBarIconLambda(10, this.content), composer, 54), null, insets2, topBarColors2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
                return;
        }
    }
}
