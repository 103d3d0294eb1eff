/*
 * Runs many short suspending bodies through one hand-written state machine, with caseIndex
 * choosing the body and label recording where it left off. create builds a fresh instance that
 * carries the same captured values. invoke calls create and then runs invokeSuspend from label 0.
 * Each body sets label before it makes a suspending call through callSuspending, and it returns
 * COROUTINE_SUSPENDED straight to the caller when that call suspends. A later resume passes a
 * Result back into invokeSuspend, which skips the steps that are already done. The fields first,
 * second and third hold values whose types differ from case to case, and third also keeps a value
 * across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import android.view.InputEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.ComposeInterop.ResultKt
import okhttp3.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException

// Coroutine body shared by several callers: caseIndex selects the body, label is its resume point.
class MultiStepCoroutine : ArityLambda, BinaryFunction {
    /**
     * Resume point of the current body. A fresh instance starts at 0, and each case stores the
     * next step here just before it suspends. A label outside the range a case expects logs an
     * error and makes that case return null.
     */
    var label = 0
    /**
     * Fixed at construction. create and invokeSuspend both branch on it, so an instance built for
     * one case never runs another case's body.
     */
    val caseIndex: Int
    /**
     * Captured value or saved local. Case 19 writes its message here before suspending so the
     * message is still there on resume.
     */
    var first: Any? = null
    /**
     * Captured value read as n in create and in invokeSuspend. Depending on the case it is a state
     * holder, an Action, a view model or a String.
     */
    val second: Any?
    var third: Any? = null

    // constructor for case 4 (SettingsStore): moved to MultiStepCoroutine.left.txt (unreachable)

    constructor(second: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        // Used by cases 1, 19 and 22, which capture only second and receive third later from
        // create.
        this.caseIndex = caseIndex
        this.second = second
    }

    /**
     * Used where two values are captured up front, for example case 3 or case 23. third stays null
     * until create sets it.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Used by cases that already hold all three captured values.
     */
    constructor(
        third: Any?,
        first: Any?,
        second: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Builds the instance that invoke will run, passing completion on as its continuation. The
     * argument any is stored in third only for the cases grouped below. Case 3 drops it, and the
     * five-value group keeps the third it already had.
     */
    override fun create(any: Any?, completion: Continuation<*>): Continuation<Unit> {
        val rr = completion as Continuation<Any?>
        val n = second
        when (caseIndex) {
            // For these cases the argument of the call becomes third. In case 10, for example,
            // first is the view model and second the Action.
            0, 2, 10, 11, 15, 16, 17, 23 -> {
                val coroutine = MultiStepCoroutine(first, n, rr, caseIndex)
                coroutine.third = any
                return coroutine
            }
            1, 19, 22 -> {
                val coroutine = MultiStepCoroutine(n, rr, caseIndex)
                coroutine.third = any
                return coroutine
            }
            // Case 3 ignores the argument and leaves third empty, because third later holds the
            // text being timed.
            3 -> return MultiStepCoroutine(first, n, rr, 3)
            // create: case 4: moved to MultiStepCoroutine.left.txt (unreachable)
            5, 6, 7, 8, 9, 12, 13, 14, 18, 20, 21 -> return MultiStepCoroutine(third, first, n, rr, caseIndex)
            else -> return MultiStepCoroutine(third, first, n, rr, 24)
        }
    }

    /**
     * Creates a fresh instance for every call, so each invocation starts at label 0 no matter what
     * the receiver's label is.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The body always starts with a successful Unit result. Any failure therefore comes only
        // from the later resumes of a suspended call.
        val result = (create(p1, p2 as Continuation<Any?>) as MultiStepCoroutine).invokeSuspend(Result.success(Unit))
        // the polling loops of 13 and 18 only stop by suspending
        return when (caseIndex) {
            13, 18 -> CoroutineSingletons.COROUTINE_SUSPENDED
            else -> result
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val s = "radio"
        var a: Any? = Unit
        val n = second
        // Suspension marker. Every case compares against it by identity (===), never by equality.
        var o1: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            // cases 0-2: moved to MultiStepCoroutine.left.txt (unreachable)
            3 -> {
                // Clears a transient text after a delay that depends on its length, but only when
                // the int state in first is nonzero.
                val state = n as MutableState<String?>
                val k = label
                val l: String
                if (k != 0) {
                    if (k != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    l = third as String
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if ((first as MutableIntState).intValue == 0) {
                        return a
                    }
                    l = state.value ?: return a
                    // display time grows with the text length
                    val o2 = (l.length * 55L + 2800L).coerceIn(4000L, 7500L)
                    // Worked numbers for the delay computed above: 20 characters give 3900 ms,
                    // which is raised to 4000; 100 characters give 8300 ms, which is capped at
                    // 7500. The text is kept in third so the comparison after resuming still has
                    // it.
                    third = l
                    label = 1
                    if (ResultKt.delay(o2, this) === o1) {
                        return o1
                    }
                }
                // The text is cleared only if it is still the same one. A newer text set during
                // the delay is left in place.
                if (state.value == l) {
                    state.value = null
                }
                return a
            }
            // cases 4-5: moved to MultiStepCoroutine.left.txt (unreachable)
            6 -> {
                // Plays a fixed sequence of animations and then runs the Action. Labels 0 to 4 are
                // valid, and label 4 means the last animation has finished.
                val k = label
                if (k !in 0..4) {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                if (k == 4) {
                    (n as Action).invoke()
                    return a
                }
                val l = third as Animatable<Float, AnimationVector1D>
                val m = first as Animatable<Float, AnimationVector1D>
                // The checks k == 0, k <= 1 and k <= 2 let a resume continue from the next step. A
                // resume at label 2, for example, runs the 1.35 animation and then fades l to 0.
                if (k == 0) {
                    label = 1
                    if (callSuspending { l.snapTo(1.0f) } === o1) {
                        return o1
                    }
                }
                if (k <= 1) {
                    label = 2
                    if (callSuspending { m.snapTo(0.4f) } === o1) {
                        return o1
                    }
                }
                if (k <= 2) {
                    // m first snaps to 0.4, then grows to 1.35 over 280 ms. After that, l fades
                    // from 1 to 0 over 320 ms.
                    val spec: TweenSpec<Float> = tween(280)
                    label = 3
                    if (callSuspending { m.animateTo(1.35f, spec) } === o1) {
                        return o1
                    }
                }
                val spec: TweenSpec<Float> = tween(320)
                label = 4
                if (callSuspending { l.animateTo(0.0f, spec) } === o1) {
                    return o1
                }
                (n as Action).invoke()
                return a
            }
            // case 7: moved to MultiStepCoroutine.left.txt (unreachable)
            8 -> {
                // Seeks the transition state toward an entry of the back stack. The fraction comes
                // from the float state in n.
                val m = first as State<List<NavBackStackEntry>>
                val k = label
                if (k != 0) {
                    if (k == 1) {
                        result.getOrThrow()
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    result.getOrThrow()
                    // seek towards the entry below the top of the stack
                    val tz = m.value[m.value.size - 2]
                    // The index size - 2 needs at least two entries, otherwise the lookup throws.
                    // With three entries it takes index 1, the entry directly under the top.
                    val l = third as SeekableTransitionState<NavBackStackEntry>
                    val floatValue = (n as MutableFloatState).floatValue
                    label = 1
                    // A suspension here makes the case return the marker. On resume at label 1 the
                    // case only checks the result and returns Unit.
                    if (callSuspending { l.seekTo(floatValue, tz) } === o1) {
                        a = o1
                    }
                }
                return a
            }
            // case 9: moved to MultiStepCoroutine.left.txt (unreachable)
            10 -> {
                // Calls logout on the repository, then replaces uiState with a new ProfileUiState
                // and runs the Action.
                val m = first as AccountSettingsViewModel
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        // failures are ignored; the state is reset either way
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val b = m.repository
                        // third is cleared before suspending, so nothing captured stays referenced
                        // while the call is pending.
                        third = null
                        label = 1
                        if (callSuspending { b.logout() } === o1) {
                            return o1
                        }
                    } catch (e: Throwable) {
                        // failures are ignored; the state is reset either way
                    }
                }
                // Runs after both a normal completion and a resume, so uiState is replaced before
                // the Action is invoked.
                val f = m.uiState
                val cf = ProfileUiState(134217726)
                f.value = cf
                (n as Action).invoke()
                return a
            }
            // case 11 (DetailViewModel): moved to MultiStepCoroutine.left.txt (unreachable)
            12 -> {
                // Waits 350 ms, then copies the trimmed text of the state in third into the state
                // in first and sets the int state in n to 1.
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    if (ResultKt.delay(350L, this) === o1) {
                        return o1
                    }
                }
                val m = first as MutableState<String>
                val l = third as MutableState<String>
                m.value = StringUtils.trim(l.value).toString()
                (n as MutableIntState).intValue = 1
                return a
            }
            13 -> {
                // Every 500 ms, copies the player's position into first and its duration into n.
                // The loop repeats only while delay returns without suspending. On resume at label
                // 1 it re-enters the loop from the top.
                val l: Player = third as ExoPlayer
                val k = label
                if (k != 0 && k != 1) {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    o1 = null
                } else {
                    result.getOrThrow()
                    do {
                        val m = first as MutableLongState
                        val currentPosition = l.currentPosition
                        m.longValue = currentPosition
                        val state = n as MutableLongState
                        var duration = l.duration
                        // Player.duration is negative while the length is unknown, so the
                        // published duration is held at 0 or above.
                        if (duration < 0L) {
                            duration = 0L
                        }
                        state.longValue = duration
                        label = 1
                    } while (ResultKt.delay(500L, this) !== o1)
                }
                return o1
            }
            14 -> {
                // Turns the flag in third off after 3500 ms. It waits only if that flag is on, the
                // radio state reports playing and the flag in n is on. After the wait it sets the
                // flag to false without checking these conditions again.
                val l = third as MutableState<Boolean>
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (!l.value || !(first as State<RadioUiState>).value.isPlaying
                        || !(n as MutableState<Boolean>).value
                    ) {
                        return a
                    }
                    label = 1
                    if (ResultKt.delay(3500L, this) === o1) {
                        return o1
                    }
                }
                l.value = false
                return a
            }
            15 -> {
                // Fetches similar items for the id in n. It drops items whose type is REELS and
                // stores the rest in the radio state's list.
                val m = first as RadioRefreshTarget
                val k = label
                // A thrown exception is wrapped in Failure instead of escaping, so the list update
                // below runs in both outcomes.
                val o2: Any? = if (k != 0) {
                    if (k != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    result.getOrThrow()
                    val s1 = n as String
                    try {
                        val b = m.repository
                        third = null
                        label = 1
                        val o3 = callSuspending { b.fetchSimilar(s1) }
                        if (o3 === o1) {
                            return o1
                        }
                        o3
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // A failed fetch therefore publishes an empty list, and any earlier list is
                // replaced.
                val iterable = (if (o2 is Failure) emptyList<Any?>() else o2) as Iterable<*>
                val list = ArrayList<Any?>()
                for (item in iterable) {
                    // The comparison ignores case, so a type of reels or Reels is excluded too.
                    if (!StringHelpers.matches((item as Track).type, "REELS", true)) {
                        list.add(item)
                    }
                }
                val f = m.uiState
                val on = RadioUiState.copy(f.value as RadioUiState, null, null, null, null, false, list, 4095)
                f.value = on
                return a
            }
            // case 16: moved to MultiStepCoroutine.left.txt (unreachable)
            17 -> {
                // Has two suspension points. Label 1 resumes after the stored-token check, and
                // label 2 resumes after the rating fetch. Without a stored token the Action runs
                // and no fetch is made.
                val m = first as RadioRefreshTarget
                val h = m.errorMessage
                val k = label
                val o2: Any? = if (k == 2) {
                    try {
                        result.getOrThrow()
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    val o4: Any?
                    if (k == 1) {
                        result.getOrThrow()
                        o4 = result.getOrThrow()
                    } else if (k == 0) {
                        result.getOrThrow()
                        val d = m.authManager
                        label = 1
                        o4 = callSuspending { d.hasStoredToken() }
                        if (o4 === o1) {
                            return o1
                        }
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (!(o4 as Boolean)) {
                        (n as Action).invoke()
                        return a
                    }
                    try {
                        val b = m.repository
                        val c1 = (m.uiState.value as RadioUiState).current
                        // Falls back to defaultId when there is no current item or its id is null.
                        // The value 5 is passed unchanged to fetchRating.
                        val a1 = c1?.id ?: m.defaultId
                        third = null
                        label = 2
                        val o3 = callSuspending { b.fetchRating(a1, 5) }
                        if (o3 === o1) {
                            return o1
                        }
                        o3
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // On success, a fixed text is put into errorMessage. On failure, the exception's
                // message is used, or a fixed fallback text when the message is null.
                if (o2 !is Failure) {
                    h.value = "\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f"
                }
                val e = ResultUtils.exceptionOrNull(o2)
                if (e != null) {
                    val message = e.message
                    val s1 = message
                        ?: "\u062b\u0628\u062a \u0627\u0645\u062a\u06cc\u0627\u0632 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f"
                    h.value = s1
                }
                return a
            }
            18 -> {
                // Every 80 ms, writes playback progress as position divided by duration, clamped
                // to the range 0 to 1. For example, 30000 ms of 120000 gives 0.25.
                val l: Player = third as ExoPlayer
                val k = label
                if (k != 0 && k != 1) {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    o1 = null
                } else {
                    result.getOrThrow()
                    do {
                        val duration = l.duration
                        // Skipped while the duration is 0 or negative, which avoids dividing by
                        // it. Also skipped while the flag in first is on, so the value in n is
                        // left untouched.
                        if (duration > 0L && !(first as MutableState<Boolean>).value) {
                            (n as MutableFloatState).floatValue =
                                (l.currentPosition.toFloat() / duration).coerceIn(0.0f, 1.0f)
                        }
                        label = 1
                    } while (ResultKt.delay(80L, this) !== o1)
                }
                return o1
            }
            19 -> {
                // Publishes a loading state that keeps the current message, then loads the
                // collection for z.mode through the cache under the key tv:collection plus the
                // mode.
                val z = n as StatusViewModel
                val d = z.state
                val k = label
                val m: String?
                val o2: Any? = if (k != 0) {
                    if (k != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The message saved in first before suspending is read back here, because
                    // locals do not survive a suspension.
                    m = first as String?
                    try {
                        result.getOrThrow()
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    result.getOrThrow()
                    val d1 = (d.value as StatusUiState).message
                    m = d1
                    val y = StatusUiState(true, null, null, m, 6)
                    d.updateState(null, y)
                    try {
                        val b = z.repository
                        val c2 = z.mode
                        third = null
                        first = m
                        label = 1
                        val o3 = callSuspending { b.cache.getOrFetch(
                            "tv:collection:$c2", 240000L, false,
                            ) { b.api.getTvCollection(c2, "tv") }
                        }
                        if (o3 === o1) {
                            return o1
                        }
                        o3
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // Success stores the collection and clears the loading state. Failure stores the
                // exception message, or a fixed fallback text.
                if (o2 !is Failure) {
                    val x = o2 as TvCollection
                    val y = StatusUiState(false, null, x, m, 2)
                    d.updateState(null, y)
                }
                val e = ResultUtils.exceptionOrNull(o2)
                if (e != null) {
                    val y = StatusUiState(false, e.message ?: "\u062e\u0637\u0627", null, m, 4)
                    d.updateState(null, y)
                }
                return a
            }
            20 -> {
                // Debounces the query. If the text in first still differs from the query after 400
                // ms, search is called with the latest text.
                val m = first as MutableState<String>
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // When the text already equals the current query, no delay and no search
                    // happen.
                    if (m.value == (n as State<SearchUiState>).value.query) {
                        return a
                    }
                    label = 1
                    if (ResultKt.delay(400L, this) === o1) {
                        return o1
                    }
                }
                (third as SearchViewModel).search(m.value)
                return a
            }
            21 -> {
                // Debounces a title change by 450 ms and then passes a copy of the current query
                // with its title trimmed to the function in first.
                val state = n as MutableState<MatchQuery>
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Nothing happens when the title already matches the title of the query
                    // captured in third.
                    if (state.value.title == (third as MatchQuery).title) {
                        return a
                    }
                    label = 1
                    if (ResultKt.delay(450L, this) === o1) {
                        return o1
                    }
                }
                (first as UnaryFunction).invoke(
                    MatchQuery.copy(
                        state.value, StringUtils.trim(state.value.title).toString(),
                        null, null, null, 14
                    )
                )
                return a
            }
            // case 22: moved to MultiStepCoroutine.left.txt (unreachable)
            23 -> return runSearch(result)
            else -> {
                // case 24 (stall check, PlaybackRecovery) is in MultiStepCoroutine.left.txt
                return null
            }
        }
    }

    /**
     * Body of case 23. It marks the search state as loading while keeping its current lists, then
     * loads results through the cache under the key tv:search plus the trimmed text in second.
     */
    private fun runSearch(any: Result<Any?>): Any? {
        val m = first as TvSearchViewModel
        val o: Any?
        val c1 = m.state
        val k = label
        o = if (k != 0) {
            if (k != 1) {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                any.getOrThrow()
                any.getOrThrow()
            } catch (th: Throwable) {
                Failure(th)
            }
        } else {
            any.getOrThrow()
            val value = c1.value
            val b = value.movies
            val c2 = value.series
            // The state is set to loading before the call starts, so it stays loading until one of
            // the updates below replaces it.
            c1.updateState(null, value.copy(true, b, c2))
            val n = second as String
            try {
                val b1 = m.repository
                val s = StringUtils.trim(n).toString()
                // Cleared before suspending; label 1 makes the next resume take the first branch.
                third = null
                label = 1
                val o1 = callSuspending { b1.cache.getOrLoad("tv:search:$s", 90000L, false, SearchLambda(b1, s, null, 4)) }
                if (o1 === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                o1
            } catch (th: Throwable) {
                Failure(th)
            }
        }
        // Success replaces both lists and clears the loading state.
        if (o !is Failure) {
            val va = o as TvSearchResults
            val primaryResults = va.movies
            val secondaryResults = va.series
            c1.updateState(null, c1.value.copy(false, primaryResults, secondaryResults))
        }
        // Failure resets the whole state to a new TvSearchState, which drops any earlier results.
        if (ResultUtils.exceptionOrNull(o) != null) {
            c1.updateState(null, TvSearchState())
        }
        return Unit
    }

    // Starts a library suspend call with this object as its continuation
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(block: suspend () -> Any?): Any? =
        (block as Function1<Continuation<Any?>, Any?>).invoke(this)
}
