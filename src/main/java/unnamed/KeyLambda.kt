package unnamed

/**
 * contentType of a lazy list or grid built from items with no contentType given: every row gets Compose's
 * default content type, null. kind tells the call sites apart.
 */
class KeyLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
