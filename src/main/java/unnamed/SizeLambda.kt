package unnamed

/**
 * Small fixed functions told apart by kind: 15 ignores a text change (a read-only field), 19 gives a wallpaper
 * thumbnail's list key (its image path).
 */
class SizeLambda(private val kind: Int) : UnaryFunction {
    override fun invoke(p0: Any?): Any? = when (kind) {
        15 -> Unit
        else -> (p0 as NetworkAddress).imageUrl
    }
}
