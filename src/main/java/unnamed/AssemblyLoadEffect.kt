package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Load effect of the assembly detail screen: fetches the assembly by its display id and, once it is
 * there, whether the user has a reminder set for it. A failed load leaves its message in loadError.
 */
@Suppress("UNCHECKED_CAST")
fun AssemblyLoadEffect(
    isLoading: MutableState<*>,
    loadError: MutableState<*>,
    container: AppContainer,
    displayId: Int,
    assembly: MutableState<*>,
    reminderSet: MutableState<*>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    val loading = isLoading as MutableState<Boolean>
    val error = loadError as MutableState<String?>
    loading.value = true
    error.value = null
    runCatching { container.radioRepository.getAssemblyByDisplayId(displayId) }
        .onSuccess { loaded ->
            (assembly as MutableState<Assembly?>).value = loaded
            (reminderSet as MutableState<Boolean>).value =
                runCatching { container.radioRepository.getAssemblyReminder(loaded.id).reminded }.getOrDefault(false)
        }
        .onFailure { error.value = it.message ?: "خطا در دریافت داده" }
    loading.value = false
}

/**
 * Sets or cancels the user's reminder for the assembly, whichever reminderSet says is not in place
 * yet; busy keeps a second tap from starting another request meanwhile.
 */
@Suppress("UNCHECKED_CAST")
fun toggleReminder(
    assembly: Assembly,
    scope: CoroutineScope,
    busy: MutableState<*>,
    container: AppContainer,
    reminderSet: MutableState<Boolean>,
) {
    val isBusy = busy as MutableState<Boolean>
    if (isBusy.value) return
    isBusy.value = true
    scope.launch {
        runCatching {
            if (reminderSet.value) container.radioRepository.cancelAssemblyReminder(assembly.id)
            else container.radioRepository.postAssemblyReminder(assembly.id)
        }.onSuccess { reminderSet.value = it.reminded }
        isBusy.value = false
    }
}
