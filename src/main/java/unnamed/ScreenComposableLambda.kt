/*
 * Hosts two kinds of composable content in one class: each constructor fixes kind and packs its
 * arguments into the untyped fields, and invoke casts them back according to kind. Kind 0 lays out
 * a TopAppBar with zero window insets and colors taken from the passed ThemeColors. Kind 1
 * remembers the subscription screen's state holders, launches the load effect keyed on a version
 * counter and wraps SubscriptionContent in a Scaffold. It also shows an address dialog or a
 * checkout sheet whenever the matching state holder is non-null. These holders are shared by
 * reference among the content, the effect and the callback objects.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

/**
 * Composable content: the top app bar of the article detail screen (kind 0)
 * or the whole subscription screen (kind 1).
 */
@OptIn(ExperimentalMaterial3Api::class)
class ScreenComposableLambda : ComposableFunctionBridge, @Composable () -> Unit {
    /**
     * Chooses the branch in invoke; data, arg and extra hold different types per kind, so reading
     * them as the other kind would fail its cast.
     */
    val kind: Int
    val data: Any?
    val arg: Any?
    val onAction: () -> Unit
    val flag: Boolean
    val extra: Any?

    constructor(
        container: AppContainer,
        subscriptionFilter: String,
        flag: Boolean,
        onAction: () -> Unit,
        onSenderSelected: () -> Unit
    ) {
        // Kind 1 keeps the AppContainer in data, the filter string in arg and the sender callback
        // in extra.
        this.kind = 1
        this.data = container
        this.arg = subscriptionFilter
        this.flag = flag
        this.onAction = onAction
        this.extra = onSenderSelected
    }

    constructor(
        colors: ThemeColors,
        rotationState: MutableState<*>,
        onAction: () -> Unit,
        flag: Boolean,
        context: Context
    ) {
        // Kind 0 keeps ThemeColors in data, the rotation state in arg and the Context in extra;
        // the title and the actions share the same rotation state.
        this.kind = 0
        this.data = colors
        this.arg = rotationState
        this.onAction = onAction
        this.flag = flag
        this.extra = context
    }

    @Composable
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val colors = this.data as ThemeColors
                val rotationState = this.arg as MutableState<Any?>
                val context = this.extra as Context

                // Zero insets stop the bar from adding system bar padding of its own.
                TopAppBar(
                    title = TopBarTitleLambda(2, rotationState),
                    navigationIcon = { TopBarIconLambda(4, onAction)(currentComposer, 0) },
                    actions = { HeroContentLambda(flag, context, rotationState, colors)(this) },
                    windowInsets = WindowInsets(0, 0, 0, 0),
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = colors.background,
                        navigationIconContentColor = colors.onBackground,
                        titleContentColor = colors.onBackground
                    )
                )
            }
            else -> {
                val container = this.data as AppContainer
                val subscriptionFilter = this.arg as String
                val onSenderSelected = this.extra as (() -> Unit)

                val colors = LocalRadioColors.current
                val context = LocalContext.current
                val scope = rememberCoroutineScope()

                // Starts on tab 1 only for the filter "tv"; because remember has no key here, a
                // later change of the filter does not reset the chosen tab.
                val tab = remember { mutableIntStateOf(if (subscriptionFilter == "tv") 1 else 0) }
                val albumArtVersion = remember { mutableIntStateOf(0) }
                // hasLoaded starts true, and the list holders start empty and the selections null,
                // before the load effect fills them.
                val hasLoaded = remember { mutableStateOf(true) }
                val toLocation = remember { mutableStateOf<String?>(null) }
                val movedDownloaded = remember { mutableStateOf<List<AddressInput>>(emptyList()) }
                val searchResults = remember { mutableStateOf<List<AddressInput>>(emptyList()) }
                val selectedGenreIds = remember { mutableStateOf<RetryInfo?>(null) }
                val selectedEra = remember { mutableStateOf<RetryInfo?>(null) }
                val selectedFormat = remember { mutableStateOf<String?>(null) }
                val selectedSort = remember { mutableStateOf<String?>(null) }
                val showAddNatureSheet = remember { mutableStateOf<String?>(null) }
                val currentAddressForEdit = remember { mutableStateOf<AddressResponse?>(null) }
                val addressBottomSheet = remember { mutableStateOf<AddressUiState?>(null) }

                // Reloads whenever the version counter changes
                LaunchedEffect(
                    albumArtVersion.intValue,
                    remember(container) {
                        // The block is rebuilt only when container changes, and a new block alone
                        // does not restart the effect; only a new albumArtVersion value cancels
                        // the running effect and launches again.
                        SubscriptionLoadEffect(
                            hasLoaded, toLocation, container, movedDownloaded,
                            searchResults, selectedGenreIds, selectedEra
                        )
                    }
                )

                // Main Scaffold
                Scaffold(
                    topBar = ScreenTopBar(colors, flag, onAction, 1),
                    containerColor = colors.background,
                    content = { padding -> SubscriptionContent(
                        flag, colors, scope, container, onSenderSelected, tab, hasLoaded,
                        toLocation, albumArtVersion, movedDownloaded, searchResults,
                        selectedGenreIds, selectedEra, showAddNatureSheet, selectedSort,
                        selectedFormat, addressBottomSheet, currentAddressForEdit
                    )(padding) }
                )

                // Address sheet
                val address = currentAddressForEdit.value
                // Reading currentAddressForEdit here re-runs this part whenever it changes, so the
                // dialog shows only while an address is set.
                if (address != null) {
                    val onDismiss = remember { DismissLambda(23, currentAddressForEdit) }
                    // The dismiss object is remembered with no key and lives as long as this call
                    // site; the confirm object is keyed on address, so a different address gets a
                    // fresh callback holding it.
                    val onConfirm = remember(address) {
                        ConfirmLambda(address, currentAddressForEdit, addressBottomSheet, 16)
                    }
                    UpgradeQuoteDialog(address, onDismiss, onConfirm)
                }

                // Address bottom sheet
                val sheet = addressBottomSheet.value
                if (sheet != null) {
                    val onDismiss = remember { DismissLambda(24, addressBottomSheet) }
                    val onResult = remember {
                        // Gets albumArtVersion among its state holders, the same counter that keys
                        // the load effect above.
                        SheetResultLambda(addressBottomSheet, showAddNatureSheet, selectedSort, albumArtVersion, 6)
                    }
                    // Keyed on context, so the callback is rebuilt when the Context changes.
                    val onOpen = remember(context) { ContextActionLambda(addressBottomSheet, context, 17) }
                    val onSelect = remember { StateUpdateLambda(11, selectedSort) }
                    // Title, enabled and selected are read from the current sheet state on each
                    // recomposition, while the callbacks stay the remembered instances.
                    SubscriptionCheckoutDialog(
                        container,
                        sheet.title,
                        sheet.enabled,
                        sheet.selected,
                        onDismiss,
                        onResult,
                        onOpen,
                        onSelect
                    )
                }
            }
        }
    }
}
