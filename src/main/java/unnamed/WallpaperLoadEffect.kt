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
    // The view is counted first, so the count shown includes it; a failure doesn't stop the load.
    runCatching { vm.api.recordWallpaperView(wallpaperId, "radio") }
    vm.radioRepository.runCatching { getWallpaper(wallpaperId) }
        .onSuccess {
            item.value = it
            // The detail shows and downloads the selected image: the first image, else the mobile cover.
            title.value = it.images.firstOrNull()?.imageUrl ?: it.coverMobilePath
            loading.value = false
        }
        .onFailure {
            error.value = it.message ?: "خطا در دریافت والپیپر"
            loading.value = false
        }
}
