/*
 * Defines two palettes, a font family and a base Material color scheme, and wraps content in a
 * theme chosen from the current route. ElbevexTheme picks a palette, copies it into a ColorScheme,
 * and then publishes the palette, the route and a right-to-left direction through composition
 * locals before MaterialTheme applies the scheme. AppTheme, ProvideTheme and ThemedContent call
 * straight into ElbevexTheme.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme as materialDarkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection

import com.elbevex.app.R

object AppTheme {

 // Picks the radio or TV palette and forces a right-to-left layout.
 @Composable
 fun ElbevexTheme(mode: ScreenRoute?, content: @Composable () -> Unit) {
 // Only ScreenRoute.Radio gets lightColors; null and every other route get darkColors.
 val colors = if (mode == ScreenRoute.Radio) lightColors else darkColors
 // Slots not listed here keep darkColorScheme's values; for example, onPrimary stays black.
 val scheme: ColorScheme = darkColorScheme.copy(
 primary = colors.accent,
 background = colors.background,
 onBackground = colors.content,
 surface = colors.surface,
 onSurface = colors.content
 )
 // These are static locals, so a new palette or route recomposes the whole content subtree rather
 // than just the readers.
 CompositionLocalProvider(
 LocalRadioColors provides colors,
 LocalThemeMode provides mode,
 LocalLayoutDirection provides LayoutDirection.Rtl
 ) {
 MaterialTheme(colorScheme = scheme, content = content)
 }
 }

 private val lightBackground: Color = Color(0xFF231F20)
 private val lightSurface: Color = Color(0xFF1A1A1A)
 private val lightContent: Color = Color(0xFFFFFFFF)
 private val lightAccent: Color = Color(0xFFF3C56D)

 val lightColors: ThemeColors = ThemeColors(
 background = lightBackground,
 surface = lightSurface,
 content = lightContent,
 contentSecondary = Color(0xB3FFFFFF),
 accent = lightAccent,
 accentDark = Color(0xFF033860),
 divider = Color(0x1AFFFFFF)
 )

 val darkColors = ThemeColors(
        background = Color(0xFF0A0B0D),
        surface = Color(0xFF1A1A1D),
        content = Color(0xFFF0F0F0),
        contentSecondary = Color(0xFFA0A0A0),
        accent = Color(0xFFB59451),
        accentDark = Color(0xFF4A453C),
        divider = Color(0x14FFFFFF)
 )

 /**
  * Code read outside ElbevexTheme gets the default from the factory passed here.
  */
 @JvmField
 val LocalRadioColors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf(LambdaAdapter(26))

 val LocalThemeMode: ProvidableCompositionLocal<ScreenRoute?> = staticCompositionLocalOf(LambdaAdapter(27))

 val appFontFamily = FontFamily(
        Font(R.font.iransans_light, FontWeight.Light),
        Font(R.font.iransans_regular, FontWeight.Normal),
        Font(R.font.iransans_medium, FontWeight.Medium),
        Font(R.font.iransans_bold, FontWeight.Bold),
        Font(resId = R.font.iransans_black, weight = FontWeight.Black)
 )

 /**
  * Uses the light* properties, which must stay declared above this one because object properties
  * initialize in declaration order.
  */
 val darkColorScheme = materialDarkColorScheme(
        primary = lightAccent,
        onPrimary = Color.Black,
        background = lightBackground,
        onBackground = lightContent,
        surface = lightSurface,
        onSurface = lightContent
 )

 /** ElbevexTheme under the names its callers use. */
 @Composable
 fun AppTheme(formFactor: FormFactor?, content: @Composable () -> Unit) = ElbevexTheme(formFactor, content)

 @JvmStatic
 @Composable
 fun ProvideTheme(route: ScreenRoute?, content: @Composable () -> Unit) = ElbevexTheme(route, content)

 @JvmStatic
 @Composable
 fun ThemedContent(route: ScreenRoute?, content: @Composable () -> Unit) = ElbevexTheme(route, content)
}
