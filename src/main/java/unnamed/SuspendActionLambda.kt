package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class SuspendActionLambda(
    val action: suspend (MutablePreferences) -> Any?,
    val kind: Int
) : suspend (MutablePreferences) -> Any? {

    override suspend fun invoke(state: MutablePreferences): Any? {
        // Kind 0 hands back a frozen copy of the action's returned state.
        if (kind == 0) {
            return (action(state) as MutablePreferences).toPreferences()
        }

        // The action works on a mutable copy, which is returned afterwards.
        val result = state.toMutablePreferences()
        action(result)
        return result
    }
}
