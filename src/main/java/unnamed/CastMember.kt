package unnamed

/** A cast member as listed: its names (display, full, original) and image path, any of which may be missing. */
class CastMember(val displayName: String?, val fullName: String?, val originalName: String?, val imagePath: String?)
