/*
 * Returns radio campaigns whose end time is still in the future, or an empty list if the fetch
 * throws.
 */
package unnamed

suspend fun RadioRepository.loadRecentRadioItems(): List<RadioCampaign> {
    return try {
        val esTimeNow: Long = System.currentTimeMillis()
        // An endsAt that fails to parse counts as 0, so it drops out.
        api.getRadioCampaigns("radio")
            .filter {
                (PersianCalendarUtils.parseToMillis(it.endsAt) ?: 0L) > esTimeNow
            }
    } catch (@Suppress("UNUSED_VARIABLE") error: Throwable) {
        emptyList()
    }
}
