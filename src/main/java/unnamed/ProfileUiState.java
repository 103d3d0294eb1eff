/*
 * Holds the full state of a profile screen: account, subscription, wallet, lists of transactions,
 * sessions, lyrics, comments, playlists and followed items, plus busy, toast, error and avatar
 * fields. Changes go through copy(), which builds a new state taking each field either from its
 * argument or, where its mask bit is set, from the old state. equals and toString cover every
 * field, and the one-int constructor gives the starting state. Several list, summary and string
 * fields must never be null, which copy() enforces.
 */
package unnamed;

import java.util.List;

/**
 * All fields are final, so a state never changes after construction; copy() yields new instances.
 */
public final class ProfileUiState {
    public final AuthUser user;
    /**
     * Null in the initial state.
     */
    public final String tab;
    public final String subscriptionPlanName;
    public final int subscriptionDays;
    public final long walletBalance;
    /**
     * Lists start as EmptyItemList.INSTANCE, and copy() rejects null for each of them, so they are
     * never null after a copy.
     */
    public final List transactions;
    public final List sessions;
    public final List lyrics;
    public final List playlists;
    public final List ledger;
    /**
     * Never null in practice: hashCode calls its hashCode() directly, and copy() checks it.
     */
    public final WalletSummaryUi walletSummary;
    public final boolean loading;
    public final boolean inDetail;
    /**
     * Starts as "all" and has no copy() parameter, so each copy carries the old value over.
     */
    public final String transactionFilter;
    public final boolean twoFactorEnabled;
    public final List comments;
    /**
     * Starts as "lyrics"; copy() rejects null.
     */
    public final String contributionTab;
    public final boolean canCreatePlaylist;
    /**
     * Starts false; any copy() call sets it to true unless bit 0x100000 keeps the old value.
     */
    public final boolean playlistAccessLoaded;
    public final String playlistActionId;
    public final String checkoutUrl;
    public final String toast;
    public final String error;
    public final boolean busy;
    public final boolean avatarBusy;
    public final List following;
    /** A picked avatar image waiting for its upload, or null. */
    public final String avatarPath;

    /**
     * Assigns each field as given; null checks happen only in copy(), not here.
     */
    public ProfileUiState(boolean loading, String tab, boolean inDetail, AuthUser user, int subscriptionDays,
                          String subscriptionPlanName, long walletBalance, WalletSummaryUi walletSummary,
                          List ledger, List transactions, String transactionFilter, List following,
                          List sessions, boolean twoFactorEnabled, List lyrics, List comments,
                          String contributionTab, List playlists, boolean canCreatePlaylist,
                          boolean playlistAccessLoaded, String playlistActionId, String checkoutUrl,
                          String toast, String error, boolean busy, boolean avatarBusy, String avatarPath) {
        this.avatarPath = avatarPath;
        this.loading = loading;
        this.tab = tab;
        this.inDetail = inDetail;
        this.user = user;
        this.subscriptionDays = subscriptionDays;
        this.subscriptionPlanName = subscriptionPlanName;
        this.walletBalance = walletBalance;
        this.walletSummary = walletSummary;
        this.ledger = ledger;
        this.transactions = transactions;
        this.transactionFilter = transactionFilter;
        this.following = following;
        this.sessions = sessions;
        this.twoFactorEnabled = twoFactorEnabled;
        this.lyrics = lyrics;
        this.comments = comments;
        this.contributionTab = contributionTab;
        this.playlists = playlists;
        this.canCreatePlaylist = canCreatePlaylist;
        this.playlistAccessLoaded = playlistAccessLoaded;
        this.playlistActionId = playlistActionId;
        this.checkoutUrl = checkoutUrl;
        this.toast = toast;
        this.error = error;
        this.busy = busy;
        this.avatarBusy = avatarBusy;
    }

    // A set bit in mask keeps the current value of the matching field.
    public static ProfileUiState copy(ProfileUiState state, boolean loading, String tab, boolean inDetail,
                                      AuthUser user, int subscriptionDays, String subscriptionPlanName,
                                      long walletBalance, WalletSummaryUi walletSummary, List ledger,
                                      List transactions, List following, List sessions, boolean twoFactorEnabled,
                                      List lyrics, List comments, String contributionTab, List playlists,
                                      boolean canCreatePlaylist, String playlistActionId, String checkoutUrl,
                                      String toast, String error, boolean busy, boolean avatarBusy, int mask) {
        // Bit n stands for the n-th constructor field in order, from 1 for loading up to 0x4000000
        // for avatarBusy; a mask with every bit set except 0x800000 returns the old state with
        // only toast replaced.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        String newTab = (mask & 2) != 0 ? state.tab : tab;
        boolean newInDetail = (mask & 4) != 0 ? state.inDetail : inDetail;
        // Example: mask 8 keeps only the old user, and every other field with a parameter takes
        // its argument.
        AuthUser newUser = (mask & 8) != 0 ? state.user : user;
        int newSubscriptionDays = (mask & 0x10) != 0 ? state.subscriptionDays : subscriptionDays;
        String newPlanName = (mask & 0x20) != 0 ? state.subscriptionPlanName : subscriptionPlanName;
        long newWalletBalance = (mask & 0x40) != 0 ? state.walletBalance : walletBalance;
        WalletSummaryUi newWalletSummary = (mask & 0x80) != 0 ? state.walletSummary : walletSummary;
        List newLedger = (mask & 0x100) != 0 ? state.ledger : ledger;
        List newTransactions = (mask & 0x200) != 0 ? state.transactions : transactions;
        // With no parameter for transactionFilter, it is always the old value and bit 0x400 is
        // never read; bit 0x4000 is skipped the same way.
        String newTransactionFilter = state.transactionFilter;
        List newFollowing = (mask & 0x800) != 0 ? state.following : following;
        List newSessions = (mask & 0x1000) != 0 ? state.sessions : sessions;
        boolean newTwoFactorEnabled = (mask & 0x2000) != 0 ? state.twoFactorEnabled : twoFactorEnabled;
        state.getClass();
        List newLyrics = (mask & 0x8000) != 0 ? state.lyrics : lyrics;
        List newComments = (mask & 0x10000) != 0 ? state.comments : comments;
        String newContributionTab = (mask & 0x20000) != 0 ? state.contributionTab : contributionTab;
        List newPlaylists = (mask & 0x40000) != 0 ? state.playlists : playlists;
        boolean newCanCreatePlaylist = (mask & 0x80000) != 0 ? state.canCreatePlaylist : canCreatePlaylist;
        boolean newPlaylistAccessLoaded = (mask & 0x100000) != 0 ? state.playlistAccessLoaded : true;
        String newPlaylistActionId = (mask & 0x200000) != 0 ? state.playlistActionId : playlistActionId;
        String newCheckoutUrl = (mask & 0x400000) != 0 ? state.checkoutUrl : checkoutUrl;
        String newToast = (mask & 0x800000) != 0 ? state.toast : toast;
        String newError = (mask & 0x1000000) != 0 ? state.error : error;
        boolean newBusy = (mask & 0x2000000) != 0 ? state.busy : busy;
        boolean newAvatarBusy = (mask & 0x4000000) != 0 ? state.avatarBusy : avatarBusy;
        // These getClass() calls make copy() throw NullPointerException when state, or any
        // resolved summary, list, filter or contribution tab, is null; user, tab, plan name and
        // the remaining strings may stay null.
        state.getClass();
        newWalletSummary.getClass();
        newLedger.getClass();
        newTransactions.getClass();
        newTransactionFilter.getClass();
        newFollowing.getClass();
        newSessions.getClass();
        newLyrics.getClass();
        newComments.getClass();
        newContributionTab.getClass();
        newPlaylists.getClass();
        // avatarPath has no parameter and is always taken from the old state.
        return new ProfileUiState(newLoading, newTab, newInDetail, newUser, newSubscriptionDays, newPlanName,
                newWalletBalance, newWalletSummary, newLedger, newTransactions, newTransactionFilter, newFollowing,
                newSessions, newTwoFactorEnabled, newLyrics, newComments, newContributionTab, newPlaylists,
                newCanCreatePlaylist, newPlaylistAccessLoaded, newPlaylistActionId, newCheckoutUrl, newToast,
                newError, newBusy, newAvatarBusy, state.avatarPath);
    }

    /**
     * avatarPath is compared first and a difference returns false at once; then every other field
     * follows, with strings, lists and objects going through ValueEquality.equal and primitives
     * through ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState profileUiState = (ProfileUiState) obj;
        if (!ValueEquality.equal(this.avatarPath, profileUiState.avatarPath)) {
            return false;
        }
        // The comparison is split into two chained conditions, and either failing returns false.
        if (this.loading == profileUiState.loading && ValueEquality.equal(this.tab, profileUiState.tab) && this.inDetail == profileUiState.inDetail && ValueEquality.equal(this.user, profileUiState.user) && this.subscriptionDays == profileUiState.subscriptionDays && ValueEquality.equal(this.subscriptionPlanName, profileUiState.subscriptionPlanName) && this.walletBalance == profileUiState.walletBalance && ValueEquality.equal(this.walletSummary, profileUiState.walletSummary) && ValueEquality.equal(this.ledger, profileUiState.ledger) && ValueEquality.equal(this.transactions, profileUiState.transactions) && ValueEquality.equal(this.transactionFilter, profileUiState.transactionFilter) && ValueEquality.equal(this.following, profileUiState.following) && ValueEquality.equal(this.sessions, profileUiState.sessions) && this.twoFactorEnabled == profileUiState.twoFactorEnabled) {
            if (ValueEquality.equal(this.lyrics, profileUiState.lyrics) && ValueEquality.equal(this.comments, profileUiState.comments) && ValueEquality.equal(this.contributionTab, profileUiState.contributionTab) && ValueEquality.equal(this.playlists, profileUiState.playlists) && this.canCreatePlaylist == profileUiState.canCreatePlaylist && this.playlistAccessLoaded == profileUiState.playlistAccessLoaded && ValueEquality.equal(this.playlistActionId, profileUiState.playlistActionId) && ValueEquality.equal(this.checkoutUrl, profileUiState.checkoutUrl) && ValueEquality.equal(this.toast, profileUiState.toast) && ValueEquality.equal(this.error, profileUiState.error) && this.busy == profileUiState.busy && this.avatarBusy == profileUiState.avatarBusy) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Mixes the fields in declaration order with factor 31 and leaves out avatarPath; states
     * differing only in avatarPath are unequal but share a hash, which still gives equal states
     * equal hashes.
     */
    public final int hashCode() {
        // Example of the first step: with loading true, Boolean.hashCode(true) is 1231, and 1231 *
        // 31 gives 38161.
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        String tab = this.tab;
        int withInDetail = HashCombiner.combineBoolean((loadingHash + (tab == null ? 0 : tab.hashCode())) * 31, 31, this.inDetail);
        AuthUser user = this.user;
        int withUser = (withInDetail + (user == null ? 0 : user.hashCode())) * 31;
        int withDays = SpacerHelper.hashStep(this.subscriptionDays, withUser, 31);
        String planName = this.subscriptionPlanName;
        int withPlanName = (withDays + (planName == null ? 0 : planName.hashCode())) * 31;
        int withBalance = (Long.hashCode(this.walletBalance) + withPlanName) * 31;
        // walletSummary is hashed without a null check, which relies on copy() rejecting null.
        int withSummary = (this.walletSummary.hashCode() + withBalance) * 31;
        int withLedger = ListHashCombiner.combine(this.ledger, withSummary, 31);
        int withFilter = HashCombiner.combineString(ListHashCombiner.combine(this.transactions, withLedger, 31), 31, this.transactionFilter);
        int withFollowing = ListHashCombiner.combine(this.following, withFilter, 31);
        // 961 = 31 * 31: the always-null twoFactorSetup adds nothing but one more factor.
        int withTwoFactor = HashCombiner.combineBoolean(ListHashCombiner.combine(this.sessions, withFollowing, 31), 961, this.twoFactorEnabled);
        int withLyrics = ListHashCombiner.combine(this.lyrics, withTwoFactor, 31);
        int withContributionTab = HashCombiner.combineString(ListHashCombiner.combine(this.comments, withLyrics, 31), 31, this.contributionTab);
        // Both playlist flags are folded in one after another, canCreatePlaylist first.
        int withPlaylistFlags = HashCombiner.combineBoolean(HashCombiner.combineBoolean(ListHashCombiner.combine(this.playlists, withContributionTab, 31), 31, this.canCreatePlaylist), 31, this.playlistAccessLoaded);
        String actionId = this.playlistActionId;
        int withActionId = (withPlaylistFlags + (actionId == null ? 0 : actionId.hashCode())) * 31;
        String checkoutUrl = this.checkoutUrl;
        int withCheckoutUrl = (withActionId + (checkoutUrl == null ? 0 : checkoutUrl.hashCode())) * 31;
        String toast = this.toast;
        int withToast = (withCheckoutUrl + (toast == null ? 0 : toast.hashCode())) * 31;
        String error = this.error;
        int withBusy = HashCombiner.combineBoolean((withToast + (error == null ? 0 : error.hashCode())) * 31, 31, this.busy);
        // avatarBusy is added last without a further multiply.
        return Boolean.hashCode(this.avatarBusy) + withBusy;
    }

    /**
     * Lists each field in declaration order, with twoFactorSetup printed as null between
     * twoFactorEnabled and lyrics.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileUiState(loading=");
        sb.append(this.loading);
        sb.append(", tab=");
        sb.append(this.tab);
        sb.append(", inDetail=");
        sb.append(this.inDetail);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", subscriptionDays=");
        sb.append(this.subscriptionDays);
        sb.append(", subscriptionPlanName=");
        sb.append(this.subscriptionPlanName);
        sb.append(", walletBalance=");
        sb.append(this.walletBalance);
        sb.append(", walletSummary=");
        sb.append(this.walletSummary);
        sb.append(", ledger=");
        sb.append(this.ledger);
        sb.append(", transactions=");
        sb.append(this.transactions);
        sb.append(", transactionFilter=");
        sb.append(this.transactionFilter);
        sb.append(", following=");
        sb.append(this.following);
        sb.append(", sessions=");
        sb.append(this.sessions);
        sb.append(", twoFactorEnabled=");
        sb.append(this.twoFactorEnabled);
        sb.append(", twoFactorSetup=");
        sb.append((Object) null);
        sb.append(", lyrics=");
        sb.append(this.lyrics);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", contributionTab=");
        sb.append(this.contributionTab);
        sb.append(", playlists=");
        sb.append(this.playlists);
        sb.append(", canCreatePlaylist=");
        sb.append(this.canCreatePlaylist);
        sb.append(", playlistAccessLoaded=");
        sb.append(this.playlistAccessLoaded);
        sb.append(", playlistActionId=");
        sb.append(this.playlistActionId);
        sb.append(", checkoutUrl=");
        sb.append(this.checkoutUrl);
        sb.append(", toast=");
        sb.append(this.toast);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", avatarBusy=");
        sb.append(this.avatarBusy);
        sb.append(", avatarPath=");
        sb.append(this.avatarPath);
        sb.append(")");
        return sb.toString();
    }

    // Initial state; bit 0 of mask sets loading.
    public ProfileUiState(int mask) {
        // The other fields start empty: no user or tab, zero subscription days and wallet, a
        // zeroed WalletSummaryUi, empty lists, filter "all", contribution tab "lyrics" and all
        // flags false, so new ProfileUiState(1) is a loading state.
        this((mask & 1) != 0, null, false, null, 0, null, 0L, new WalletSummaryUi(0L, 0L, 0, null), EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, "all", EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, false, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, "lyrics", EmptyItemList.INSTANCE, false, false, null, null, null, null, false, false, null);
    }
}
