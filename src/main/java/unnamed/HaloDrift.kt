package unnamed

/** The halo's drift offset from its resting place, in px on each axis. */
data class HaloDrift(val x: Float, val y: Float)
