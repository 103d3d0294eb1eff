/*
 * Immutable state with a loading flag, an error, the person, stats and rating, the user's own
 * rating, following and notified flags, seven content lists, a toast and a busy flag for
 * following. New states come from three places: the full constructor, the masked constructor that
 * builds the starting state, and the static copy. Every path ends in the full constructor, which
 * null-checks the lists. equals, hashCode and toString walk the fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class PersonUiState {
    public final boolean loading;
    public final String error;
    public final EntryInfo person;
    public final HeaderData stats;
    public final RatingStats rating;
    public final Integer myRating;
    public final boolean following;
    public final boolean notified;
    public final List featured;
    public final List audios;
    public final List popularAudios;
    public final List videos;
    public final List popularVideos;
    public final List albums;
    public final List assemblies;
    public final String toast;
    public final boolean followBusy;

    /**
     * The loading state starts with loading true, and with error and toast null. Each bit of i
     * that is set replaces the matching argument with its default. Bit 4 selects person and bit
     * 16384 selects assemblies. Lists default to the empty list, booleans to false and the rest to null.
     */
    public PersonUiState(EntryInfo appConfig, HeaderData headerData, RatingStats footerData, Integer num, boolean z, boolean z2, List list, List list2, List list3, List list4, List list5, List list6, List list7, int i) {
        // followBusy is always false here. Bits 1 and 2 are never read, because loading and error
        // are fixed. For example, i = 4 | 256 gives a null person and an empty featured list and
        // keeps every other argument.
        this(true, null, (i & 4) != 0 ? null : appConfig, (i & 8) != 0 ? null : headerData, (i & 16) != 0 ? null : footerData, (i & 32) != 0 ? null : num, (i & 64) != 0 ? false : z, (i & 128) != 0 ? false : z2, (i & 256) != 0 ? EmptyItemList.INSTANCE : list, (i & 512) != 0 ? EmptyItemList.INSTANCE : list2, (i & 1024) != 0 ? EmptyItemList.INSTANCE : list3, (i & 2048) != 0 ? EmptyItemList.INSTANCE : list4, (i & 4096) != 0 ? EmptyItemList.INSTANCE : list5, (i & 8192) != 0 ? EmptyItemList.INSTANCE : list6, (i & 16384) != 0 ? EmptyItemList.INSTANCE : list7, null, false);
    }

    /**
     * For each field it takes, copy keeps the old value when the field's bit in i is set and uses
     * the argument when the bit is clear. The bits are 1 loading, 2 error, 8 stats, 16 rating, 32
     * myRating, 64 following, 128 notified, 32768 toast and 65536 followBusy. person and all seven
     * lists are always carried over from personUiState. For example, i = 65535 with z4 true keeps
     * every field except followBusy, which becomes true.
     */
    public static PersonUiState copy(PersonUiState personUiState, boolean z, String str, HeaderData headerData, RatingStats footerData, Integer num, boolean z2, boolean z3, String str2, boolean z4, int i) {
        boolean z5 = (i & 1) != 0 ? personUiState.loading : z;
        String str3 = (i & 2) != 0 ? personUiState.error : str;
        EntryInfo appConfig = personUiState.person;
        HeaderData headerData2 = (i & 8) != 0 ? personUiState.stats : headerData;
        RatingStats footerData2 = (i & 16) != 0 ? personUiState.rating : footerData;
        Integer num2 = (i & 32) != 0 ? personUiState.myRating : num;
        boolean z6 = (i & 64) != 0 ? personUiState.following : z2;
        boolean z7 = (i & 128) != 0 ? personUiState.notified : z3;
        List list = personUiState.featured;
        List list2 = personUiState.audios;
        List list3 = personUiState.popularAudios;
        List list4 = personUiState.videos;
        List list5 = personUiState.popularVideos;
        List list6 = personUiState.albums;
        List list7 = personUiState.assemblies;
        String str4 = (i & 32768) != 0 ? personUiState.toast : str2;
        boolean z8 = (65536 & i) != 0 ? personUiState.followBusy : z4;
        // getClass throws NullPointerException on a null list, and the full constructor checks the
        // same seven lists again.
        personUiState.getClass();
        list.getClass();
        list2.getClass();
        list3.getClass();
        list4.getClass();
        list5.getClass();
        list6.getClass();
        list7.getClass();
        return new PersonUiState(z5, str3, appConfig, headerData2, footerData2, num2, z6, z7, list, list2, list3, list4, list5, list6, list7, str4, z8);
    }

    /**
     * Compares the booleans with != and the other fields with ValueEquality.areEqual, in
     * declaration order, and returns false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonUiState)) {
            return false;
        }
        PersonUiState personUiState = (PersonUiState) obj;
        if (this.loading != personUiState.loading) {
            return false;
        }
        if (!ValueEquality.areEqual(this.error, personUiState.error)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.person, personUiState.person)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.stats, personUiState.stats)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.rating, personUiState.rating)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.myRating, personUiState.myRating) || this.following != personUiState.following || this.notified != personUiState.notified || !ValueEquality.areEqual(this.featured, personUiState.featured) || !ValueEquality.areEqual(this.audios, personUiState.audios) || !ValueEquality.areEqual(this.popularAudios, personUiState.popularAudios) || !ValueEquality.areEqual(this.videos, personUiState.videos) || !ValueEquality.areEqual(this.popularVideos, personUiState.popularVideos) || !ValueEquality.areEqual(this.albums, personUiState.albums) || !ValueEquality.areEqual(this.assemblies, personUiState.assemblies) || !ValueEquality.areEqual(this.toast, personUiState.toast)) {
            return false;
        }
        if (this.followBusy != personUiState.followBusy) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds the fields in declaration order by multiplying by 31, and a null field
        // counts as 0. For loading true, Boolean.hashCode gives 1231, so m is 38161, and a null
        // error then adds 0 before the next multiply.
        int m = Boolean.hashCode(this.loading) * 31;
        String str = this.error;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        EntryInfo appConfig = this.person;
        int hashCode2 = (hashCode + (appConfig == null ? 0 : appConfig.hashCode())) * 31;
        HeaderData headerData = this.stats;
        int hashCode3 = (hashCode2 + (headerData == null ? 0 : headerData.hashCode())) * 31;
        RatingStats footerData = this.rating;
        int hashCode4 = (hashCode3 + (footerData == null ? 0 : footerData.hashCode())) * 31;
        Integer num = this.myRating;
        // HashCombiner and ListHashCombiner get the running hash and the factor 31 and add one
        // flag or list per call. The calls follow declaration order, so reordering them changes
        // every hash.
        int m2 = HashCombiner.combineBoolean(HashCombiner.combineBoolean((hashCode4 + (num == null ? 0 : num.hashCode())) * 31, 31, this.following), 31, this.notified);
        int m3 = ListHashCombiner.combine(this.featured, m2, 31);
        int m4 = ListHashCombiner.combine(this.audios, m3, 31);
        int m5 = ListHashCombiner.combine(this.popularAudios, m4, 31);
        int m6 = ListHashCombiner.combine(this.videos, m5, 31);
        int m7 = ListHashCombiner.combine(this.popularVideos, m6, 31);
        int m8 = ListHashCombiner.combine(this.albums, m7, 31);
        int m9 = ListHashCombiner.combine(this.assemblies, m8, 31);
        String str2 = this.toast;
        // followBusy is added last, with no further multiply after it.
        return Boolean.hashCode(this.followBusy) + ((m9 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    /**
     * Labels and values are written in declaration order. Each appendFields call is passed one
     * list, the next label, the list after it and the label that follows.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PersonUiState(loading=");
        sb.append(this.loading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", person=");
        sb.append(this.person);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", myRating=");
        sb.append(this.myRating);
        sb.append(", following=");
        sb.append(this.following);
        sb.append(", notified=");
        sb.append(this.notified);
        sb.append(", featured=");
        CacheKeyExt.appendFields(sb, this.featured, ", audios=", this.audios, ", popularAudios=");
        CacheKeyExt.appendFields(sb, this.popularAudios, ", videos=", this.videos, ", popularVideos=");
        CacheKeyExt.appendFields(sb, this.popularVideos, ", albums=", this.albums, ", assemblies=");
        sb.append(this.assemblies);
        sb.append(", toast=");
        sb.append(this.toast);
        sb.append(", followBusy=");
        sb.append(this.followBusy);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every other construction path ends here. Each of the seven lists must be non-null, or
     * getClass throws NullPointerException. error, person, stats, rating, myRating and toast may
     * be null. The lists are stored as given.
     */
    public PersonUiState(boolean loading, String error, EntryInfo person, HeaderData stats, RatingStats rating, Integer myRating, boolean following, boolean notified, List featured, List audios, List popularAudios, List videos, List popularVideos, List albums, List assemblies, String toast, boolean followBusy) {
        featured.getClass();
        audios.getClass();
        popularAudios.getClass();
        videos.getClass();
        popularVideos.getClass();
        albums.getClass();
        assemblies.getClass();
        this.loading = loading;
        this.error = error;
        this.person = person;
        this.stats = stats;
        this.rating = rating;
        this.myRating = myRating;
        this.following = following;
        this.notified = notified;
        this.featured = featured;
        this.audios = audios;
        this.popularAudios = popularAudios;
        this.videos = videos;
        this.popularVideos = popularVideos;
        this.albums = albums;
        this.assemblies = assemblies;
        this.toast = toast;
        this.followBusy = followBusy;
    }
}
