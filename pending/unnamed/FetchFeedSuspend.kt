package unnamed

/**
 * Radio comes from fetchFeed and TV from fetchCatalog, and only their items are returned.
 */
private suspend fun fetchFeedSuspend(
    service: FeedRepository
) = service.api.fetchFeed("radio").items

private suspend fun fetchTvFeedSuspend(
    service: FeedRepository
) = service.api.fetchCatalog("tv").items
