package unnamed

/**
 * A default-value factory; kind picks the value: 26 the palette and 27 the theme mode outside AppTheme.ElbevexTheme.
 */
class LambdaAdapter<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // Outside the theme no route is set, and ElbevexTheme gives a null route the dark palette.
        26 -> AppTheme.darkColors
        else -> null
    } as T
}
