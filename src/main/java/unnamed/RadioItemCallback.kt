package unnamed

/**
 * The radio home hero's card click: finds the entry of the shown section that the card was built from
 * (by its title) and hands it, with the section's list, to the home's open callback, which opens an
 * album, an article, an assembly, a video or an audio on its own page.
 */
class RadioItemCallback(
    private val section: String,
    private val state: RadioHomeState,
    onVideo: (Any?) -> Unit,
    onPlayInList: (Any?, Any?) -> Unit,
    onAssembly: (Any?) -> Unit,
    onShare: (Any?) -> Unit,
    onMore: () -> Any?,
    private val sectionItems: List<Any?>,
    private val onOpen: (Any?, Any?) -> Unit,
) : (HeroItem) -> Unit {
    override fun invoke(item: HeroItem) {
        val entry = when (section) {
            "albums" -> state.albums.firstOrNull { (it.name ?: "") == item.title }
            "news" -> state.articles.firstOrNull { (it.title ?: "") == item.title }
            "assemblies" -> state.assemblies.firstOrNull { (it.title ?: "") == item.title }
            else -> sectionItems.firstOrNull { (it as Track).title.orEmpty() == item.title }
        }
        entry?.let { onOpen(it, sectionItems) }
    }
}
