package unnamed

/** A tag of the radio home items and its summed weight (item priorities; secondary tags count less). */
data class KeywordWeight(@JvmField val keyword: String, @JvmField val weight: Double)

object WeightMaps {
    /** Adds weight to the total that weights holds for key (a missing key counts as 0). */
    @JvmStatic
    fun addWeight(weights: MutableMap<String, Double>, key: String, weight: Double) {
        weights[key] = (weights[key] ?: 0.0) + weight
    }
}
