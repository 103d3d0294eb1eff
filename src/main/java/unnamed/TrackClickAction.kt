package unnamed

/** A tap on the track row: the track plays and [onOpen] gets it. */
class TrackClickAction(private val container: AppContainer, private val onOpen: Function1<*, *>, private val track: Track, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        container.consumeMediaEvent(track, listOf(track))
        (onOpen as (Any?) -> Any?).invoke(track)
    }
}
