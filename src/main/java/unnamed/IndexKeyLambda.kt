package unnamed

/** key of a lazy list or grid built from items: the key that selector gives for the item at the index. kind tells the call sites apart. */
class IndexKeyLambda(private val selector: (Any?) -> Any?, private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index]) as Any
}
