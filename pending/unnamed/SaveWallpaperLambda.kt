/*
 * Holds the arguments for one wallpaper-save request and, when invoked, passes them to the service
 * client, with a null or blank title sent as null.
 */
package unnamed

class SaveWallpaperLambda(
    val service: ApiService,
    val width: Int,
    val height: Int,
    val url: String,
    val fileName: String,
    val title: String?,
    val token: String?,
    val path: String?
) {
    suspend operator fun invoke() =
        service.client.saveWallpaper(
            width, height, url, fileName,
            title = if (title.isNullOrBlank()) null else title,
            authHeader = token,
            pathHeader = path
        )
}
