/*
 * Four string filters for a TV listing: search, genre, country and year. copy builds a new filter,
 * taking each field either from an existing filter or from the arguments according to a mask.
 * Equality and hashing compare all four fields by value.
 */
package unnamed;

public final class TvListingFilter {
    public final String search;
    public final String genre;
    public final String country;
    public final String year;

    public TvListingFilter(String search, String genre, String country, String year) {
        this.search = search;
        this.genre = genre;
        this.country = country;
        this.year = year;
    }

    public TvListingFilter() {
        // All fields default to empty strings, so two default filters are equal.
        this("", "", "", "");
    }

    public static TvListingFilter create(String search, String genre, String country, String year) {
        return new TvListingFilter(search, genre, country, year);
    }

    // fields whose bit is set in the mask keep the value of the given filter
    public static TvListingFilter copy(TvListingFilter tvListingFilter, String search, String genre, String country, String year, int mask) {
        // For example, mask 3 keeps search and genre from the given filter and takes country and
        // year from the arguments. Mask 0 takes every field from the arguments, and mask 15 copies
        // the given filter exactly.
        if ((mask & 1) != 0) {
            search = tvListingFilter.search;
        }
        if ((mask & 2) != 0) {
            genre = tvListingFilter.genre;
        }
        if ((mask & 4) != 0) {
            country = tvListingFilter.country;
        }
        if ((mask & 8) != 0) {
            year = tvListingFilter.year;
        }
        return create(search, genre, country, year);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TvListingFilter)) {
                return false;
            }
            TvListingFilter tvListingFilter = (TvListingFilter) other;
            if (!ValueEquality.areEqual(this.search, tvListingFilter.search) || !ValueEquality.areEqual(this.genre, tvListingFilter.genre) || !ValueEquality.areEqual(this.country, tvListingFilter.country) || !ValueEquality.areEqual(this.year, tvListingFilter.year)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hashCode is called here, so every field must be non-null or this throws
        // NullPointerException. Year is added last, outside the hashStep chain seeded with
        // search's hash times 31.
        return this.year.hashCode() + TextHelpers.hashStep(TextHelpers.hashStep(this.search.hashCode() * 31, 31, this.genre), 31, this.country);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order, with the year closing the string.
        StringBuilder builder = TextHelpers.builderOf("TvListingFilterValues(search=", this.search, ", genre=", this.genre, ", country=");
        return StringBuilderExt.finish(builder, this.country, ", year=", this.year, ")");
    }
}
