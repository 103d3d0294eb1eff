package unnamed

/**
 * The radio plans come from getRadioPlans and the TV plans from getTvPlans, and only their items are returned.
 */
suspend fun fetchFeedSuspend(
    service: RadioRepository
) = service.api.getRadioPlans("radio").items

suspend fun fetchTvFeedSuspend(
    service: RadioRepository
) = service.api.getTvPlans("tv").items
