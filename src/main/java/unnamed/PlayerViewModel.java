/*
 * Drives a player screen's state by keeping one immutable PlayerUiState in a StateHolder and
 * replacing it with copies on every change. It launches coroutines in the view model scope to load
 * tracks and their details. Selection goes through selectSuggestion, which records the query id,
 * updates the state and fetches with a fresh request number. isCurrentQuery and getActiveQuery let
 * other code check results against the current track, the last query and the playback queue.
 * Comments are validated and sent through validateAndSendComment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerViewModel extends ViewModelInstance {
    public final RadioRepository source;
    public final PlaybackManager playback;
    public final CacheDirectory settings;
    public final AuthClient authClient;

    public final StateHolder<PlayerUiState> uiState;
    public final FlowHolder uiStateFlow;

    /**
     * Set whenever a new item is opened or selected. While it is true, isCurrentQuery also
     * consults the playback queue and the now-playing item.
     */
    public boolean searchPending;

    /**
     * Incremented before each main load or fetch and passed into the launched job as its request
     * id.
     */
    public int requestCounter;

    public String lastQuery;

    public final String initialQuery;

    public PlayerViewModel(RadioRepository repository, PlaybackManager playerController, CacheDirectory storage, AuthClient authClient, String initialQuery) {
        this.source = repository;
        this.playback = playerController;
        this.settings = storage;
        this.authClient = authClient;
        this.initialQuery = initialQuery;

        this.uiState = new StateHolder<>(new PlayerUiState(false, null, null, null, false, false, 524287));

        this.uiStateFlow = new FlowHolder(this.uiState);

        lastQuery = initialQuery;

        // Installs a stream resolver on the playback manager that captures this view model.
        this.playback.streamResolver = new MultiCaseSuspendLambda(this, null, 11);

        this.requestCounter++;
        // The opened item stays the selection until the player plays it (as selectSuggestion marks it).
        this.searchPending = true;

        // The load job receives the counter value after the increment above, which is 1 for a new
        // instance.
        AudioLoadContinuation load = new AudioLoadContinuation(requestCounter, this);
        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, (Function2<CoroutineScope, Continuation, Object>) load::invoke, 3);

        // The three collector jobs differ only in their first constructor argument.
        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new FlowCollectContinuation(0, null, this), 3);
        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new FlowCollectContinuation(1, null, this), 3);
        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new FlowCollectContinuation(2, null, this), 3);
    }

    public static void validateAndSendComment(PlayerViewModel playerViewModel, String s, Function0 function0, Integer num, String seedTitle, int i) {
        // Bits of i act as default markers: bit 4 discards num and bit 8 discards seedTitle, so i
        // = 12 sends neither.
        Integer resolvedNum = (i & 4) != 0 ? null : num;
        if ((i & 8) != 0) seedTitle = null;

        s.getClass();
        function0.getClass();

        String trimmed = StringUtils.trim(s).toString();
        // Input that is only whitespace is dropped silently, without touching the state.
        if (StringUtils.isBlank(trimmed)) return;

        Pattern compile = Pattern.compile("\\s+");
        compile.getClass();

        Matcher matcher = compile.matcher(trimmed);

        Iterable list;

        // Splits on runs of whitespace. With no match, the whole trimmed text counts as one word.
        if (!matcher.find()) {
            list = CollectionUtils.listOf(trimmed.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int start = 0;
            do {
                arrayList.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            arrayList.add(trimmed.subSequence(start, trimmed.length()).toString());

            list = arrayList;
        }

        ArrayList arrayList2 = new ArrayList();

        for (Object obj : list) {
            if (!StringUtils.isBlank((String) obj)) arrayList2.add(obj);
        }

        // A reply (seedTitle present) needs two words and a new comment needs three. For example,
        // "great song" with no seedTitle gives 2 < 3, so the state gets the three-word error
        // message instead of a request.
        if (arrayList2.size() < ((seedTitle != null) == true ? 2 : 3)) {
            StateHolder<PlayerUiState> mutableFloatState2 = playerViewModel.uiState;
            PlayerUiState value = (PlayerUiState) mutableFloatState2.getValue();
            PlayerUiState copy = PlayerUiState.copy(value, null, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, (seedTitle != null) == true ? "پاسخ باید حداقل ۲ کلمه داشته باشد" : "نظر باید حداقل ۳ کلمه داشته باشد", 262143);

            mutableFloatState2.updateState(null, copy);
        } else {
            // The trimmed text is sent, not the original.
            CoroutineLauncher.launch(ValueEquality.viewModelScope(playerViewModel), null, new RadioRequestCoroutine2(playerViewModel, function0, trimmed, resolvedNum, seedTitle, null), 3);
        }
    }

    public final void selectSuggestion(Track track) {
        String id = track.id;

        // Reselecting the item that is both the last query and the current track only refreshes
        // the adjacent tracks, with no new fetch.
        if (ValueEquality.equal(id, this.lastQuery) && ValueEquality.equal(((PlayerUiState) this.uiState.getValue()).track != null ? ((PlayerUiState) this.uiState.getValue()).track.id : null, id)) {
            refreshSelection();
        } else {
            this.searchPending = true;
            this.lastQuery = id;

            updateSelection(track);
            refreshSelection();

            // The counter is incremented just before launch, so this fetch carries a number that
            // no earlier job received.
            requestCounter++;

            CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new RadioFetchJob(this, track, requestCounter, null, 0), 3);
        }
    }

    public final void updateSelection(Track track) {
        StateHolder<PlayerUiState> mutableFloatState2 = this.uiState;
        PlayerUiState state = (PlayerUiState) mutableFloatState2.getValue();

        List related = track.related;
        List queue = EmptyItemList.INSTANCE;

        // A track without related items gets an empty list, and the three queue lists in the copy
        // are reset to empty.
        if (related == null) related = queue;

        PlayerUiState copy = PlayerUiState.copy(state, null, track, related, queue, queue, queue, null, null, null, null, null, 0, track.extra, false, false, false, false, null, 492288);

        mutableFloatState2.getClass();
        mutableFloatState2.updateState(null, copy);
    }

    public final boolean isCurrentQuery(String str) {
        if (ValueEquality.equal(str, this.lastQuery)) return true;

        String id = ((PlayerUiState) this.uiState.getValue()).track != null ? ((PlayerUiState) this.uiState.getValue()).track.id : null;

        if (ValueEquality.equal(id, str)) return true;

        // While a selection is pending, a queued or now-playing id that differs rejects the
        // string. If both are absent, the string is accepted.
        if (this.searchPending) {
            String queuedId = getQueuedTrackId();
            if (queuedId != null && !queuedId.equals(str)) return false;

            ItemDetails playing = this.playback.nowPlayingFlow.getValue();

            if (playing != null && playing.id != null && !playing.id.equals(str)) return false;

            return true;
        }

        return ValueEquality.equal(str, this.lastQuery);
    }

    public final void loadDetails(int requestId, Track track) {
        CategoryListLoader categoryLoader = new CategoryListLoader(this, requestId, 4);
        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, (Function2<CoroutineScope, Continuation, Object>) categoryLoader::load, 3);

        Collection related = track.related;
        // Related items are fetched only when the track arrived without any. The other jobs always
        // run, all with the same request id.
        if (related == null || related.isEmpty()) {
            CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new RadioFetchJob(requestId, this, track, null, 1), 3);
        }

        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new RadioFetchJob(requestId, this, track, null, 2), 3);
        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new RadioFetchJob(this, track, requestId, null, 3), 3);
        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new MediaListLoadingLambda(requestId, this, track, null, 0), 3);
        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new MediaListLoadingLambda(requestId, this, track, null, 1), 3);
        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new RadioFetchJob(requestId, this, track, null, 4), 3);
        CoroutineLauncher.launch(ValueEquality.viewModelScope(this), null, new RadioFetchJob(requestId, this, track, null, 5), 3);
    }

    public final String getQueuedTrackId() {
        PlaybackManager holder = this.playback;
        List queue = (List) holder.queueFlow.getValue();
        // getOrNull gives null when the queue index is outside the queue, so an empty queue yields
        // null.
        Track track = (Track) ListUtils2.getOrNull(((Number) holder.queueIndexFlow.getValue()).intValue(), queue);
        if (track != null) {
            return track.id;
        }
        return null;
    }

    public final void refreshSelection() {
        // Writes the first and second of the playback manager's adjacent items into the state
        // copy.
        TaggedItem tagged = this.playback.getAdjacentItems();
        Track tag1 = (Track) tagged.getFirst();

        Track tag2 = (Track) tagged.getSecond();

        StateHolder<PlayerUiState> mutableFloatState2 = this.uiState;
        PlayerUiState uiState = (PlayerUiState) mutableFloatState2.getValue();
        PlayerUiState playerUiState = PlayerUiState.copy(uiState, null, null, null, null, null, null, null, tag1, tag2, null, null, 0, null, false, false, false, false, null, 523519);

        mutableFloatState2.getClass();
        mutableFloatState2.updateState(null, playerUiState);
    }

    public final String getActiveQuery() {
        Track track = ((PlayerUiState) this.uiState.getValue()).track;

        // Prefers the current track's id, and falls back to lastQuery when there is no track or
        // the track has no id.
        if (track != null) {
            String id = track.id;
            if (id != null) return id;
        }

        return lastQuery;
    }
}
