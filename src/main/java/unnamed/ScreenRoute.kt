package unnamed

/** The app's two sections; the theme picks its palette from it. */
enum class ScreenRoute { Radio, Tv }

typealias FormFactor = ScreenRoute
