/*
 * Runs one of three api calls for "tv" by variant; variants 0 and 1 return only items.
 */
package unnamed

public class FetchTvSuspendLambda(
  public val variant: Int,
  public val source: AnimeRepository,
) {
  public suspend operator fun invoke(): Any? = when(variant) {
    0-> source.api.getTvCategories("tv").items
    1-> source.api.getTvGenres("tv").items
    else-> source.api.getPublicArticles("MAGAZINE", "tv")
  }
}
