/*
 * Renders one of three radio screens as a Compose content lambda that is called with a content
 * argument, a Composer and change flags. Each constructor stores a form number in stateIndex and
 * packs its arguments into shared, loosely typed slots. invoke dispatches on that number to the
 * form's renderer, which casts the slots back to concrete types. The home form shows a loading or
 * error box, or else builds a second instance in the constraints form inside a BoxWithConstraints
 * and renders that. The list form draws a titled section page with a search field, optional filter
 * chips and a three-column grid; a slot's meaning depends on the form, so arguments must match the
 * constructor used.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The primary constructor is private, so stateIndex is only ever set by one of the three secondary
 * constructors and always matches the constructor that filled the slots. Every slot is Any?, a
 * wildcard state or a wildcard function, so nothing is checked until the renderer for that form
 * casts it. onVideoOpen defaults to null and is set only by the home constructor.
 */
class RadioContentLambda private constructor(
    val stateIndex: Int,
    val holder: Any?,
    val key: Any?,
    val mainState: MutableState<*>,
    val titleState: MutableState<*>,
    val onNavigate: Function1<*, *>,
    val onSectionSelect: Function1<*, *>,
    val onItemClick: Function1<*, *>,
    val onPlayClick: Function1<*, *>,
    val onFavoriteClick: Function1<*, *>,
    val onDownloadClick: Function1<*, *>,
    val onMoreClick: Function1<*, *>,
    val onBackClick: () -> Unit,
    val searchText: State<*>,
    val selectedTabState: Any?,
    val loadingState: Any?,
    val messageState: Any?,
    val itemsState: Any?,
    val albumItemsState: Any?,
    val audioItemsState: Any?,
    val videoItemsState: Any?,
    val audiobookItemsState: Any?,
    val pageState: Any?,
    val scrollAction: Any?,
    val onVideoOpen: Function1<*, *>? = null,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Home-screen form (stateIndex 0). holder must be a PageLoader, key a State of
     * RadioHomeState, and selectedTabState an AppContainer, because invokeHome casts them to those
     * types.
     */
    constructor(
        holder: PageLoader,
        key: State<*>,
        selectedTabState: AppContainer,
        mainState: MutableState<*>,
        onNavigate: Function1<*, *>,
        onSectionSelect: Function1<*, *>,
        onBackClick: () -> Unit,
        searchText: State<*>,
        videoItemsState: Function0<*>,
        audiobookItemsState: Function0<*>,
        pageState: Function0<*>,
        scrollAction: Function2<*, *, *>,
        onItemClick: Function1<*, *>,
        onPlayClick: Function1<*, *>,
        onFavoriteClick: Function1<*, *>,
        onDownloadClick: Function1<*, *>,
        onMoreClick: Function1<*, *>,
        loadingState: Function1<*, *>,
        messageState: Function1<*, *>,
        itemsState: Function1<*, *>,
        albumItemsState: Function1<*, *>,
        audioItemsState: Function1<*, *>,
        titleState: MutableState<*>,
        onVideoOpen: Function1<*, *>
    ) : this(
        stateIndex = 0,
        holder = holder,
        key = key,
        mainState = mainState,
        titleState = titleState,
        onNavigate = onNavigate,
        onSectionSelect = onSectionSelect,
        onItemClick = onItemClick,
        onPlayClick = onPlayClick,
        onFavoriteClick = onFavoriteClick,
        onDownloadClick = onDownloadClick,
        onMoreClick = onMoreClick,
        onBackClick = onBackClick,
        searchText = searchText,
        selectedTabState = selectedTabState,
        loadingState = loadingState,
        messageState = messageState,
        itemsState = itemsState,
        albumItemsState = albumItemsState,
        audioItemsState = audioItemsState,
        videoItemsState = videoItemsState,
        audiobookItemsState = audiobookItemsState,
        pageState = pageState,
        scrollAction = scrollAction,
        onVideoOpen = onVideoOpen
    )

    /**
     * Constraints form (stateIndex 1), built by invokeHome for the loaded home state. Its
     * parameter order differs from the home constructor's: the seventh position fills key and
     * receives the home form's searchText, and the next-to-last position fills searchText, so
     * positional calls must follow this list. It takes no onVideoOpen, so invokeBoxScope gets that
     * opener as an argument instead.
     */
    constructor(
        selectedTabState: AppContainer,
        holder: PageLoader,
        mainState: MutableState<*>,
        onNavigate: Function1<*, *>,
        onSectionSelect: Function1<*, *>,
        onBackClick: () -> Unit,
        key: State<*>,
        videoItemsState: Function0<*>,
        audiobookItemsState: Function0<*>,
        pageState: Function0<*>,
        scrollAction: Function2<*, *, *>,
        onItemClick: Function1<*, *>,
        onPlayClick: Function1<*, *>,
        onFavoriteClick: Function1<*, *>,
        onDownloadClick: Function1<*, *>,
        onMoreClick: Function1<*, *>,
        loadingState: Function1<*, *>,
        messageState: Function1<*, *>,
        itemsState: Function1<*, *>,
        albumItemsState: Function1<*, *>,
        audioItemsState: Function1<*, *>,
        searchText: State<*>,
        titleState: MutableState<*>
    ) : this(
        stateIndex = 1,
        holder = holder,
        key = key,
        mainState = mainState,
        titleState = titleState,
        onNavigate = onNavigate,
        onSectionSelect = onSectionSelect,
        onItemClick = onItemClick,
        onPlayClick = onPlayClick,
        onFavoriteClick = onFavoriteClick,
        onDownloadClick = onDownloadClick,
        onMoreClick = onMoreClick,
        onBackClick = onBackClick,
        searchText = searchText,
        selectedTabState = selectedTabState,
        loadingState = loadingState,
        messageState = messageState,
        itemsState = itemsState,
        albumItemsState = albumItemsState,
        audioItemsState = audioItemsState,
        videoItemsState = videoItemsState,
        audiobookItemsState = audiobookItemsState,
        pageState = pageState,
        scrollAction = scrollAction
    )

    /**
     * List form (stateIndex 2) for one section page. Here holder is the theme and key the section
     * key. searchText is the query, selectedTabState and pageState are int states, and the
     * remaining state slots hold the loading flag, the message, five item lists and a scroll flag,
     * as cast in invokeList. mainState and titleState double as the filter values for the people
     * and audios sections.
     */
    constructor(
        holder: ThemeColors,
        key: String,
        mainState: MutableState<*>,
        titleState: MutableState<*>,
        onNavigate: Function1<*, *>,
        onSectionSelect: Function1<*, *>,
        onItemClick: Function1<*, *>,
        onPlayClick: Function1<*, *>,
        onFavoriteClick: Function1<*, *>,
        onDownloadClick: Function1<*, *>,
        onMoreClick: Function1<*, *>,
        onBackClick: () -> Unit,
        searchText: MutableState<*>,
        selectedTabState: MutableIntState,
        loadingState: MutableState<*>,
        messageState: MutableState<*>,
        itemsState: MutableState<*>,
        albumItemsState: MutableState<*>,
        audioItemsState: MutableState<*>,
        videoItemsState: MutableState<*>,
        audiobookItemsState: MutableState<*>,
        pageState: MutableIntState,
        scrollAction: MutableState<*>
    ) : this(
        stateIndex = 2,
        holder = holder,
        key = key,
        mainState = mainState,
        titleState = titleState,
        onNavigate = onNavigate,
        onSectionSelect = onSectionSelect,
        onItemClick = onItemClick,
        onPlayClick = onPlayClick,
        onFavoriteClick = onFavoriteClick,
        onDownloadClick = onDownloadClick,
        onMoreClick = onMoreClick,
        onBackClick = onBackClick,
        searchText = searchText,
        selectedTabState = selectedTabState,
        loadingState = loadingState,
        messageState = messageState,
        itemsState = itemsState,
        albumItemsState = albumItemsState,
        audioItemsState = audioItemsState,
        videoItemsState = videoItemsState,
        audiobookItemsState = audiobookItemsState,
        pageState = pageState,
        scrollAction = scrollAction
    )

    /**
     * p1 is the content argument, whose type depends on the form. p2 must be a Composer and p3 an
     * Int, or the casts at the call throw. The result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val content: @Composable (Any?) -> Unit = { argument ->
            when (stateIndex) {
                // The home form expects PaddingValues as p1; any other type fails the cast.
                0 -> invokeHome(argument as PaddingValues)
                // invokeHome calls invokeBoxScope directly rather than going through invoke. Any
                // stateIndex other than 0 or 1 falls to the list form.
                1 -> invokeBoxScope(argument as BoxWithConstraintsScope)
                else -> invokeList(argument as PaddingValues)
            }
        }
        // The composable body runs with the composer and change flags handed in by the caller.
        val body = content as ComposableLambda
        body(p1, p2 as Composer, p3 as Int)
        return Unit
    }

    /**
     * Chooses a view from the current home state. Loading takes precedence, and an error is shown
     * only when no items have loaded, so a failed refresh over existing items keeps the content.
     * Example: isLoading false, error set, items holding 4 entries → the content branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun invokeHome(values: PaddingValues) {
        val viewModel = holder as PageLoader
        val uiState = key as State<RadioHomeState>
        val refreshScope = selectedTabState as AppContainer
        // Reading uiState.value subscribes this composable to the state, so each new
        // RadioHomeState re-evaluates the branches.
        if (uiState.value.isLoading) {
            LoadingBox(Modifier.padding(values))
        } else if (uiState.value.error != null && uiState.value.items.isEmpty()) {
            // The !! holds because the branch condition has just checked error for null.
            val error = uiState.value.error!!
            val modifier = Modifier.padding(values)
            // The retry action is remembered per viewModel, so errorBox gets the same instance
            // across recompositions until the viewModel changes.
            val onRetry = remember(viewModel) { ViewModelAction(viewModel, 10) }
            errorBox(error, modifier, onRetry)
        } else {
            // BoxWithConstraints supplies the maxHeight that invokeBoxScope uses both for keyboard
            // handling and as the content height.
            BoxWithConstraints(modifier = Modifier.padding(values).fillMaxSize()) {
                // A new constraints-form instance is built on each composition of this branch. It
                // moves the same slots into that constructor's order and adds uiState. Only its
                // invokeBoxScope is used, and this instance's onVideoOpen is passed in explicitly
                // because that constructor leaves the field null.
                RadioContentLambda(
                    refreshScope,
                    viewModel,
                    mainState,
                    onNavigate,
                    onSectionSelect,
                    onBackClick,
                    searchText,
                    videoItemsState as Function0<*>,
                    audiobookItemsState as Function0<*>,
                    pageState as Function0<*>,
                    scrollAction as Function2<*, *, *>,
                    onItemClick,
                    onPlayClick,
                    onFavoriteClick,
                    onDownloadClick,
                    onMoreClick,
                    loadingState as Function1<*, *>,
                    messageState as Function1<*, *>,
                    itemsState as Function1<*, *>,
                    albumItemsState as Function1<*, *>,
                    audioItemsState as Function1<*, *>,
                    uiState,
                    titleState
                ).invokeBoxScope(this, onVideoOpen)
            }
        }
    }

    /**
     * Renders the loaded home content inside a pull-to-refresh box and wires taps on home entries
     * to the callbacks carried in the slots. It relies on form-1 slot types: selectedTabState as
     * AppContainer, holder as PageLoader, mainState as the Boolean refreshing flag and searchText
     * as the home state.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun invokeBoxScope(scope: BoxWithConstraintsScope, onVideoOpen: Function1<*, *>? = this.onVideoOpen) {
        val refreshScope = selectedTabState as AppContainer
        val viewModel = holder as PageLoader
        val density = LocalDensity.current
        // The keyboard counts as visible when the IME inset has a non-zero bottom in pixels at the
        // current density.
        val isImeVisible = WindowInsets.ime.getBottom(density) > 0
        // Starts from the height at first composition and survives recompositions. ImeHeightEffect
        // is the only code here that receives the state object; the height calculation below only
        // reads it.
        val savedHeight = remember { mutableStateOf(scope.maxHeight) }
        // The effect object is rebuilt when the scope or keyboard visibility changes, so it
        // captures the current pair.
        val heightEffect = remember(scope, isImeVisible) { ImeHeightEffect(isImeVisible, scope, savedHeight) }
        // The effect restarts whenever the max height or keyboard visibility changes, running
        // heightEffect each time.
        LaunchedEffect(scope.maxHeight, isImeVisible, block = heightEffect)
        // While the keyboard is open the content keeps the larger of the remembered and current heights.
        val contentHeight = if (isImeVisible) {
            // Example: remembered 700.dp, and the keyboard shrinks maxHeight to 420.dp → the
            // content keeps 700.dp.
            maxOf(savedHeight.value, scope.maxHeight)
        } else {
            // With the keyboard closed the live height is used directly, whatever was remembered.
            scope.maxHeight
        }
        // PullToRefreshBox reads this flag for its indicator and RefreshAction receives the same
        // state object, so the indicator follows whatever that action writes to it.
        val isRefreshing = mainState as MutableState<Boolean>
        // The refresh action is kept per refreshScope and viewModel pair, so onRefresh stays the
        // same object across recompositions.
        val onRefresh = remember(refreshScope, viewModel) {
            RefreshAction(refreshScope, viewModel, isRefreshing, 7)
        }
        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize()
        ) {
            // RadioHomeContent draws the loaded home state's sections for the selected section, with the
            // box height as its spacing.
            // In this form searchText holds the home state (invokeHome hands its key on in that slot).
            // A home entry (a hero card, an assembly or a campaign) opens its own page, by its type, with the
            // opener that the nav graph handed in for it; a video opens in the video screen, an audio in the player.
            val open = remember(onFavoriteClick, albumItemsState, onMoreClick, messageState, onSectionSelect, onVideoOpen) {
                { entry: Any? ->
                    when (entry) {
                        is Album -> (onFavoriteClick as (Any?) -> Unit)(entry.displayId)
                        is Article -> (albumItemsState as (Any?) -> Unit)(entry.displayId)
                        is Assembly -> (onMoreClick as (Any?) -> Unit)(entry.displayId)
                        is RadioCampaign -> (messageState as (Any?) -> Unit)(entry.id)
                        is Track -> ((if (entry.type == "VIDEO") onVideoOpen else onSectionSelect) as (Any?) -> Unit)(entry.id)
                    }
                }
            }
            // A story ring's label is its person's name; the tap opens that person's stories.
            val openStory = remember(itemsState, searchText) {
                { label: Any? -> (itemsState as (Any?) -> Unit)((searchText as State<RadioHomeState>).value.storyPeople[label] ?: label) }
            }
            // contentHeight.value hands the height over as a plain dp float. Most callbacks come
            // from slots whose field names do not match their role here, so edits must trace the
            // constructor's positional order. Hero, video, assembly and playlist taps share open,
            // which does nothing for an entry matching none of its types; artist taps go through
            // openStory.
            RadioHomeContent(
                (searchText as State<RadioHomeState>).value,
                (titleState as State<String>).value,
                onNavigate as (Any) -> Unit,
                contentHeight.value,
                Modifier.fillMaxSize(),
                onHeroClick = { item, _ -> open(item) },
                onSearchClick = videoItemsState as () -> Unit,
                onPlayClick = audiobookItemsState as () -> Unit,
                onMoreClick = pageState as () -> Unit,
                onItemLongClick = scrollAction as (Any?, Any?) -> Unit,
                onAlbumClick = onItemClick as (Any?) -> Unit,
                onArticleClick = onPlayClick as (Any?) -> Unit,
                onVideoClick = open,
                onTrackClick = onDownloadClick as (Any?) -> Unit,
                onAssemblyClick = open,
                onMovieClick = loadingState as (Any?) -> Unit,
                onPlaylistClick = open,
                onArtistClick = openStory,
                onFavoriteClick = albumItemsState as (Any?) -> Unit,
                onShareClick = audioItemsState as (Any?) -> Unit
            )
        }
    }

    /**
     * Draws a section page: a header with a back arrow and title, the search field,
     * section-specific filter chips, then a loading box, an error box or the grid. Values are read
     * from the form-2 slots. Writes go through the remembered setter and action objects rather
     * than being made here.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun invokeList(values: PaddingValues) {
        val colors = holder as ThemeColors
        val section = key as String
        val searchState = searchText as MutableState<String>
        val selectedTab = selectedTabState as MutableIntState
        val loading = loadingState as MutableState<Boolean>
        val message = messageState as State<String?>
        val items = itemsState as MutableState<List<Any?>>
        val albumItems = albumItemsState as MutableState<List<Any?>>
        val audioItems = audioItemsState as MutableState<List<Any?>>
        val videoItems = videoItemsState as MutableState<List<Any?>>
        val audiobookItems = audiobookItemsState as MutableState<List<Any?>>
        val page = pageState as MutableIntState
        val scroll = scrollAction as MutableState<*>
        Column(
            modifier = Modifier.fillMaxSize().padding(values).background(colors.background)
        ) {
            // Within the header row, the back icon is the only tap target, and it calls
            // onBackClick.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An auto-mirrored arrow serves as the back control; auto-mirrored icons flip in
                // right-to-left layouts.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = "بازگشت",
                    modifier = Modifier.size(22.dp).clickable(onClick = onBackClick),
                    tint = colors.textPrimary
                )
                Spacer(Modifier.width(12.dp))
                Column {
                    // Maps seven known section keys to fixed titles; any other key gets the
                    // default title. Example: "videos" picks the fifth literal, while an unlisted
                    // key such as "podcasts" falls through to the last one.
                    val title: String =
                        if (section == "wallpapers") {
                            "والپیپرهای مذهبی"
                        } else if (section == "albums") {
                            "آلبوم\u200cها"
                        } else if (section == "audios") {
                            "فایل\u200cهای صوتی"
                        } else if (section == "people") {
                            "مداحان و سخنرانان"
                        } else if (section == "videos") {
                            "ویدیوها"
                        } else if (section == "audiobooks") {
                            "کتاب صوتی"
                        } else if (section == "assemblies") {
                            "مراسم\u200cهیئت\u200cها"
                        } else "رادیو نمونه"
                    Text(
                        text = title,
                        color = colors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Black
                    )
                    // getSectionTitle is called twice, once for the check and once for the text.
                    // The subtitle appears only when it returns a non-empty string.
                    if (!StringUtils.isNullOrEmpty(getSectionTitle(section))) {
                        Text(
                            text = getSectionTitle(section),
                            color = colors.textSecondary,
                            fontSize = 11.sp
                        )
                    }
                }
            }
            // Reading searchState.value ties the field to the state, so each value written by
            // onSearchChange recomposes the field with the new text.
            val value = searchState.value
            val style = TextStyle(
                color = colors.textPrimary,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
            val options = KeyboardOptions(imeAction = ImeAction.Search)
            val shape = RoundedCornerShape(16.dp)
            // Container and placeholder colors are translucent white at fixed alphas, while text,
            // cursor and borders follow the theme. The focused border is the accent color at half
            // opacity.
            val fieldColors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colors.textPrimary,
                unfocusedTextColor = colors.textPrimary,
                focusedContainerColor = Color.White.copy(alpha = 0.06f),
                unfocusedContainerColor = Color.White.copy(alpha = 0.06f),
                cursorColor = colors.accent,
                focusedBorderColor = colors.accent.copy(alpha = 0.5f),
                unfocusedBorderColor = colors.border,
                focusedPlaceholderColor = Color.White.copy(alpha = 0.6f),
                unfocusedPlaceholderColor = Color.White.copy(alpha = 0.45f)
            )
            // The setter is remembered without keys, so it keeps the searchState it captured at
            // first composition.
            val onSearchChange = remember { StateSetterLambda(2, searchState) }
            // The field is single-line and never shorter than 56.dp. It sits between the header
            // and the chips or results, with an 8.dp gap below it.
            OutlinedTextField(
                value = value,
                onValueChange = onSearchChange,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
                    .heightIn(min = 56.dp),
                textStyle = style,
                placeholder = RadioListSearchParts.placeholder,
                leadingIcon = { ThemedIconContent(colors, 11)(currentComposer, 0) },
                keyboardOptions = options,
                singleLine = true,
                shape = shape,
                colors = fieldColors
            )
            // Only the people section shows this chip row, with mainState holding the selected
            // filter value. FilterSelectAction also receives selectedTab and the index 0.
            if (section == "people") {
                val peopleFilter = mainState as MutableState<String>
                val onPeopleFilter = remember(peopleFilter) { FilterSelectAction(peopleFilter, selectedTab, 0) }
                FilterChipRow(
                    peopleFilters,
                    peopleFilter.value,
                    onPeopleFilter
                )
                Spacer(Modifier.height(8.dp))
            }
            // The audios section uses titleState as its filter value and passes index 1. Both chip
            // rows end with an 8.dp gap before the results.
            if (section == "audios") {
                val audioFilter = titleState as MutableState<String>
                val onAudioFilter = remember(audioFilter) { FilterSelectAction(audioFilter, selectedTab, 1) }
                FilterChipRow(
                    mediaFilters,
                    audioFilter.value,
                    onAudioFilter
                )
                Spacer(Modifier.height(8.dp))
            }
            // The loading box replaces the results only while loading is set and selectedTab is 1.
            // Example: loading true and selectedTab 0 → the later branches decide, and the grid
            // stays visible.
            if (loading.value && selectedTab.intValue == 1) {
                LoadingBox()
            } else if (message.value != null && items.value.isEmpty() && albumItems.value.isEmpty() && audioItems.value.isEmpty() && videoItems.value.isEmpty() && audiobookItems.value.isEmpty()) {
                // The error shows only when a message is set and all five lists are empty. A
                // single non-empty list, say 3 audio items, keeps the grid and the message is not
                // shown.
                val messageText = message.value!!
                // The retry action is remembered without keys, so it keeps the selectedTab and
                // page states it first captured.
                val onRetry = remember { PageRetryAction(selectedTab, page, 15) }
                errorBox(
                    messageText,
                    onRetry = onRetry
                )
            } else {
                // The grid builder is rebuilt only when the section, a callback or the theme
                // changes. The item lists and the loading, scroll and tab states are passed as
                // state holders, not as their current values.
                val gridContent = remember(
                    section,
                    onNavigate,
                    onSectionSelect,
                    onItemClick,
                    onPlayClick,
                    onFavoriteClick,
                    onDownloadClick,
                    onMoreClick,
                    colors
                ) {
                    LazyGridBuilder(
                        section,
                        items,
                        onNavigate as (Any?) -> Unit,
                        albumItems,
                        onSectionSelect as (Any?) -> Unit,
                        onItemClick as (Any?) -> Unit,
                        videoItems,
                        onPlayClick as (Any?) -> Unit,
                        audioItems,
                        onFavoriteClick as (Any?) -> Unit,
                        onDownloadClick as (Any?) -> Unit,
                        audiobookItems,
                        onMoreClick as (Any?) -> Unit,
                        scroll as MutableState<Boolean>,
                        loading,
                        selectedTab,
                        colors
                    )
                }
                // Three fixed columns with 16.dp outer padding and 12.dp gaps in both directions;
                // the cells come from the remembered builder.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = gridContent
                )
            }
        }
    }
}
