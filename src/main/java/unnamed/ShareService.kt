package unnamed

import android.content.Context
import android.content.Intent

/** Sharing of a page (an album, ...) through the system chooser. */
object ShareService {
    /**
     * Offers the page's title and link (https://radio.streamapp.example/{entityType}/{entityId}, a link that the app
     * opens) as text; no image is drawn, so the share is done at once: [onDone] runs and false (no share still being
     * prepared) comes back.
     */
    fun generateShareImage(context: Context, title: String, entityType: String, entityId: Int, onDone: () -> Unit): Boolean {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "$title\nhttps://radio.streamapp.example/$entityType/$entityId")
        runCatching { context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        onDone()
        return false
    }
}
