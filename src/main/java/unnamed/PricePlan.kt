package unnamed

/** A live-broadcast package: its id and title, the equipment and features it includes, and whether it is the recommended one. */
data class PricePlan(
    val id: String,
    val title: String,
    val equipment: List<String>,
    val features: List<String>,
    val recommended: Boolean,
)
