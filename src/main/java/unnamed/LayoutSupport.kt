@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The steps of an inlined layout call that LambdaHost's composables spell out. */
internal object LayoutSupport {
    /** Sets the measure policy and the composition locals of the new node; returns its key-hash setter. */
    fun setPolicyAndLocals(
        node: ComposeUiNode.Companion, policyUpdater: Composer, policy: MeasurePolicy,
        localsUpdater: Composer, locals: CompositionLocalMap,
    ): (Any?, Any?) -> Any? {
        ComposeInterop.Updater.set_impl_2(policyUpdater, policy, node.SetMeasurePolicy)
        ComposeInterop.Updater.set_impl_2(localsUpdater, locals, node.SetResolvedCompositionLocals)
        return node.SetCompositeKeyHash as (Any?, Any?) -> Any?
    }

    fun clipRounded(radius: Float, modifier: Modifier) = ModifierShapes.clipRounded(radius, modifier)
}
