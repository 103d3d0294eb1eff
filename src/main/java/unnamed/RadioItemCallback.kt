package unnamed

/**
 * The radio home hero's card click: finds the entry of the shown section that the card was built from
 * (by its title) and hands it on: a video opens, an assembly opens, an album or a news article goes to
 * the section's open callback with the section name, and an audio plays within the quick-chip list.
 */
class RadioItemCallback(
    private val section: String,
    private val state: RadioHomeState,
    private val onVideo: (Any?) -> Unit,
    private val onPlayInList: (Any?, Any?) -> Unit,
    private val onAssembly: (Any?) -> Unit,
    private val onShare: (Any?) -> Unit,
    private val onMore: () -> Any?,
    private val sectionItems: List<Any?>,
    private val onOpen: (Any?, Any?) -> Unit,
) : (HeroItem) -> Unit {
    override fun invoke(item: HeroItem) {
        when (section) {
            "albums" -> state.albums.firstOrNull { (it.name ?: "") == item.title }?.let { onOpen(section, it) }
            "news" -> state.articles.firstOrNull { (it.title ?: "") == item.title }?.let { onOpen(section, it) }
            "assemblies" -> state.assemblies.firstOrNull { (it.title ?: "") == item.title }?.let(onAssembly)
            "video" -> sectionItems.firstOrNull { (it as Track).title.orEmpty() == item.title }?.let(onVideo)
            else -> sectionItems.firstOrNull { (it as Track).title.orEmpty() == item.title }?.let { onPlayInList(it, sectionItems) }
        }
    }
}
