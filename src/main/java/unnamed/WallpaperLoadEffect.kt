package unnamed

import androidx.compose.runtime.MutableState

suspend fun loadWallpaper(
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    vm: AppContainer,
    wallpaperId: Int,
    item: MutableState<WallpaperDetail?>,
    title: MutableState<String?>,
) {
    loading.value = true
    // Clears any earlier error so only this load's failure is shown.
    error.value = null
    vm.radioRepository.runCatching { getWallpaper(wallpaperId) }
        .onSuccess {
            item.value = it
            // Falls back from the first image label to the title.
            title.value = it.images.firstOrNull()?.label ?: it.title
            loading.value = false
        }
        .onFailure {
            error.value = it.message ?: "خطا در دریافت والپیپر"
            loading.value = false
        }
}
