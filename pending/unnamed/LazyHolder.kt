package unnamed

/** The image loader's lazily made parts (memory cache, disk cache, call factory): kotlin.Lazy. */
typealias LazyHolder = Lazy<*>
