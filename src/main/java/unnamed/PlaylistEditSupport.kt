package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A request's outcome for the screens: Success, or Error with the text to show. */
sealed class ApiResult {
    object Success : ApiResult()

    class Error(val message: String) : ApiResult()
}

/** Saves a playlist's name and description (both trimmed); a failure gives its message. */
suspend fun AppContainer.updatePlaylistName(playlistId: String, name: String, description: String): ApiResult =
    runCatching { api.updatePlaylist(playlistId, PlaylistUpdateRequest(3, name.trim(), description.trim(), null), "radio") }
        .fold({ ApiResult.Success }, { ApiResult.Error(it.message ?: "ذخیره ناموفق بود") })

/** The playlist with a new name and description; every other field stays. */
fun PlaylistDetail.copy(name: String?, description: String?): PlaylistDetail = PlaylistDetail(
    0x7fff, id, uid, name, description, coverPath, approvedName, approvedDescription, approvedCoverPath,
    views, likeCount, averageRating, ratingCount, media, videos, user,
)

/** The playlist edit screen's field labels. */
object EditMenuRefs {
    val nameLabel: @Composable () -> Unit = { Text("نام") }

    val descriptionLabel: @Composable () -> Unit = { Text("توضیحات") }
}
