package unnamed

/** The timed comment on screen at a playback time, and how far (0..1) its display time has run. */
class CommentMatch(val comment: LyricLine, val progress: Float)
