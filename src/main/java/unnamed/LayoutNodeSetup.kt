@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The steps a layout node's emit takes once the node is created or reused. */
internal object LayoutNodeSetup {
    /** Writes the measure policy and the composition locals; returns the key-hash setter. */
    @JvmStatic
    fun applyPolicyAndLocals(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap
    ): ComposeUiNode.(Int) -> Unit {
        Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals)
        return companion.SetCompositeKeyHash
    }

    /** Remembers the key hash and writes it to the node. */
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter)
    }
}
