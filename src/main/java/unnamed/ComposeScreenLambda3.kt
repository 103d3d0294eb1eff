/*
 * Supplies the body of four different composable lambdas through one Function2 implementation:
 * each constructor fixes kind and fills the same seven constructor-set fields, and invoke casts
 * those fields back to the types its branch needs before emitting UI. Kind 0 draws a top app bar.
 * Kind 1 resolves a profile view model and picks one of four profile layouts from its state and
 * the session. Kind 2 emits a text button whose click runs a dialog action, and every other kind
 * builds a navigation drawer around the TV home content. Each branch skips itself when Compose
 * reports unchanged input, and caches its callbacks in remembered slots that are rebuilt only when
 * the values they capture change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import unnamed.ComposeInterop.WindowInsetsKt
import androidx.compose.material.icons.Icons
import unnamed.ComposeInterop.ArticleKt
import unnamed.ComposeInterop.QueueMusicKt
import unnamed.ComposeInterop.AutoAwesomeKt
import unnamed.ComposeInterop.HomeKt
import unnamed.ComposeInterop.TvKt
import unnamed.ComposeInterop.VideocamKt
import unnamed.ComposeInterop.AppBarKt
import unnamed.ComposeInterop.ButtonKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import unnamed.ComposeInterop.NavigationDrawerKt
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import unnamed.ComposeInterop.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import unnamed.ComposeInterop.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeInterop.SnapshotStateKt

/**
 * Composable content for several screens in one class; [kind] selects which content runs:
 * 0 playlist hub top bar, 1 profile screen, 2 radio player dialog button, otherwise the TV home screen.
 */
class ComposeScreenLambda3 : Function2<Composer, Int, Unit?> {
    /**
     * Chooses the branch in invoke; the constructors set 0, 1, 2 or 3, and any value other than 0,
     * 1 or 2 reaches the final TV home branch.
     */
    @JvmField val kind: Int
    /**
     * Holds onNavigateHome for kind 0, onBack for kind 1, the Context for kind 2 and onOpenSearch
     * for kind 3; invoke casts it without checks, so each branch must only read what its own
     * constructor stored.
     */
    @JvmField val actionOrContext: Any?
    @JvmField val actionOrStation: Any?
    @JvmField val action: () -> Unit
    /**
     * Holds the hub's toggle state for kind 0, onDownloaded for kind 1, the input text state for
     * kind 2 and onShowError for kind 3; every constructor assigns all seven of these fields.
     */
    @JvmField val stateOrCallback: Any?
    @JvmField val scopeOrCallback: Any?
    @JvmField val containerOrState: Any?
    @JvmField val colorsOrCallback: Any?
    /** For kind 1, the profile's way to the playlist hub (set by ProfileScreen). */
    @JvmField var onOpenPlaylists: () -> Unit = {}

    /**
     * Builds the profile-screen variant (kind 1); the three String callbacks land in
     * colorsOrCallback, scopeOrCallback and stateOrCallback, which the kind 1 branch reads back as
     * onShowMessage, onShowError and onDownloaded in that order, and onOpenPlaylists keeps its
     * empty default unless assigned after construction.
     */
    constructor(
        container: AppContainer,
        onLogin: () -> Unit,
        onBack: () -> Unit,
        onNavigateHome: () -> Unit,
        onShowMessage: (String) -> Unit,
        onShowError: (String) -> Unit,
        onDownloaded: (String) -> Unit
    ) {
        kind = 1
        this.containerOrState = container
        this.action = onLogin
        this.actionOrContext = onBack
        this.actionOrStation = onNavigateHome
        this.colorsOrCallback = onShowMessage
        this.scopeOrCallback = onShowError
        this.stateOrCallback = onDownloaded
    }

    /**
     * Emits the content for kind under the Compose calling convention: composer is the active
     * composer, and the low two bits of changed tell whether the caller's inputs may have changed.
     */
    override fun invoke(composer: Composer, changed: Int): Unit? {
        var result: Unit? = Unit
        when (kind) {
            0 -> {
                // Casts back what the kind 0 constructor stored; action, the up callback, is read
                // directly where the navigation icon is built.
                val theme = colorsOrCallback as ThemeColors
                val scope = scopeOrCallback as CoroutineScope
                val container = containerOrState as AppContainer
                val onNavigateHome = actionOrContext as () -> Unit
                val onBack = actionOrStation as () -> Unit
                val toggleState = stateOrCallback as MutableState<Boolean>
                // Skips the whole body only when the low two bits of changed equal 2 and the
                // composer allows skipping; for example changed = 6 gives 6 and 3 = 2, so a
                // skipping composer jumps to the group end, while changed = 1 gives 1 and the body
                // runs.
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        // Opens a trace section only while a trace is recording; the matching
                        // traceEventEnd further down runs on the same path, so sections stay
                        // balanced.
                        traceEventStart(961381320, changed, -1, "com.elbevex.app.ui.playlist.PlaylistHubScreen.<anonymous>.<anonymous> (PlaylistScreens.kt:144)")
                    }
                    // Insets of zero on all four sides are handed to the bar as its window insets.
                    val insets: WindowInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0)
                    // Only the container colour and two content colours come from the theme; the
                    // slots passed as 0L are not taken from it.
                    val colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors_zjMxDiM(theme.background, 0L, theme.onBackground, theme.onBackground, 0L, composer, 196608, 18)
                    // The title comes from a shared singleton, while the navigation icon and
                    // actions are remembered composable lambdas; the actions lambda captures
                    // scope, container, both navigation callbacks, toggleState and theme.
                    AppBarKt.TopAppBar_GHTll3U(
                        PlaylistScreensSingletons.topBarTitle,
                        null,
                        rememberComposableLambda(1123640642, true, TopBarIconLambda(6, action), composer, 54),
                        rememberComposableLambda(1493686137, true, TopBarActionsLambda(scope, container, onNavigateHome, onBack, toggleState, theme), composer, 54),
                        0.0f,
                        insets,
                        colors,
                        null,
                        composer,
                        3462,
                        146
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Leaves the previously emitted bar in place without re-running any of the
                    // calls above.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Reads back the seven constructor arguments; here action is the onLogin callback.
                val container = containerOrState as AppContainer
                val onLogin = action
                val onBack = actionOrContext as () -> Unit
                val onNavigateHome = actionOrStation as () -> Unit
                val onShowMessage = colorsOrCallback as (String) -> Unit
                val onShowError = scopeOrCallback as (String) -> Unit
                val onDownloaded = stateOrCallback as (String) -> Unit
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-540447661, changed, -1, "com.elbevex.app.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:126)")
                    }
                    // Theme and Context come from composition locals, so this body reads them on
                    // each pass and a new provided value reaches it.
                    val theme = composer.consume(ThemeLocals.LocalRadioColors) as ThemeColors
                    val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
                    // A new factory is built on every pass, but viewModel only uses it when the
                    // owner's store has no AccountSettingsViewModel yet, so an existing instance
                    // keeps its state.
                    val factory = ProfileViewModelFactory(container.profileRepository, container.radioRepository2, container.playlistRepository, container.radioRepository)
                    // This group brackets the owner lookup and view model resolution; it is closed
                    // inside the non-null branch before any other slot is used.
                    composer.startReplaceableGroup(1729797275)
                    // Resolve the view model from the current ViewModelStoreOwner.
                    val current = composeIn(composer) { LocalViewModelStoreOwner.current }
                    // With no owner in scope the branch throws IllegalStateException, so this
                    // screen cannot render outside a ViewModelStoreOwner.
                    if (current != null) {
                        // Owners that supply default creation extras pass them to the factory; all
                        // others pass empty extras.
                        val extras = if (current is HasDefaultViewModelProviderFactory) {
                            current.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        }
                        val viewModel = composeIn(composer) { viewModel(AccountSettingsViewModel::class, current, null, factory, extras) }
                        composer.endReplaceableGroup()
                        val profileViewModel = viewModel as AccountSettingsViewModel
                        // Collects the view model's UI state and the session flow as snapshot
                        // state; reading .value below subscribes this body, so a new emission from
                        // either recomposes it.
                        val profileState = SnapshotStateKt.collectAsState(profileViewModel.uiState, null, composer, 0, 1)
                        val authState = SnapshotStateKt.collectAsState(container.session.sessionFlow, null, null, composer, 48, 2)
                        // The signed-in user's id is the refresh effect's key: for example, moving
                        // from no session (null) to a user with id 42 changes the key and restarts
                        // the effect, while a new state with the same id leaves the running effect
                        // alone.
                        val refreshKey = (authState.value as AuthUser?)?.id
                        // The refresh block is rebuilt when either state object or the view model
                        // instance changes, though only a change of refreshKey starts it again.
                        val changedRefresh = composer.changed(authState) or composer.changed(profileState) or composer.changedInstance(profileViewModel)
                        var refreshEffect = composer.rememberedValue()
                        // The remembered-slot pattern repeated throughout: the first pass reads
                        // Composer.Empty and stores a new value, and later passes reuse the stored
                        // one unless a captured input changed. Slots are matched by call order, so
                        // adding or removing one of these reads outside a group shifts every later
                        // slot.
                        if (changedRefresh || refreshEffect === Composer.Empty) {
                            refreshEffect = SuspendStateLambda(profileViewModel, authState, profileState, 3)
                            composer.updateRememberedValue(refreshEffect)
                        }
                        EffectsKt.LaunchedEffect(refreshKey, refreshEffect as suspend CoroutineScope.() -> Unit, composer, 0)
                        // The toast from the UI state goes to MessageEffect together with a view
                        // model action that is remembered per view model instance.
                        val warning = profileState.value.toast
                        val changedWarning = composer.changedInstance(profileViewModel)
                        var warningCallback = composer.rememberedValue()
                        if (changedWarning || warningCallback === Composer.Empty) {
                            warningCallback = ProfileViewModelAction(profileViewModel, 0)
                            composer.updateRememberedValue(warningCallback)
                        }
                        composeIn(composer) { MessageEffect(warning, warningCallback as () -> Unit) }
                        val avatarPath = profileState.value.avatarPath
                        // Distinct group keys for the null and non-null paths let Compose replace
                        // the group when avatarPath appears or disappears, instead of reusing
                        // slots that belong to the other path.
                        if (avatarPath == null) {
                            composer.startReplaceGroup(1356912835)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1356912836)
                            // The upload effect is keyed on the path itself, so a new avatarPath
                            // restarts it; its block is rebuilt when the context, the path or the
                            // view model changes.
                            val changedAvatar = composer.changedInstance(context) or composer.changed(avatarPath) or composer.changedInstance(profileViewModel)
                            var avatarEffect = composer.rememberedValue()
                            if (changedAvatar || avatarEffect === Composer.Empty) {
                                avatarEffect = AvatarUploadLambda(profileViewModel, context, avatarPath)
                                composer.updateRememberedValue(avatarEffect)
                            }
                            EffectsKt.LaunchedEffect(avatarPath, avatarEffect as suspend CoroutineScope.() -> Unit, composer, 0)
                            composer.endReplaceGroup()
                        }
                        // GetContent is the standard contract that opens a content picker and
                        // hands the chosen Uri, or null when cancelled, to the result callback.
                        val permissionLauncher = ActivityResultContracts.GetContent()
                        val changedDownload = composer.changedInstance(context) or composer.changedInstance(profileViewModel)
                        var downloadCallback = composer.rememberedValue()
                        if (changedDownload || downloadCallback === Composer.Empty) {
                            // The result callback captures both context and the view model, so its
                            // slot is rebuilt when either instance changes.
                            downloadCallback = CallbackCase(context, profileViewModel, 6)
                            composer.updateRememberedValue(downloadCallback)
                        }
                        // requestExport is the launcher returned by the helper; it is what
                        // LauncherAction wraps further down.
                        val requestExport = composeIn(composer) { rememberLauncherForActivityResult(permissionLauncher, downloadCallback as (Uri?) -> Unit) }
                        // Picks one of four layouts, first match wins: loading with no user from
                        // either source shows LoadingContent, an error with no user shows
                        // ErrorContent, no user at all shows the guest view, and otherwise
                        // inDetail chooses between the basic and the full profile. Example:
                        // loading true, user null, session null gives LoadingContent; loading
                        // false with error set and both users null gives ErrorContent.
                        if (profileState.value.loading && profileState.value.user == null && authState.value == null) {
                            composer.startReplaceGroup(320895263)
                            composeIn(composer) { ComponentsKt.LoadingContent() }
                            composer.endReplaceGroup()
                        } else if (profileState.value.error != null && profileState.value.user == null && authState.value == null) {
                            composer.startReplaceGroup(320898782)
                            // The !! holds because the branch condition has just checked error
                            // against null in the same state value.
                            val error = profileState.value.error!!
                            val changedLoad = composer.changedInstance(profileViewModel)
                            var loadCallback = composer.rememberedValue()
                            if (changedLoad || loadCallback === Composer.Empty) {
                                // Retry re-runs loadInitialData through a method reference
                                // remembered per view model instance.
                                loadCallback = profileViewModel::loadInitialData
                                composer.updateRememberedValue(loadCallback)
                            }
                            composeIn(composer) { ComponentsKt.ErrorContent(error, onRetry = loadCallback as () -> Unit) }
                            composer.endReplaceGroup()
                        } else {
                            val profileUser = profileState.value.user
                            // A user from the UI state wins over the session user; the guest view
                            // appears only when both are null and receives the login and back
                            // callbacks.
                            if ((profileUser ?: authState.value) == null) {
                                composer.startReplaceGroup(320901839)
                                composeIn(composer) { GuestProfileContent(onLogin, onBack) }
                                composer.endReplaceGroup()
                            } else if (!profileState.value.inDetail) {
                                composer.startReplaceGroup(320905419)
                                // The !! is covered by the guest check above, which ruled out both
                                // sources being null.
                                val user = profileState.value.user ?: authState.value!!
                                // subscriptionDays and avatarBusy are passed straight from the UI
                                // state, alongside onBack and four remembered callbacks.
                                val achievements = profileState.value.subscriptionDays
                                val follows = profileState.value.avatarBusy
                                val changedFollowing = composer.changedInstance(requestExport)
                                var followingCallback = composer.rememberedValue()
                                if (changedFollowing || followingCallback === Composer.Empty) {
                                    // Wraps the content launcher so the basic view can start the
                                    // picker through a plain callback; the wrapper is rebuilt when
                                    // the launcher instance changes.
                                    followingCallback = LauncherAction(requestExport, 9)
                                    composer.updateRememberedValue(followingCallback)
                                }
                                val changedDelete = composer.changedInstance(profileViewModel)
                                var deleteCallback = composer.rememberedValue()
                                if (changedDelete || deleteCallback === Composer.Empty) {
                                    deleteCallback = profileViewModel::deleteAvatar
                                    composer.updateRememberedValue(deleteCallback)
                                }
                                val changedPosts = composer.changed(onNavigateHome) or composer.changedInstance(profileViewModel)
                                var postCallback = composer.rememberedValue()
                                if (changedPosts || postCallback === Composer.Empty) {
                                    // This callback captures onNavigateHome as well as the view
                                    // model, so it is keyed on both; it is then passed on as a
                                    // String callback.
                                    postCallback = CallbackCase(onNavigateHome, profileViewModel, 7)
                                    composer.updateRememberedValue(postCallback)
                                }
                                val postDeleteCallback = postCallback as (String) -> Unit
                                val changedOpen = composer.changedInstance(profileViewModel) or composer.changed(onBack)
                                var openCallback = composer.rememberedValue()
                                if (changedOpen || openCallback === Composer.Empty) {
                                    // Keyed on the view model and onBack, since the action
                                    // captures both.
                                    openCallback = ViewModelNavigateAction(profileViewModel, onBack, 11)
                                    composer.updateRememberedValue(openCallback)
                                }
                                composeIn(composer) { BasicProfileContent(user, achievements, follows, onBack, followingCallback as () -> Unit, deleteCallback as () -> Unit, postDeleteCallback, openCallback as () -> Unit) }
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(320927087)
                                // Fills user from the session when the UI state has none; the
                                // guest check has already excluded both being null, so the full
                                // profile gets a user here.
                                val profile = profileState.value.copy(
                                    user = profileState.value.user ?: authState.value
                                )
                                // Most detail callbacks are bare method references on the view
                                // model, each in its own slot and rebuilt only when the view model
                                // instance changes.
                                val changedStats = composer.changedInstance(profileViewModel)
                                var statsCallback = composer.rememberedValue()
                                if (changedStats || statsCallback === Composer.Empty) {
                                    statsCallback = ProfileViewModelAction(profileViewModel, 1)
                                    composer.updateRememberedValue(statsCallback)
                                }
                                val changedSocial = composer.changedInstance(profileViewModel)
                                var socialCallback = composer.rememberedValue()
                                if (changedSocial || socialCallback === Composer.Empty) {
                                    socialCallback = profileViewModel::updateProfile
                                    composer.updateRememberedValue(socialCallback)
                                }
                                val changedSecurity = composer.changedInstance(profileViewModel)
                                var securityCallback = composer.rememberedValue()
                                if (changedSecurity || securityCallback === Composer.Empty) {
                                    securityCallback = profileViewModel::changePassword
                                    composer.updateRememberedValue(securityCallback)
                                }
                                val changedSession = composer.changedInstance(profileViewModel)
                                var sessionCallback = composer.rememberedValue()
                                if (changedSession || sessionCallback === Composer.Empty) {
                                    sessionCallback = profileViewModel::revokeSession
                                    composer.updateRememberedValue(sessionCallback)
                                }
                                val changedUnfollow = composer.changedInstance(profileViewModel)
                                var unfollowCallback = composer.rememberedValue()
                                if (changedUnfollow || unfollowCallback === Composer.Empty) {
                                    unfollowCallback = profileViewModel::unfollow
                                    composer.updateRememberedValue(unfollowCallback)
                                }
                                val changedWallet = composer.changedInstance(profileViewModel)
                                var walletCallback = composer.rememberedValue()
                                if (changedWallet || walletCallback === Composer.Empty) {
                                    walletCallback = profileViewModel::walletTopUp
                                    composer.updateRememberedValue(walletCallback)
                                }
                                val changedTab = composer.changedInstance(profileViewModel)
                                var tabCallback = composer.rememberedValue()
                                if (changedTab || tabCallback === Composer.Empty) {
                                    tabCallback = profileViewModel::setContributionTab
                                    composer.updateRememberedValue(tabCallback)
                                }
                                // These two callbacks capture profileState, onNavigateHome and one
                                // further callback (onShowError, then onDownloaded), so each is
                                // keyed on exactly those three values.
                                val changedUploadCover = composer.changed(profileState) or composer.changed(onNavigateHome) or composer.changed(onShowError)
                                var uploadCoverCallback = composer.rememberedValue()
                                if (changedUploadCover || uploadCoverCallback === Composer.Empty) {
                                    uploadCoverCallback = StateCallbackLambda(onNavigateHome, onShowError, profileState, 0)
                                    composer.updateRememberedValue(uploadCoverCallback)
                                }
                                val changedUploadAvatar = composer.changed(profileState) or composer.changed(onNavigateHome) or composer.changed(onDownloaded)
                                var uploadAvatarCallback = composer.rememberedValue()
                                if (changedUploadAvatar || uploadAvatarCallback === Composer.Empty) {
                                    uploadAvatarCallback = StateCallbackLambda(onNavigateHome, onDownloaded, profileState, 1)
                                    composer.updateRememberedValue(uploadAvatarCallback)
                                }
                                // Captures the view model, onNavigateHome and onDownloaded, hence
                                // the three-way change check.
                                val changedLogin = composer.changedInstance(profileViewModel) or composer.changed(onNavigateHome) or composer.changed(onDownloaded)
                                var loginCallback = composer.rememberedValue()
                                if (changedLogin || loginCallback === Composer.Empty) {
                                    loginCallback = ViewModelCallbackLambda(profileViewModel, onNavigateHome, onDownloaded, 6)
                                    composer.updateRememberedValue(loginCallback)
                                }
                                val changedToken = composer.changedInstance(profileViewModel)
                                var tokenCallback = composer.rememberedValue()
                                if (changedToken || tokenCallback === Composer.Empty) {
                                    tokenCallback = profileViewModel::togglePlaylistShare
                                    composer.updateRememberedValue(tokenCallback)
                                }
                                val changedDeletePlaylist = composer.changedInstance(profileViewModel)
                                var deletePlaylistCallback = composer.rememberedValue()
                                if (changedDeletePlaylist || deletePlaylistCallback === Composer.Empty) {
                                    deletePlaylistCallback = profileViewModel::deletePlaylist
                                    composer.updateRememberedValue(deletePlaylistCallback)
                                }
                                // onShowMessage, onNavigateHome and onOpenPlaylists go through
                                // unwrapped, setTransactionFilter is a new method reference on
                                // each pass rather than a remembered slot, and the contribution
                                // tab is read from the state on every recomposition.
                                composeIn(composer) { ProfileContent(
                                    profile,
                                    statsCallback as () -> Unit,
                                    socialCallback as (String, String) -> Unit,
                                    securityCallback as (String, String) -> Unit,
                                    sessionCallback as (String) -> Unit,
                                    unfollowCallback as (String) -> Unit,
                                    onShowMessage,
                                    walletCallback as (Long) -> Unit,
                                    tabCallback as (String) -> Unit,
                                    uploadCoverCallback as (String) -> Unit,
                                    uploadAvatarCallback as (String) -> Unit,
                                    loginCallback as () -> Unit,
                                    tokenCallback as (String) -> Unit,
                                    deletePlaylistCallback as (String) -> Unit,
                                    onNavigateHome,
                                    profileState.value.contributionTab,
                                    profileViewModel::setTransactionFilter,
                                    onOpenPlaylists
                                ) }
                                composer.endReplaceGroup()
                            }
                        }
                        // Closes the trace section opened at the top of this branch.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        result = null
                    }
                } else {
                    // A skipped pass keeps the previous profile UI and its remembered slots
                    // untouched.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Reads back what the kind 2 constructor stored; here action is the playback
                // starter.
                val context = actionOrContext as Context
                val station = actionOrStation as PlayerViewModel
                val inputState = stateOrCallback as MutableState<String>
                val errorState = scopeOrCallback as MutableState<String?>
                val busyState = containerOrState as MutableState<Boolean>
                val theme = colorsOrCallback as ThemeColors
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-21855445, changed, -1, "com.elbevex.app.ui.radio.RadioPlayerScreen.<anonymous>.<anonymous> (RadioPlayerScreen.kt:253)")
                    }
                    // The click handler captures the context, the player view model, the playback
                    // callback and the three dialog states, but only the first three take part in
                    // the change check.
                    val changedStation = composer.changedInstance(context) or composer.changedInstance(station)
                    val startPlayback = action
                    val changedClick = changedStation or composer.changed(startPlayback)
                    var clickCallback = composer.rememberedValue()
                    if (changedClick || clickCallback === Composer.Empty) {
                        clickCallback = DialogConfirmAction(context, station, startPlayback, inputState, errorState, busyState, 3)
                        composer.updateRememberedValue(clickCallback)
                    }
                    // Only the click handler and the label lambda, built from the theme, are
                    // supplied; the null and false arguments fill the remaining parameters.
                    ButtonKt.TextButton(
                        clickCallback as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rememberComposableLambda(-1575180146, true, ThemedContentLambda(theme, 5), composer, 54),
                        composer,
                        805306368,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A skipped pass keeps the last emitted button and its remembered click
                    // handler.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reads back the kind 3 constructor's values; action is onBack and
                // colorsOrCallback holds the String navigation callback.
                val container = containerOrState as AppContainer
                val onNavigate = colorsOrCallback as (String) -> Unit
                val onOpenSearch = actionOrContext as () -> Unit
                val onOpenProfile = actionOrStation as () -> Unit
                val onOpenItem = scopeOrCallback as (String, String) -> Unit
                val onShowError = stateOrCallback as (String) -> Unit
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1736842961, changed, -1, "com.elbevex.app.ui.tv.TvHomeScreen.<anonymous> (TvScreens.kt:142)")
                    }
                    val theme = composer.consume(ThemeLocals.LocalRadioColors) as ThemeColors
                    // A new dependency holder is made on every pass, and viewModel only consults
                    // it when no TvExpiryViewModel exists in the owner's store yet.
                    val factory = TvHomeDependencies(container.tvRepository, container.radioRepository2, container.session)
                    composer.startReplaceableGroup(1729797275)
                    // Resolve the view model from the current ViewModelStoreOwner.
                    val current = composeIn(composer) { LocalViewModelStoreOwner.current }
                    // Same owner requirement as the profile branch: without a ViewModelStoreOwner
                    // this throws IllegalStateException.
                    if (current != null) {
                        val extras = if (current is HasDefaultViewModelProviderFactory) {
                            current.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        }
                        val viewModel = composeIn(composer) { viewModel(TvExpiryViewModel::class, current, null, factory, extras) }
                        composer.endReplaceableGroup()
                        val tvViewModel = viewModel as TvExpiryViewModel
                        // The TV UI state and the session are both collected here; the session
                        // state reaches the drawer sheet as well as the scaffold content.
                        val tvState = SnapshotStateKt.collectAsState(tvViewModel.uiState, null, composer, 0, 1)
                        val currentState = SnapshotStateKt.collectAsState(container.session.sessionFlow, null, null, composer, 48, 2)
                        // The drawer starts closed, and its state is remembered, so open or closed
                        // survives recomposition.
                        val drawerState: DrawerState = NavigationDrawerKt.rememberDrawerState(DrawerValue.Closed, null, composer, 6, 2)
                        // On first composition a composition-scoped coroutine scope is created and
                        // stored; later passes read back the stored
                        // CompositionScopedCoroutineScopeCanceller and take its coroutineScope, so
                        // both drawer lambdas share one scope object across passes.
                        val obj = composer.rememberedValue()
                        val cs = (
                            if (obj === Composer.Empty) {
                                storeCompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer), composer)
                            } else {
                                obj
                            } as CompositionScopedCoroutineScopeCanceller
                        ).coroutineScope
                        // Two flags, showCountdown and showProfile, start false and are remembered
                        // with no keys, so only the code they are handed to changes them; both go
                        // to the scaffold content.
                        var obj2 = composer.rememberedValue()
                        if (obj2 === Composer.Empty) {
                            obj2 = mutableStateOf(false)
                            composer.updateRememberedValue(obj2)
                        }
                        val showCountdown = obj2 as MutableState<Boolean>
                        var obj3 = composer.rememberedValue()
                        if (obj3 === Composer.Empty) {
                            obj3 = mutableStateOf(false)
                            composer.updateRememberedValue(obj3)
                        }
                        val showProfile = obj3 as MutableState<Boolean>
                        val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                        // The lifecycle block captures the owner, container and view model and is
                        // rebuilt when any of those instances changes, while the effect is keyed
                        // only on lifecycleOwner, so a new owner disposes the old effect and runs
                        // the new block.
                        val changedLifecycle = composer.changedInstance(container) or composer.changedInstance(tvViewModel) or composer.changedInstance(lifecycleOwner)
                        var lifecycleEffect = composer.rememberedValue()
                        if (changedLifecycle || lifecycleEffect === Composer.Empty) {
                            lifecycleEffect = LifecycleEffectLambda(lifecycleOwner, container, tvViewModel, 9)
                            composer.updateRememberedValue(lifecycleEffect)
                        }
                        EffectsKt.DisposableEffect(lifecycleOwner, lifecycleEffect as (DisposableEffectScope) -> DisposableEffectResult, composer, 0)
                        // The home action captures nothing, so its slot is filled once and never
                        // rebuilt.
                        var homeCallback = composer.rememberedValue()
                        if (homeCallback === Composer.Empty) {
                            homeCallback = HomeAction(4)
                            composer.updateRememberedValue(homeCallback)
                        }
                        // Each category entry gets its own CategoryNavigateAction over onNavigate,
                        // with case numbers 4 to 9 in drawer order; all six slots are rebuilt when
                        // onNavigate changes.
                        val changedMovies = composer.changed(onNavigate)
                        var moviesCallback = composer.rememberedValue()
                        if (changedMovies || moviesCallback === Composer.Empty) {
                            moviesCallback = CategoryNavigateAction(onNavigate, 4)
                            composer.updateRememberedValue(moviesCallback)
                        }
                        val changedSeries = composer.changed(onNavigate)
                        var seriesCallback = composer.rememberedValue()
                        if (changedSeries || seriesCallback === Composer.Empty) {
                            seriesCallback = CategoryNavigateAction(onNavigate, 5)
                            composer.updateRememberedValue(seriesCallback)
                        }
                        val changedAnimation = composer.changed(onNavigate)
                        var animationCallback = composer.rememberedValue()
                        if (changedAnimation || animationCallback === Composer.Empty) {
                            animationCallback = CategoryNavigateAction(onNavigate, 6)
                            composer.updateRememberedValue(animationCallback)
                        }
                        val changedAnime = composer.changed(onNavigate)
                        var animeCallback = composer.rememberedValue()
                        if (changedAnime || animeCallback === Composer.Empty) {
                            animeCallback = CategoryNavigateAction(onNavigate, 7)
                            composer.updateRememberedValue(animeCallback)
                        }
                        val changedCollection = composer.changed(onNavigate)
                        var collectionCallback = composer.rememberedValue()
                        if (changedCollection || collectionCallback === Composer.Empty) {
                            collectionCallback = CategoryNavigateAction(onNavigate, 8)
                            composer.updateRememberedValue(collectionCallback)
                        }
                        val changedMagazine = composer.changed(onNavigate)
                        var magazineCallback = composer.rememberedValue()
                        if (changedMagazine || magazineCallback === Composer.Empty) {
                            magazineCallback = CategoryNavigateAction(onNavigate, 9)
                            composer.updateRememberedValue(magazineCallback)
                        }
                        val itemSpacing = DrawerDimens.itemSpacing
                        // Seven entries in display order, home first and then the six category
                        // callbacks; each pairs a label, an icon and a null third value with its
                        // callback, and two entries share the AutoAwesome icon.
                        val drawerEntries = arrayOf(
                            DrawerItem("\u0635\u0641\u062d\u0647 \u0627\u0635\u0644\u06cc", HomeKt.getHome(Icons.Default), null, homeCallback as () -> Unit),
                            DrawerItem("\u0641\u06cc\u0644\u0645\u200c\u0647\u0627", VideocamKt.getVideocam(Icons.Default), null, moviesCallback as () -> Unit),
                            DrawerItem("\u0633\u0631\u06cc\u0627\u0644\u200c\u0647\u0627", TvKt.getTv(Icons.Default), null, seriesCallback as () -> Unit),
                            DrawerItem("\u0627\u0646\u06cc\u0645\u06cc\u0634\u0646", AutoAwesomeKt.getAutoAwesome(Icons.Default), null, animationCallback as () -> Unit),
                            DrawerItem("\u0627\u0646\u06cc\u0645\u0647", AutoAwesomeKt.getAutoAwesome(Icons.Default), null, animeCallback as () -> Unit),
                            DrawerItem("\u06a9\u0627\u0644\u06a9\u0634\u0646", QueueMusicKt.getQueueMusic(Icons.AutoMirrored.Filled), null, collectionCallback as () -> Unit),
                            DrawerItem("\u0645\u062c\u0644\u0647", ArticleKt.getArticle(Icons.AutoMirrored.Filled), null, magazineCallback as () -> Unit)
                        )
                        // The array is spread into a list, which the drawer sheet lambda receives.
                        val drawerItems = listOf(*drawerEntries)
                        val onBack = action
                        // The drawer sheet gets the items, the shared scope, drawerState, the
                        // session state, onBack, onOpenSearch and the TV state; the content gets
                        // the theme, view model, container, scope, drawer state, both flags and
                        // every callback, with the String callbacks wrapped in adapters that cast
                        // their arguments to String before forwarding.
                        NavigationDrawerKt.ModalNavigationDrawer_FHprtrg(
                            rememberComposableLambda(194365034, true, DrawerSheetLambda(drawerItems, cs, drawerState, currentState, onBack, onOpenSearch, tvState, 1), composer, 54),
                            null,
                            drawerState,
                            false,
                            0L,
                            rememberComposableLambda(1343082607, true, TvHomeScaffoldContent(theme, tvViewModel, container, cs, drawerState, Action { onOpenProfile() }, currentState, Action { onBack() }, Action { onOpenSearch() }, BinaryFunction { a, b -> onOpenItem(a as String, b as String) }, tvState, showProfile, UnaryFunction { onNavigate(it as String) }, UnaryFunction { onShowError(it as String) }, showCountdown), composer, 54),
                            composer,
                            196614,
                            26
                        )
                        // Closes the trace section opened at the top of this branch.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        result = null
                    }
                } else {
                    // A skipped pass keeps the drawer and its content as last emitted.
                    composer.skipToGroupEnd()
                }
            }
        }
        return result
    }

    /**
     * Builds the TV home variant with kind 3, which matches no explicit branch and so runs the
     * final else branch; onBack is kept in action.
     */
    constructor(
        container: AppContainer,
        onNavigate: (String) -> Unit,
        onBack: () -> Unit,
        onOpenSearch: () -> Unit,
        onOpenProfile: () -> Unit,
        onOpenItem: (String, String) -> Unit,
        onShowError: (String) -> Unit
    ) {
        kind = 3
        this.containerOrState = container
        this.colorsOrCallback = onNavigate
        this.action = onBack
        this.actionOrContext = onOpenSearch
        this.actionOrStation = onOpenProfile
        this.scopeOrCallback = onOpenItem
        this.stateOrCallback = onShowError
    }

    /**
     * Builds the playlist-hub top bar variant (kind 0); onNavigateUp goes into action and feeds
     * the navigation icon.
     */
    constructor(
        theme: ThemeColors,
        onNavigateUp: () -> Unit,
        scope: CoroutineScope,
        container: AppContainer,
        onNavigateHome: () -> Unit,
        onBack: () -> Unit,
        toggleState: MutableState<Boolean>
    ) {
        kind = 0
        this.colorsOrCallback = theme
        this.action = onNavigateUp
        this.scopeOrCallback = scope
        this.containerOrState = container
        this.actionOrContext = onNavigateHome
        this.actionOrStation = onBack
        this.stateOrCallback = toggleState
    }

    /**
     * Builds the radio dialog button variant (kind 2); startPlayback goes into action, and the
     * three MutableState holders are stored by reference and handed to the click action.
     */
    constructor(
        context: Context,
        station: PlayerViewModel,
        startPlayback: () -> Unit,
        inputState: MutableState<String>,
        errorState: MutableState<String?>,
        busyState: MutableState<Boolean>,
        theme: ThemeColors
    ) {
        kind = 2
        this.actionOrContext = context
        this.actionOrStation = station
        this.action = startPlayback
        this.stateOrCallback = inputState
        this.scopeOrCallback = errorState
        this.containerOrState = busyState
        this.colorsOrCallback = theme
    }
}
