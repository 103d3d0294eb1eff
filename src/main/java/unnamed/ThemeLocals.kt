/*
 * Gives AppTheme and ThemeColors extra names. All three palette locals read
 * AppTheme.LocalRadioColors, and all three theme functions pass their argument and content on to
 * AppTheme.ElbevexTheme.
 */
package unnamed

import androidx.compose.runtime.Composable

/** AppTheme and its palette local under the other names the screens use. */
typealias ThemeLocals = AppTheme

typealias AppColors = ThemeColors

val LocalRadioColors get() = AppTheme.LocalRadioColors

val LocalThemeColors get() = AppTheme.LocalRadioColors

val LocalAppColors get() = AppTheme.LocalRadioColors

@Composable
fun AppTheme(route: ScreenRoute?, content: @Composable () -> Unit) = AppTheme.ElbevexTheme(route, content)

@Composable
fun ElbevexTheme(mode: ScreenRoute?, content: @Composable () -> Unit) = AppTheme.ElbevexTheme(mode, content)

/**
 * This one passes a FormFactor to ElbevexTheme, not a ScreenRoute.
 */
@Composable
fun RadioTheme(formFactor: FormFactor?, content: @Composable () -> Unit) = AppTheme.ElbevexTheme(formFactor, content)
