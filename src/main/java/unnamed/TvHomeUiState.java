/*
 * Immutable state for the TV home screen: loading and error flags, the content rows,
 * continue-watching entries, remaining subscription days and a logged-in flag. Constructors chain
 * from the masked form to the ten-argument form to the full form, which rejects null lists and
 * always sets the tab, people rows, collection rows and selected index to fixed defaults. copy
 * builds a new state that can change only loading, error and continueWatching, carrying loggedIn
 * over. equals and hashCode cover eleven fields and skip the fixed defaults, which are the same in
 * every instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;

public final class TvHomeUiState {
    public final boolean loading;
    /**
     * Null when no error is set; bit 2 of the masked constructor also forces null.
     */
    public final String error;
    public final List<TvRowItem> hero;
    public final List<TvRowItem> popular;
    public final List<TvTitle> movies;
    public final List<TvTitle> series;
    public final List<TvCollection> collections;
    public final List<TvSection> genreRows;
    public final List continueWatching;
    /**
     * May be null, and copy always keeps the source value.
     */
    public final Integer subscriptionDays;
    // Not loaded by the home yet: the tab, people and collection rows keep their defaults.
    public final boolean loggedIn;
    public final TvTab activeTab;
    public final List<TvTitle> topActors;
    public final List<TvTitle> topDirectors;
    public final List<TvSection> collectionRows;
    public final int selectedIndex;

    // Each set bit in maskArg replaces the matching argument with its default value
    public TvHomeUiState(boolean loadingArg, String errorArg, List heroArg,
            List popularArg, List moviesArg, List seriesArg,
            List collectionsArg, List genreRowsArg,
            List continueWatchingArg, Integer subscriptionDaysArg,
            int maskArg) {
        // A set bit replaces the argument and a clear bit keeps it: mask 6 (2 | 4) gives a null
        // error and an empty hero row, while bit 1 forces loading to true. loggedIn has no bit and
        // ends up false through the ten-argument constructor.
        this((maskArg & 1) != 0 ? true : loadingArg,
                (maskArg & 2) != 0 ? null : errorArg,
                (maskArg & 4) != 0 ? EmptyList.INSTANCE : heroArg,
                (maskArg & 8) != 0 ? EmptyList.INSTANCE : popularArg,
                (maskArg & 16) != 0 ? EmptyList.INSTANCE : moviesArg,
                (maskArg & 32) != 0 ? EmptyList.INSTANCE : seriesArg,
                (maskArg & 64) != 0 ? EmptyList.INSTANCE : collectionsArg,
                (maskArg & 128) != 0 ? EmptyList.INSTANCE : genreRowsArg,
                (maskArg & 256) != 0 ? EmptyList.INSTANCE : continueWatchingArg,
                (maskArg & 512) != 0 ? null : subscriptionDaysArg);
    }

    public TvHomeUiState(boolean loading, String error, List hero, List popular, List movies, List series, List collections, List genreRows, List continueWatching, Integer subscriptionDays) {
        // Without an explicit flag the state is built as logged out.
        this(loading, error, hero, popular, movies, series, collections, genreRows, continueWatching, subscriptionDays, false);
    }

    /** loggedIn: a session is stored (the top bar then shows no log-in pill). */
    public TvHomeUiState(boolean loading, String error, List hero, List popular, List movies, List series, List collections, List genreRows, List continueWatching, Integer subscriptionDays, boolean loggedIn) {
        // Each list must be non-null, or construction fails with NullPointerException; error and
        // subscriptionDays may be null.
        hero.getClass();
        popular.getClass();
        movies.getClass();
        series.getClass();
        collections.getClass();
        genreRows.getClass();
        continueWatching.getClass();
        this.loading = loading;
        this.error = error;
        this.hero = hero;
        this.popular = popular;
        this.movies = movies;
        this.series = series;
        this.collections = collections;
        this.genreRows = genreRows;
        this.continueWatching = continueWatching;
        this.subscriptionDays = subscriptionDays;
        this.loggedIn = loggedIn;
        // These five fields ignore every argument and take the same values in every instance.
        this.activeTab = TvTab.Tv;
        this.topActors = Collections.emptyList();
        this.topDirectors = Collections.emptyList();
        this.collectionRows = Collections.emptyList();
        this.selectedIndex = 0;
    }

    /** Whole days left on the TV plan (subscriptionDays), or null. */
    public final Integer getDaysLeft() {
        return this.subscriptionDays;
    }

    /** Every title the home holds: the movies, then the series. */
    public final List<TvTitle> getItems() {
        // Builds a new list on each call, so changes to it never reach the state: two movies and
        // three series give five items, with the movies at indices 0 and 1.
        List<TvTitle> items = new java.util.ArrayList<>(this.movies);
        items.addAll(this.series);
        return items;
    }

    /**
     * Unlike the constructor mask, a set bit keeps the old value and a clear bit takes the
     * argument; only bits 1, 2 and 256 are read and every other field is copied. With mask 257,
     * loading and continueWatching are kept while errorArg replaces error.
     */
    public static TvHomeUiState copy(TvHomeUiState tvHomeUiState,
            boolean loadingArg, String errorArg,
            List continueWatchingArg, int maskArg) {
        boolean loading = (maskArg & 1) != 0 ? tvHomeUiState.loading : loadingArg;
        String error = (maskArg & 2) != 0 ? tvHomeUiState.error : errorArg;
        List hero = tvHomeUiState.hero;
        List popular = tvHomeUiState.popular;
        List movies = tvHomeUiState.movies;
        List series = tvHomeUiState.series;
        List collections = tvHomeUiState.collections;
        List genreRows = tvHomeUiState.genreRows;
        List continueWatching = (maskArg & 256) != 0 ? tvHomeUiState.continueWatching : continueWatchingArg;
        Integer subscriptionDays = tvHomeUiState.subscriptionDays;
        tvHomeUiState.getClass();
        hero.getClass();
        popular.getClass();
        movies.getClass();
        series.getClass();
        collections.getClass();
        genreRows.getClass();
        // If bit 256 is clear and continueWatchingArg is null, the copy fails here with
        // NullPointerException.
        continueWatching.getClass();
        return new TvHomeUiState(loading, error, hero, popular, movies, series, collections, genreRows, continueWatching, subscriptionDays, tvHomeUiState.loggedIn);
    }

    @Override
    public final boolean equals(Object obj) {
        // The five fixed-default fields are not compared, since they hold the same values in every
        // instance.
        if (this == obj) return true;
        if (!(obj instanceof TvHomeUiState)) {
            return false;
        }
        TvHomeUiState tvHomeUiState = (TvHomeUiState) obj;
        if (this.loading != tvHomeUiState.loading) {
            return false;
        }
        // loggedIn counts too: a state that differs only in it is a new state.
        if (this.loggedIn != tvHomeUiState.loggedIn) {
            return false;
        }
        if (!ValueEquality.areEqual(this.error, tvHomeUiState.error)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.hero, tvHomeUiState.hero)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.popular, tvHomeUiState.popular)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.movies, tvHomeUiState.movies)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.series, tvHomeUiState.series)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.collections, tvHomeUiState.collections)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.genreRows, tvHomeUiState.genreRows)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.continueWatching, tvHomeUiState.continueWatching)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.subscriptionDays, tvHomeUiState.subscriptionDays)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eleven fields that equals compares, with loggedIn entering just before
        // subscriptionDays.
        int iHashCode = Boolean.hashCode(this.loading) * 31;
        String str = this.error;
        int iB = TextHelpers.hashStep((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.hero);
        int iB2 = TextHelpers.hashStep(iB, 31, this.popular);
        int iB3 = TextHelpers.hashStep(iB2, 31, this.movies);
        int iB4 = TextHelpers.hashStep(iB3, 31, this.series);
        int iB5 = TextHelpers.hashStep(iB4, 31, this.collections);
        int iB6 = TextHelpers.hashStep(iB5, 31, this.genreRows);
        int iB7 = TextHelpers.hashStep(iB6, 31, this.continueWatching);
        iB7 = iB7 * 31 + Boolean.hashCode(this.loggedIn);
        Integer num = this.subscriptionDays;
        return iB7 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text leaves out loggedIn and the five fixed-default fields.
        StringBuilder sb = new StringBuilder("TvHomeUiState(loading=");
        sb.append(this.loading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", hero=");
        CacheKeyExt.appendFields(sb, this.hero, ", popular=", this.popular, ", movies=");
        CacheKeyExt.appendFields(sb, this.movies, ", series=", this.series, ", collections=");
        CacheKeyExt.appendFields(sb, this.collections, ", genreRows=", this.genreRows, ", continueWatching=");
        sb.append(this.continueWatching);
        sb.append(", subscriptionDays=");
        sb.append(this.subscriptionDays);
        sb.append(")");
        return sb.toString();
    }
}
