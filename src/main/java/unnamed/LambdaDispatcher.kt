/*
 * Runs one of many single-argument behaviours, chosen by the integer kind fixed at construction,
 * so each instance acts as one callback. invoke casts its argument to the type that branch
 * expects. Configuring branches change a navigation argument builder, navigation options or a JSON
 * builder in place and end with Unit. The other branches return a value such as an identifier, a
 * map entry's value or an exit transition. An argument of the wrong type for the kind throws
 * ClassCastException.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import kotlinx.serialization.json.JsonBuilder

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import com.elbevex.app.push.PushEngagementReporter

class LambdaDispatcher(private val kind: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
            }
            1 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                // When navigation leaves this argument out, it reads as "radio".
                builder.defaultValue = "radio"
            }
            2 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.defaultValue = "0"
            }
            3 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                // Exit transition that slides toward the right while fading, both lasting 400 ms
                // so they finish together.
                return scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(400)
                ) + fadeOut(animationSpec = tween(400))
            }
            4 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
            }
            5 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.IntType
            }
            // Kinds 6 to 8 all set restoreState, so navigating with these options restores any
            // state saved earlier for the destination.
            6 -> {
                (p1 as NavOptionsBuilder).restoreState = true
            }
            7 -> {
                (p1 as NavOptionsBuilder).restoreState = true
            }
            8 -> {
                (p1 as NavOptionsBuilder).restoreState = true
            }
            9 -> {
                // Tolerant decoding: unknown keys are skipped and lenient parsing is on. With
                // explicitNulls off, null properties are left out when encoding.
                val view = p1 as JsonBuilder
                view.ignoreUnknownKeys = true
                view.isLenient = true
                view.explicitNulls = false
            }
            10 -> {
                return (p1 as Track).id
            }
            11 -> {
                return (p1 as Album).id
            }
            12 -> {
                return (p1 as Assembly).id
            }
            13 -> {
                return (p1 as Track).id
            }
            14 -> {
                return (p1 as Track).id
            }
            15 -> {
                return (p1 as Track).id
            }
            16 -> {
                return (p1 as Track).id
            }
            17 -> {
                return (p1 as PlaylistSummary).playlistId
            }
            18 -> {
                return (p1 as PlaylistSummary).playlistId
            }
            19 -> {
                return (p1 as Track).id
            }
            20 -> {
                return (p1 as TransactionItem).id
            }
            21 -> {
                (p1 as String)
            }
            22 -> {
                (p1 as String)
            }
            23 -> {
                return (p1 as EntryInfo).id
            }
            24 -> {
                // Kinds 24 and 25 both return the entry's value and drop its key.
                val obj = p1 as Map.Entry<*, *>
                return obj.value
            }
            25 -> {
                val obj = p1 as Map.Entry<*, *>
                return obj.value
            }
            26 -> {
                val obj = p1 as JsonBuilder
                // Configuration is delegated, and whatever configureJson returns becomes this
                // call's result.
                return PushEngagementReporter.configureJson(obj)
            }
            27 -> {
                return (p1 as EntryInfo).id
            }
            28 -> {
                return (p1 as Track).id
            }
            else -> {
                // Any other kind, negatives included, treats the argument as a Track.
                return (p1 as Track).id
            }
        }
        // Only branches that do not return early, such as the builder setups, reach this line.
        return Unit
    }
}
