package unnamed

/** The app's two sections; the theme picks its palette from it. */
enum class ScreenRoute { Radio, Tv }

typealias FormFactor = ScreenRoute

typealias MainSection = ScreenRoute

typealias ContentTab = ScreenRoute

typealias SideType = ScreenRoute

typealias AppSection = ScreenRoute
