package unnamed

/**
 * PersonUiState.copy for Kotlin callers, over the same fields as the Java copy: every field not named keeps its value;
 * the person and the lists stay as they are.
 */
internal fun PersonUiState.copy(
    loading: Boolean = this.loading, error: String? = this.error, stats: HeaderData? = this.stats,
    rating: RatingStats? = this.rating, myRating: Int? = this.myRating, following: Boolean = this.following,
    notified: Boolean = this.notified, toast: String? = this.toast, followBusy: Boolean = this.followBusy
): PersonUiState = PersonUiState(loading, error, person, stats, rating, myRating, following, notified, featured, audios,
    popularAudios, videos, popularVideos, albums, assemblies, toast, followBusy)
