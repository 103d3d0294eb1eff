package unnamed

/**
 * The data class copy() of ProfileUiState for Kotlin callers: every field not named keeps its value.
 */
internal fun ProfileUiState.copy(
    loading: Boolean = this.loading, tab: String? = this.tab, inDetail: Boolean = this.inDetail, user: AuthUser? = this.user,
    subscriptionDays: Int = this.subscriptionDays, subscriptionPlanName: String? = this.subscriptionPlanName,
    walletBalance: Long = this.walletBalance, walletSummary: WalletSummaryUi = this.walletSummary, ledger: List<*> = this.ledger,
    transactions: List<*> = this.transactions, transactionFilter: String = this.transactionFilter, following: List<*> = this.following,
    sessions: List<*> = this.sessions, twoFactorEnabled: Boolean = this.twoFactorEnabled, lyrics: List<*> = this.lyrics,
    comments: List<*> = this.comments, contributionTab: String = this.contributionTab, playlists: List<*> = this.playlists,
    canCreatePlaylist: Boolean = this.canCreatePlaylist, playlistAccessLoaded: Boolean = this.playlistAccessLoaded,
    playlistActionId: String? = this.playlistActionId, checkoutUrl: String? = this.checkoutUrl, toast: String? = this.toast,
    error: String? = this.error, busy: Boolean = this.busy, avatarBusy: Boolean = this.avatarBusy,
    avatarPath: String? = this.avatarPath
): ProfileUiState = ProfileUiState(loading, tab, inDetail, user, subscriptionDays, subscriptionPlanName, walletBalance, walletSummary,
    ledger, transactions, transactionFilter, following, sessions, twoFactorEnabled, lyrics, comments, contributionTab, playlists,
    canCreatePlaylist, playlistAccessLoaded, playlistActionId, checkoutUrl, toast, error, busy, avatarBusy, avatarPath)
