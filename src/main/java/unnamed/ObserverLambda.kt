package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A home screen's lifecycle observer: each resume refreshes its view model (kind 1: the radio home's PageLoader, 2: the TV home's TvExpiryViewModel). */
class ObserverLambda(container: AppContainer, private val viewModel: ViewModelInstance, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        if (kind == 1) (viewModel as PageLoader).refresh() else (viewModel as TvExpiryViewModel).refresh()
    }
}
