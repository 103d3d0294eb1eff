/*
 * Runs many unrelated coroutine bodies through one suspend lambda class, picking the body by
 * caseId and tracking progress in label as a hand-written state machine. invoke calls create to
 * get a fresh instance bound to the argument and the new completion, then runs invokeSuspend with
 * a Unit result. Before each suspending call, a branch stores what it needs in captured or
 * receiver, sets label and returns COROUTINE_SUSPENDED if the call suspends. The later resume
 * re-enters invokeSuspend, and label leads it to the step after that call. The bodies include a
 * batched event upload under a shared mutex, flow and producer wrappers, a network status channel,
 * DataStore migrations, a playback poller, view model loaders, an actor message loop and timed UI
 * state changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.SimpleActor
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import coil.RealImageLoader
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Suspend lambda whose body is chosen by [caseId]; [label] is the resume point of its state machine.
 */
class MultiCaseSuspendLambda : ArityLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invokeSuspend and is copied into every instance that create builds;
     * values with no branch of their own run the else branch, and create maps them to 23.
     */
    val caseId: Int
    /**
     * Holds the object a branch works on, such as a mutex, view model, list or the actor's consume
     * function, and is reused to keep a value alive across a suspension.
     */
    var captured: Any? = null
    /**
     * Is 0 on the first run, and each branch sets it just before a suspending call so the resume
     * lands on the right step; any label a branch does not expect throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Holds the lambda's argument for most cases, filled by create, or an object fixed at
     * construction; branches clear it before suspending when later steps do not read it.
     */
    var receiver: Any? = null

    /**
     * Builds the actor message loop, fixing caseId at 14 and arity at 2.
     */
    internal constructor(actor: SimpleActor<*>, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 14
        this.receiver = actor
    }

    /**
     * Builds the event batch upload body (case 0), with the given arity passed to the base class.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.caseId = 0
    }

    /**
     * Fixes only captured; create later sets receiver from the invoke argument.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * Fixes both fields at construction, for the cases where create ignores the invoke argument.
     */
    constructor(captured: Any?, receiver: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
        this.receiver = receiver
    }

    /**
     * Returns a new instance per invocation so label starts at 0 and no field carries over between
     * runs; for example, a case-3 lambda invoked with a collector yields a new case-3 lambda whose
     * receiver is that collector.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val typed = completion as Continuation<Any?>
        return when (caseId) {
            0 -> MultiCaseSuspendLambda(2, typed).also { it.receiver = value }
            // These cases copy both stored fields, so the value passed to invoke is not used.
            6, 8, 9, 12, 13, 21, 22 -> MultiCaseSuspendLambda(this.captured, this.receiver, typed, caseId)
            14 -> MultiCaseSuspendLambda(this.receiver as SimpleActor<*>, typed)
            // These cases keep captured and take the invoke argument as receiver; the else line
            // below does the same for any other caseId under 23.
            1, 2, 3, 4, 5, 7, 10, 11, 15, 16, 17, 18, 19, 20 ->
                MultiCaseSuspendLambda(this.captured, typed, caseId).also { it.receiver = value }
            else -> MultiCaseSuspendLambda(this.captured, typed, 23).also { it.receiver = value }
        }
    }

    /**
     * p2 must be a Continuation; the result is the branch's own value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Fallback error text for cases 15 to 17 when an exception has no message.
        val MSG_ERROR = "خطا"
        when (this.caseId) {
            0 -> {
                // Case 0 drains EventBatcher.queue in batches of at most 20 and uploads each batch
                // while holding EventBatcher.mutex.
                val scope = this.receiver as CoroutineScope?
                val mutex: Mutex
                // Cleared on the label-2 resume so the upload is not repeated and control goes
                // straight to unlocking.
                var sendBatch = true
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val lock = EventBatcher.mutex
                        mutex = lock
                        this.receiver = scope
                        // The mutex is kept in captured so the label-1 and label-2 resumes can
                        // unlock it.
                        this.captured = mutex
                        this.label = 1
                        // If lock does not suspend, control falls through to batching with label
                        // already 1.
                        if (callSuspending { lock.lock() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        mutex = this.captured as Mutex
                        result.getOrThrow()
                    }
                    2 -> {
                        mutex = this.captured as Mutex
                        // A failed upload is dropped.
                        runCatching { result.getOrThrow() }
                        sendBatch = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (sendBatch) {
                    val batch = ArrayList<PendingEvent>()
                    // If reading the api or polling throws, the mutex is released before
                    // rethrowing so later flushes do not block forever on it.
                    val api = try {
                        val current = EventBatcher.api
                        // With no api nothing is polled, so queued events stay in the queue.
                        if (current != null) {
                            // Example: with 45 queued events, 20 are polled here and the remaining
                            // 25 start another flush after unlocking.
                            while (batch.size < 20) {
                                val event = EventBatcher.queue.poll() as PendingEvent? ?: break
                                batch.add(event)
                            }
                        }
                        current
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                    // An empty batch or a missing api skips the network call and goes straight to
                    // unlock.
                    if (api != null && batch.isNotEmpty()) {
                        // A failed upload is dropped.
                        runCatching {
                            // Copies each PendingEvent field by field into the upload payload.
                            val request = EventBatch(batch.map { event ->
                                EventPayload(
                                    event.name,
                                    event.category,
                                    event.action,
                                    event.label,
                                    event.screen,
                                    event.value,
                                    event.itemId,
                                    event.itemTitle,
                                    event.sessionId,
                                    event.timestamp
                                )
                            })
                            this.receiver = null
                            this.captured = mutex
                            // The return below leaves invokeSuspend from inside runCatching; a
                            // synchronous throw from send is swallowed and falls through to
                            // unlock.
                            this.label = 2
                            if (callSuspending { api.send(request) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Reached after a send, a dropped failure or an empty batch, so the mutex is
                // released on each of these paths.
                mutex.unlock(null)
                // The flushing flag is cleared only after unlocking; events queued meanwhile start
                // a new flush.
                EventBatcher.flushing.set(false)
                if (!EventBatcher.queue.isEmpty()) {
                    EventBatcher.flush(true)
                }
                return Unit
            }
            // case 1 (coil internals): moved to MultiCaseSuspendLambda.left.txt; no caller builds it
            2 -> {
                // Case 2 runs the captured producer block with the ProducerScope as receiver; the
                // resume only rethrows a failure.
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = this.receiver as ProducerScope<Any?>
                        val source = this.captured as suspend ProducerScope<Any?>.() -> Unit
                        this.label = 1
                        if (callSuspending { source(scope) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 3 does the same for a FlowCollector block.
            3 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = this.receiver as FlowCollector<Any?>
                        val source = this.captured as suspend FlowCollector<Any?>.() -> Unit
                        this.label = 1
                        if (callSuspending { source(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                // Case 4 sends the current status first, then registers StatusCallback for later
                // changes and waits in awaitClose until the channel closes, when CallbackRemover
                // runs.
                val monitor = this.captured as NetworkMonitor
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = this.receiver as ProducerScope<Any?>
                        scope.trySend(monitor.currentStatus())
                        val callback = StatusCallback(monitor, scope)
                        val request = NetworkRequest.Builder().addCapability(12).build()
                        // If registration throws, the channel still holds the first status and
                        // still waits for close.
                        try {
                            (monitor.connectivityManager as ConnectivityManager).registerNetworkCallback(request, callback)
                        } catch (e: Throwable) {
                            // Registration failures are ignored.
                        }
                        val cleanup = CallbackRemover(scope, monitor, callback)
                        // receiver is cleared before suspending because the cleanup object already
                        // holds the scope.
                        this.receiver = null
                        this.label = 1
                        if (callSuspending { scope.awaitClose(cleanup) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 5 runs the initializer that DataMigrationInitializer builds from the captured
            // migration list against the InitializerApi receiver.
            5 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val context = this.receiver as InitializerApi<Any?>
                        val consumer = DataMigrationInitializer.getInitializer(this.captured as List<DataMigration<Any?>>)
                        this.label = 1
                        if (callSuspending { consumer(context) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // case 6 (TrackInfoWrapper): moved to MultiCaseSuspendLambda.left.txt; no caller builds it
            7 -> {
                // Case 7 runs the captured block with the CoroutineScope as receiver.
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = this.receiver as CoroutineScope
                        val task = this.captured as suspend CoroutineScope.() -> Unit
                        this.label = 1
                        if (callSuspending { task(owner) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // case 8 (JavaDataStorage, PreferencesEditLambda): moved to MultiCaseSuspendLambda.left.txt; no caller builds it
            // case 9 (LinkOpener): moved to MultiCaseSuspendLambda.left.txt; no caller builds it
            10 -> {
                // Case 10 polls the player every 250 ms, copying position and duration into
                // Compose state until the scope stops being active.
                val controller = this.captured as PlaybackManager
                val player = controller.player
                val scope = this.receiver as CoroutineScope
                // Labels 0 and 1 share one entry point because the loop body is the only step.
                if (this.label != 0 && this.label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                do {
                    if (!scope.isActive) {
                        return Unit
                    }
                    // Position is not written while seeking, so a drag is not overwritten by the
                    // player's position.
                    if (!controller.isSeeking.value) {
                        val position = controller.positionState
                        // A throwing player read becomes 0.
                        position.value = runCatching { player.currentPosition }.getOrDefault(0L)
                    }
                    val duration = controller.durationState
                    // Negative durations clamp to 0, so -1 becomes 0.
                    duration.value = runCatching { player.duration.coerceAtLeast(0L) }.getOrDefault(0L)
                    this.receiver = scope
                    this.label = 1
                } while (callSuspending { delay(250L) } !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            // Case 11 fetches stream info for the Track id from the view model's source and
            // returns the Pair's first element.
            11 -> {
                val lookup: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val providerItem = this.receiver as Track
                        val dao = (this.captured as PlayerViewModel).source
                        val id = providerItem.id
                        this.receiver = null
                        this.label = 1
                        lookup = callSuspending { dao.fetchStreamInfo(id) }
                        if (lookup === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> lookup = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On either path lookup holds the fetched value, which must be a Pair or the cast
                // throws.
                return (lookup as Pair<*, *>).first
            }
            // Case 12 passes the Track to reportShare on the view model's source.
            12 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val dao = (this.captured as PlayerViewModel).source
                        val providerItem = this.receiver as Track
                        this.label = 1
                        if (callSuspending { dao.reportShare(providerItem) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 13 returns executeMain's value directly, or the resumed value after a
            // suspension.
            13 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val imageLoader = this.captured as RealImageLoader
                        val request = this.receiver as ImageRequest
                        this.label = 1
                        return callSuspending { imageLoader.executeMain(request, 1) }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            14 -> {
                // Case 14 receives from messageQueue and hands each message to consumeMessage
                // until remainingMessages drops to 0.
                val actor = this.receiver as SimpleActor<Any?>
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // Precondition: the loop is started only with at least one pending
                        // message; otherwise it throws "Check failed.".
                        if (actor.remainingMessages.get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    // Resume after receive: the resumed value is the message, and the consumer was
                    // kept in captured across the suspension.
                    1 -> {
                        val consume = this.captured as Function2<Any?, Any?, Any?>
                        val message = result.getOrThrow()
                        // Cleared before consuming so the instance does not keep the consumer
                        // while the message is handled.
                        this.captured = null
                        this.label = 2
                        if (consume.invoke(message, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // Example: a counter of 3 becomes 2 and the loop goes on; a counter of 1
                        // becomes 0 and the loop returns.
                        if (actor.remainingMessages.decrementAndGet() == 0) return Unit
                    }
                    2 -> {
                        result.getOrThrow()
                        if (actor.remainingMessages.decrementAndGet() == 0) return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // Throws CancellationException between messages if the actor's scope is
                    // cancelled, ending the loop.
                    actor.scope.coroutineContext.ensureActive()
                    // The consumer and queue are read again on each pass.
                    val consume = actor.consumeMessage as Function2<Any?, Any?, Any?>
                    val queue = actor.messageQueue
                    this.captured = consume
                    this.label = 1
                    val message = callSuspending { queue.receive() }
                    if (message === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    this.captured = null
                    this.label = 2
                    if (consume.invoke(message, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    if (actor.remainingMessages.decrementAndGet() == 0) return Unit
                }
            }
            15 -> {
                // Case 15 sets a loading state, loads an actor profile through the repository
                // cache, then sets either the profile or an error.
                val viewModel = this.captured as StateViewModel
                val state = viewModel.stateFlow
                val outcome: Result<Any?>
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        state.value = TvActorUiState(true, null, null, 0)
                        outcome = runCatching {
                            val repository = viewModel.dataSource
                            // The value of limit goes into both the cache key and fetchActor.
                            val actorId = viewModel.limit
                            this.receiver = null
                            this.label = 1
                            val loaded = callSuspending {
                                // Example: limit 42 gives the key "tv:actor:42".
                                repository.cache.getOrLoad("tv:actor:$actorId", 240000L, false) { repository.fetchActor(actorId) }
                            }
                            // This return leaves invokeSuspend from inside runCatching, so a
                            // suspension writes no state.
                            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            loaded
                        }
                    }
                    // A failure delivered on resume is wrapped the same way as one thrown
                    // synchronously, so both reach the error state.
                    1 -> outcome = runCatching { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome.onSuccess { details ->
                    state.value = TvActorUiState(false, null, details as TvActorProfile, 0)
                }
                val exception = outcome.exceptionOrNull()
                if (exception != null) {
                    // Example: an exception whose message is null sets error to MSG_ERROR.
                    state.value = TvActorUiState(false, exception.message ?: MSG_ERROR, null, 0)
                }
                return Unit
            }
            16 -> {
                // Case 16 loads a category and its rows through the cache with the same loading,
                // success and error pattern.
                val catAdapter = this.captured as TvCategoryViewModel
                val state = catAdapter.stateFlow
                val outcome: Result<Any?>
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        state.value = CategoryUiState(isLoading = true)
                        outcome = runCatching {
                            val repository = catAdapter.repository
                            val categoryId = catAdapter.categoryId
                            this.receiver = null
                            this.label = 1
                            val loaded = callSuspending {
                                // Example: categoryId 7 gives the key "tv:catList:7:48".
                                repository.cache.getOrLoad("tv:catList:$categoryId:48", 180000L, false) { TvCategoryLoader(categoryId, repository).load() }
                            }
                            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            loaded
                        }
                    }
                    1 -> outcome = runCatching { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome.onSuccess { catData ->
                    val pair = catData as Pair<*, *>
                    val category = pair.first as CategoryInfo
                    // Each row pair is (String, TvTitle), and CategoryRow takes them in the
                    // reverse order.
                    val rows = (pair.second as List<*>).map { entry ->
                        val row = entry as Pair<*, *>
                        CategoryRow(row.second as TvTitle, row.first as String)
                    }
                    state.value = CategoryUiState(isLoading = false, category = category, rows = rows)
                }
                val exception = outcome.exceptionOrNull()
                if (exception != null) {
                    state.value = CategoryUiState(isLoading = false, error = exception.message ?: MSG_ERROR)
                }
                return Unit
            }
            17 -> {
                // Case 17 loads TV collections and filters them by the current query.
                val cVM = this.captured as SearchViewModel
                val state = cVM.state
                val outcome: Result<Any?>
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // Keeps the query and current items, only setting loading and clearing any
                        // old error.
                        state.value = state.value.copy(isLoading = true, error = null)
                        outcome = runCatching {
                            val repository = cVM.source
                            this.receiver = null
                            this.label = 1
                            val loaded = callSuspending {
                                repository.fetchTvCollections(80)
                            }
                            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            loaded
                        }
                    }
                    1 -> outcome = runCatching { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome.onSuccess { data ->
                    val all = data as List<*>
                    // The query is read after loading, so text typed during the fetch is applied.
                    val currentQuery = state.value.query.trim().toString()
                    val filtered = if (currentQuery.isBlank()) {
                        all
                    } else {
                        // Matches case-insensitively on faName or enName, and a null name counts
                        // as empty; for example, " Foo " matches enName "The Foo Show".
                        all.filter { element ->
                            val item = element as TvCollection
                            (item.faName ?: "").contains(currentQuery, true) ||
                                (item.enName ?: "").contains(currentQuery, true)
                        }
                    }
                    // The untrimmed query is kept in state, while only the trimmed form is used to
                    // filter.
                    val query = state.value.query
                    // items holds the filtered list and allItems the full list.
                    state.value = SearchUiState(isLoading = false, items = filtered as List<TvCollection>, allItems = all as List<TvCollection>, query = query)
                }
                val exception = outcome.exceptionOrNull()
                if (exception != null) {
                    state.value = state.value.copy(isLoading = false, error = exception.message ?: MSG_ERROR)
                }
                return Unit
            }
            // case 18 (CountViewModel): moved to MultiCaseSuspendLambda.left.txt; no caller builds it
            // case 19 (BrowseViewModel, TvListLambda): moved to MultiCaseSuspendLambda.left.txt; no caller builds it
            20 -> {
                // Case 20 loads through the cache with a fixed search term and returns the result,
                // or null if the load failed.
                val outcome: Result<Any?>
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val commentRepo = this.captured as AnimeRepository
                        outcome = runCatching {
                            this.receiver = null
                            this.label = 1
                            val loaded = callSuspending {
                                // The cache key embeds the same fixed term that SearchLambda
                                // receives.
                                commentRepo.cache.getOrLoad("tv:search:انیمه", 90000L, false, SearchLambda(commentRepo, "انیمه", null, 4))
                            }
                            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            loaded
                        }
                    }
                    1 -> outcome = runCatching { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome.getOrNull()
            }
            21 -> {
                // Case 21 advances the index in the receiver state every 8000 ms, looping over the
                // captured list.
                val items = this.captured as List<*>
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // With 0 or 1 items nothing rotates, and the modulo below never sees a
                        // size of 0.
                        if (items.size <= 1) return Unit
                        this.label = 1
                        if (callSuspending { delay(8000L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    val index = this.receiver as MutableIntState
                    // Wraps around: with 3 items, index 2 becomes 0.
                    index.intValue = (index.intValue + 1) % items.size
                    if (items.size <= 1) return Unit
                    this.label = 1
                } while (callSuspending { delay(8000L) } !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            // Case 22 hides the captured flag after 3500 ms, but only if it and the receiver flag
            // were both true at the start.
            22 -> {
                val visible = this.captured as MutableState<Boolean>
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        if (visible.value && (this.receiver as MutableState<Boolean>).value) {
                            this.label = 1
                            if (callSuspending { delay(3500L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            // Reached when delay returns without suspending; the label-1 branch
                            // does the same after a resume.
                            visible.value = false
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        visible.value = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Any other caseId emits the receiver item into the captured collector.
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val item = this.receiver
                        val collector = this.captured as FlowCollector<Any?>
                        this.label = 1
                        if (callSuspending { collector.emit(item) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    // Runs a suspending call with this state machine as its continuation, so a later resume re-enters invokeSuspend.
    private fun callSuspending(block: suspend () -> Any?): Any? {
        // Starts block with this instance as its completion, returning the value at once or
        // COROUTINE_SUSPENDED, in which case the later result arrives through invokeSuspend.
        return block.startCoroutineUninterceptedOrReturn(this)
    }
}
