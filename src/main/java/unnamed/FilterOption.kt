package unnamed

/** One choice of a filter list (search tabs, report reasons): the key it stands for and the label shown. */
data class FilterOption(@JvmField val key: String, @JvmField val label: String)

/** The radio search's filter tabs in chip order; their keys are the ones SearchState.countFor knows. */
object FilterOptions {
    @JvmField
    val all = listOf(
        FilterOption("all", "همه"),
        FilterOption("video", "ویدیو"),
        FilterOption("speech", "سخنرانی"),
        FilterOption("assemblies", "مراسمات"),
        FilterOption("people", "مداحان"),
        FilterOption("albums", "آلبوم‌ها"),
    )
}
