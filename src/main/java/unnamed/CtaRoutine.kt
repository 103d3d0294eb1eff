package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The TV title's download button (ScreenActionCallback's default case): without a sign-in or an
 * active TV membership [actionOnDenial] runs; otherwise the title's watch link is handed to the
 * downloader under the title's name, a toast tells the result, and [afterPolicy] runs.
 */
class CtaRoutine(
    private val container: AppContainer,
    private val afterPolicy: Action,
    private val actionOnDenial: Action,
    private val tvTitle: TvTitle,
    private val context: Context,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val allowed = container.auth.hasStoredToken() &&
            runCatching { container.membership.api.getTvMembership("tv").data }.getOrNull() != null
        if (!allowed) {
            actionOnDenial.invoke()
            return
        }
        val result = runCatching {
            val url = container.animeRepository.findWatchUrl(tvTitle)
            val title = tvTitle.faName ?: tvTitle.enName ?: "video"
            container.downloader.enqueue(url, title.take(40) + ".mp4", title, container.sessionStore.getSessionName())
        }
        Toast.makeText(context, if (result.isSuccess) "دانلود آغاز شد" else result.exceptionOrNull()?.message ?: "دانلود ناموفق بود", Toast.LENGTH_SHORT).show()
        if (result.isSuccess) afterPolicy.invoke()
    }
}
