package unnamed

public class FetchTvSuspendLambda(
  public val variant: Int,
  public val source: AnimeRepository,
) {
  /**
   * Variants 0 and 1 return only items; any other returns the whole home-section response.
   */
  public suspend operator fun invoke(): Any? = when(variant) {
    0-> source.api.fetchCategories("tv").items
    1-> source.api.fetchGenres("tv").items
    else-> source.api.fetchHomeSection("MAGAZINE", "tv")
  }
}
