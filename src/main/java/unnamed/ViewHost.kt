package unnamed

import android.view.View

/** A view that a hide is posted to (CallbackCase 0 cancels it). */
class ViewHost(@JvmField val view: View)

/** Hides the view it was posted for. */
class HideTask(private val host: ViewHost) : Runnable {
    override fun run() {
        host.view.visibility = View.GONE
    }
}
