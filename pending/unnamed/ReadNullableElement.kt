package unnamed

/**
 * Token kinds other than 1, 0, 6 and 8 are passed to reader.m with an error message.
 */
suspend fun qu<Unit, kj0>.readNullableElement(
    adapter: ik0
): kj0 {
    val reader = adapter.a
    // Dispatch on the kind of the next token
    return when (reader.q().toInt()) {
        1 -> adapter.d(true)
        0 -> adapter.d(false)
        6 -> with(adapter) { c() }
        8 -> adapter.b()
        else -> reader.m("Can't begin reading element, unexpected token")
    }
}
