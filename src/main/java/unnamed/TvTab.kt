package unnamed

/** The home's tabs: TV titles or music. People rows are shown only outside Music. */
enum class TvTab { Tv, Music }
