/*
 * Holds one palette of seven base colours and exposes each of them under many alias properties
 * that simply return a base colour. Screens can read whichever name they use, and all names for
 * one colour stay in step. The seven base getters carry @JvmName, which gives Java callers fixed
 * names from getBackground to getDivider; among the aliases only onBackground has one. Changing a
 * base colour changes every alias that returns it, and accentDark has no alias.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * One palette of the app (AppTheme.lightColors for radio, darkColors for TV). Java reads the colours as packed longs.
 */
class ThemeColors(
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getSurface") val surface: Color,
    @get:JvmName("getContent") val content: Color,
    @get:JvmName("getContentSecondary") val contentSecondary: Color,
    @get:JvmName("getAccent") val accent: Color,
    @get:JvmName("getAccentDark") val accentDark: Color,
    @get:JvmName("getDivider") val divider: Color
) {
    // The same colours under the names the screens read them by.
    val textPrimary get() = content
    /**
     * From here down to amountText, every alias returns content, so text, titles and icon tints
     * share one colour.
     */
    val text get() = content
    val primary get() = content
    val primaryText get() = content
    val textColor get() = content
    val titleColor get() = content
    val title get() = content
    @get:JvmName("getOnBackground") val onBackground get() = content
    val contentColor get() = content
    val onContainer get() = content
    val icon get() = content
    val iconColor get() = content
    val iconTint get() = content
    val color get() = content
    val amountText get() = content
    /**
     * From here down to subtext, every alias returns contentSecondary.
     */
    val textSecondary get() = contentSecondary
    val secondary get() = contentSecondary
    val secondaryText get() = contentSecondary
    val secondaryTextColor get() = contentSecondary
    val subtitle get() = contentSecondary
    val subtitleColor get() = contentSecondary
    val muted get() = contentSecondary
    val mutedText get() = contentSecondary
    val mutedColor get() = contentSecondary
    val textMuted get() = contentSecondary
    val subtext get() = contentSecondary
    val accentColor get() = accent
    /**
     * border, borderColor and outline all return divider.
     */
    val border get() = divider
    val borderColor get() = divider
    val outline get() = divider
    val surfaceColor get() = surface
    val cardBackground get() = surface
    val card get() = surface
    val placeholder get() = surface
    val imagePlaceholder get() = surface
    val bg get() = background
    val container get() = background
    val containerColor get() = background
}
