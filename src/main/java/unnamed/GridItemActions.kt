package unnamed

/** A list or grid card's tap on a track: hands the callback the track. kind is the list that built it. */
class TrackAction(kind: Int, private val onClick: Function1<Any?, *>, private val track: Track) : Action {
    override fun invoke(): Any? = onClick(track)
}

/** An album card's tap: hands the callback the album's display id. kind is the list that built it. */
class AlbumAction(private val album: Album, private val onClick: Function1<Any?, *>, kind: Int) : Action {
    override fun invoke(): Any? = onClick(album.displayId)
}

/** A person card's tap: hands the callback the person's display id. kind is the list that built it. */
class ItemClickHandler2(private val person: EntryInfo, private val onClick: Function1<Any?, *>, kind: Int) : Action {
    override fun invoke(): Any? = onClick(person.displayId)
}

/** A wallpaper card's or a TV collection poster's tap: hands the callback the item's display id. */
class ImageClickHandler private constructor(private val displayId: Int?, private val onClick: Function1<Any?, *>) : Action {
    constructor(wallpaper: WallpaperDetail, onClick: Function1<Any?, *>, kind: Int) : this(wallpaper.displayId, onClick)
    constructor(onClick: Function1<Any?, *>, collection: TvCollection, kind: Int) : this(collection.displayId, onClick)

    override fun invoke(): Any? = onClick(displayId)
}
