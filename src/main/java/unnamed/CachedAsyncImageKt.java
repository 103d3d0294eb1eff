/*
 * Loads and shows an image for any model inside Compose, following the restart-group pattern. It
 * fills in defaulted parameters, then builds a Coil ImageRequest whose size comes from a dp width
 * and the current density. That request goes, with the current image loader and two content
 * lambdas, to subcomposeAsyncImage. The body is skipped when no argument changed, and a restart
 * scope is registered at the end so the function can run again with the same arguments.
 */
package unnamed;

import android.content.Context;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public abstract class CachedAsyncImageKt {
    public static final void CachedAsyncImage(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Alignment alignment, Dp baseWidth, float alpha, Composer composer, int changed, int defaults) {
        Composer $composer = composer.startRestartGroup(1968456418);
        // Each parameter has a three-bit slot in dirty. If changed already reports the slot, that
        // value is kept; otherwise the composer is asked. The lower flag of a slot (2, 16, 0x80
        // and so on) means unchanged, and the next one up means changed.
        int dirty = (changed & 6) == 0 ? changed | ($composer.changedInstance(model) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(contentDescription) ? 0x20 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changed(modifier) ? 0x100 : 0x80;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= $composer.changed(contentScale) ? 0x800 : 0x400;
        }
        // A defaulted parameter gets both low flags of its slot, so the skip check counts it as
        // unchanged without comparing it.
        if ((defaults & 16) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.changed(alignment) ? 0x4000 : 0x2000;
        }
        if ((defaults & 32) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= $composer.changed(baseWidth) ? 0x20000 : 0x10000;
        }
        if ((defaults & 64) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= $composer.changed(alpha) ? 0x100000 : 0x80000;
        }
        // Skips only when no parameter changed and the composer allows skipping.
        if ((dirty & 599187) != 599186 || !$composer.getSkipping()) {
            // Defaults are resolved only on the executing path: center alignment, a 420 dp width
            // and full opacity.
            alignment = (defaults & 16) != 0 ? Alignment.Companion.getCenter() : alignment;
            if ((defaults & 32) != 0) {
                baseWidth = (Dp) ComposeInterop.boxDp(420.0F);
            }
            if ((defaults & 64) != 0) {
                alpha = 1f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1968456418, dirty, -1, "com.elbevex.app.ui.components.CachedAsyncImage (CachedAsyncImage.kt:32)");
            }
            Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeColors colors = (ThemeColors) $composer.consume(AppTheme.LocalRadioColors);
            Density currentDensity = $composer.consume(CompositionLocalsKt.getLocalDensity());
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(model);
            builder.transitionFactory(new MemoryCachePolicy(120));
            builder.allowHardware(true);
            // A null width leaves the request without an explicit size.
            if (baseWidth != null) {
                // Requested size in pixels, clamped to 64..1080.
                int sizePx = ObjectUtils.coerceIn(Math.round(baseWidth.getValue() * currentDensity.getDensity()), 64, 1080);
                // For example, 420 dp at density 2.75 gives 1155 px, clamped to 1080, while 20 dp
                // at density 2 gives 40 px, raised to 64. Both sides of the request get the same
                // value, so it is square.
                builder.size(sizePx, sizePx);
            }
            ImageRequest imageRequest = builder.build();
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(2073675195, true, new CachedImageOrNavLambda(colors, 0), $composer, 54);
            ComposableLambda composableLambda2 = CachedAsyncImageSingletons.fallbackContent;
            ImageLoader loader = ComposeInterop.currentImageLoader($composer, 0);
            ComposeInterop.subcomposeAsyncImage(imageRequest, contentDescription, loader, modifier, (Function4) composableLambda, (Function4) composableLambda2, alignment, contentScale, alpha, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart scope receives the parameters as they stand here, so on the executing path
        // it sees the resolved defaults. It also gets the original changed and defaults masks.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposeUpdateScope(model, contentDescription, modifier, contentScale, alignment, baseWidth, alpha, changed, defaults));
        }
    }
}
