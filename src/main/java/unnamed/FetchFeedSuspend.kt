package unnamed

/**
 * The radio plans come from getRadioPlans and the TV plans from getTvPlans, and only their items are returned.
 */
private suspend fun fetchFeedSuspend(
    service: RadioRepository
) = service.api.getRadioPlans("radio").items

private suspend fun fetchTvFeedSuspend(
    service: RadioRepository
) = service.api.getTvPlans("tv").items
