package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The reply of the TV search call: the movies, series and actors whose names match.
 */
@Serializable2
public final class TvSearchResults {
    public static final TvSearchResultsCompanion Companion = new TvSearchResultsCompanion();
    public final List<TvTitle> movies;
    public final List<TvTitle> series;
    public final List<TvPerson> actors;

    public TvSearchResults(int seenMask, List movies, List series, List actors) {
        this.movies = (seenMask & 1) == 0 ? EmptyList.INSTANCE : movies;
        this.series = (seenMask & 2) == 0 ? EmptyList.INSTANCE : series;
        this.actors = (seenMask & 4) == 0 ? EmptyList.INSTANCE : actors;
    }
}
