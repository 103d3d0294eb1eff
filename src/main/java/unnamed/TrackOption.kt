package unnamed

/** A subtitle option of the video player: its language code and the tag a user's choice is stored under (null: the code). */
class TrackOption(@JvmField val tag: String?, @JvmField val languageCode: String?)
