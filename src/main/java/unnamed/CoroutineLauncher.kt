package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The coroutine calls of the app's code, handed on to kotlinx.coroutines and DataStore. A block is one of the app's
 * suspend lambdas: a two-argument function whose second argument is the continuation.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineLauncher {
    /**
     * Starts block in scope. Bit 0 of defaults leaves context out (the scope's own context is used), so the calls
     * pass 3 with a null context; the coroutine always starts at once (CoroutineStart.DEFAULT).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    fun launch(scope: CoroutineScope, block: Function2<*, *, *>): Job = launch(scope, null, block, 3)

    @JvmStatic
    fun `launch$default`(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Job =
        launch(scope, context, block, defaults)

    /** A new Job: a child's failure cancels it and its other children. */
    @JvmStatic
    fun newJob(): CompletableJob = Job()

    /** A new SupervisorJob: a child's failure leaves the others running. */
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()

    /** The job of a long-lived scope: a SupervisorJob, as for the app's other long-lived scopes. */
    @JvmStatic
    fun newContext(): CoroutineContext = supervisorJob()

    /** Runs block in context and returns its result. */
    suspend fun <T> runWith(context: CoroutineContext, block: Function2<*, *, *>): T =
        withContext(context, block as suspend CoroutineScope.() -> T)

    /** Applies transform to the preferences of store in one atomic edit and returns the stored preferences. */
    suspend fun edit(store: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)

    /** Orders two texts, a null before any text. */
    @JvmStatic
    fun compareText(a: String?, b: String?): Int = compareValues(a, b)
}
