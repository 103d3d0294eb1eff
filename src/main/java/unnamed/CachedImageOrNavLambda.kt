/*
 * Implements a four-argument composable lambda whose caseId picks one of two bodies. Case 0 draws
 * a full-size box in the captured theme's surface color at 0.9 alpha. Case 1 shows SplashScreen
 * with a navigation callback built from the captured repository. Both bracket their work with
 * trace events when tracing is active.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

class CachedImageOrNavLambda(val captured: Any?, val caseId: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (caseId) {
            0 -> {
                val theme = captured as ThemeColors
                val composer = p3 as Composer
                val changed = p4 as Int
                // Skips only when the flags masked with 0x81 equal exactly 128 and the composer
                // allows skipping; for example, 0x80 skips while 0x81 recomposes.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2073675195,
                            changed,
                            -1,
                            "com.elbevex.app.ui.components.CachedAsyncImage.<anonymous> (CachedAsyncImage.kt:56)")
                    }
                    // The composable lambda is called directly with this composer and zero change
                    // flags.
                    val placeholder: @Composable () -> Unit = {
                        Box(Modifier.fillMaxSize().background(theme.surface.copy(alpha = 0.9f)))
                    }
                    (placeholder as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val repository = captured as AppRepository
                val composer = p3 as Composer
                // Change flags come from ScreenLayout.readIndex over the raw flags and both lambda
                // arguments, and this case has no skip check.
                val changed = ScreenLayout.readIndex(
                    p4 as Int, p1 as AnimatedContentScope, p2 as NavBackStackEntry)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1815811344,
                        changed,
                        -1,
                        "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:340)")
                }
                val changedRepository = composer.changedInstance(repository)
                var onNavigate = composer.rememberedValue()
                // The callback is rebuilt on first composition or when the repository instance
                // differs from the one recorded in this slot. Otherwise it is reused, so
                // SplashScreen receives the same lambda across recompositions.
                if (changedRepository || onNavigate === Composer.Empty) {
                    onNavigate = NavPageFactory(repository, 3)
                    composer.updateRememberedValue(onNavigate)
                }
                val splash: @Composable () -> Unit = { SplashScreen(onNavigate as () -> Unit) }
                (splash as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
