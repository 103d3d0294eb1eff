package unnamed

/**
 * A tap on a card. On the radio home ([state]): the track at [index] of the video (kind 0), audio (1) or other-video (2)
 * rail goes to [callback] with its rail, which becomes the queue. In a person's media grid ([track]): the video's id goes to [callback].
 */
class ItemClickAction private constructor(
    private val callback: Function<*>,
    private val state: RadioHomeState?,
    private val index: Int,
    private val track: Track?,
    private val kind: Int,
) : Action {
    constructor(callback: BinaryFunction, state: RadioHomeState, index: Int, kind: Int) : this(callback, state, index, null, kind)

    constructor(kind: Int, callback: UnaryFunction, track: Track) : this(callback, null, 0, track, kind)

    override fun invoke(): Any? {
        if (track != null) {
            (callback as UnaryFunction).invoke(track.id)
        } else {
            val items = when (kind) {
                1 -> state!!.audioItems
                2 -> state!!.otherVideoItems
                else -> state!!.videoItems
            }
            (callback as BinaryFunction).invoke(items[index], items)
        }
        return Unit
    }
}
