package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Result of an effect that added observer to owner's lifecycle: disposing removes it again. kind tells the call sites apart. */
class ObserverDisposable(private val owner: LifecycleOwner, private val observer: LifecycleObserver, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
