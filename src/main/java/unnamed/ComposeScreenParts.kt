package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The playlist hub's top bar title. */
object PlaylistScreensSingletons {
    val topBarTitle: @Composable () -> Unit = { Text("پلی\u200cلیست\u200cها", fontWeight = FontWeight.Bold) }
}

/**
 * The playlist hub's top bar actions: create (a signed-in user gets the create dialog, anyone else the create route,
 * which asks for a login) and more.
 */
class TopBarActionsLambda(
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val onCreate: () -> Unit,
    private val onMore: () -> Unit,
    private val createDialog: MutableState<Boolean>,
    private val theme: ThemeColors,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(row: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        IconButton(onClick = {
            scope.launch { if (container.authClient.hasStoredToken()) createDialog.value = true else onCreate() }
        }) { Icon(Icons.Filled.Add, null, tint = theme.accent) }
        IconButton(onClick = onMore) { Icon(Icons.Filled.MoreVert, null, tint = theme.textPrimary) }
    }
}

/** Composable texts in a theme's colours, as a button's content (its row scope first): 5 the radio player's comment dialog's send label. */
class ThemedContentLambda(private val theme: ThemeColors, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(row: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        if (kind == 5) Text("ارسال", color = theme.accent, fontWeight = FontWeight.Bold)
    }
}

/**
 * The comment dialog's send: an empty text shows the error; otherwise the comment goes to the station
 * (validateAndSendComment, which asks for a login through onLoginRequired), the text clears and the dialog closes.
 */
fun DialogConfirmAction(
    context: android.content.Context, station: PlayerViewModel, onLoginRequired: () -> Unit, text: MutableState<String>,
    error: MutableState<String?>, shown: MutableState<Boolean>, kind: Int,
): () -> Unit = {
    if (text.value.isBlank()) {
        error.value = "متن نظر خالی است"
    } else {
        PlayerViewModel.validateAndSendComment(station, text.value, onLoginRequired, null, null, 12)
        text.value = ""
        error.value = null
        shown.value = false
    }
}

/** The TV home's view model factory. */
class TvHomeDependencies(
    private val repository: AnimeRepository,
    private val api: RadioRepository2,
    private val session: SessionManager,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TvExpiryViewModel(repository, api, session) as T
}

/** The TV home refreshes each time it resumes. */
fun LifecycleEffectLambda(owner: LifecycleOwner, container: AppContainer, viewModel: TvExpiryViewModel, kind: Int): DisposableEffectScope.() -> DisposableEffectResult = {
    val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh() }
    owner.lifecycle.addObserver(observer)
    onDispose { owner.lifecycle.removeObserver(observer) }
}

/** The drawer's home entry on the TV home: already there, so nothing to open. */
fun HomeAction(kind: Int): () -> Unit = {}

object DrawerDimens {
    val itemSpacing = 4.dp
}

/** The TV home's drawer: the user, the entries (each closes the drawer first), search and the way back. */
class DrawerSheetLambda(
    private val items: List<DrawerItem>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val session: State<*>,
    private val onBack: () -> Unit,
    private val onOpenSearch: () -> Unit,
    private val tvState: State<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        ModalDrawerSheet {
            Column(Modifier.padding(16.dp)) {
                Text((session.value as AuthUser?)?.let { it.name ?: it.mobile } ?: "مهمان", fontWeight = FontWeight.Bold)
            }
            val close: (() -> Unit) -> Unit = { action -> scope.launch { drawerState.close() }; action() }
            items.forEach { item ->
                NavigationDrawerItem(
                    label = { Text(item.title) }, selected = false, onClick = { close(item.onClick) },
                    icon = { Icon(item.icon, null) }, modifier = Modifier.padding(vertical = DrawerDimens.itemSpacing)
                )
            }
            NavigationDrawerItem(label = { Text("جستجو") }, selected = false, onClick = { close(onOpenSearch) }, icon = { Icon(Icons.Filled.Search, null) })
            NavigationDrawerItem(label = { Text("بازگشت") }, selected = false, onClick = { close(onBack) })
        }
    }
}
