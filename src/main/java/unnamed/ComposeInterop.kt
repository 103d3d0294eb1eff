package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * What the app's Java code can't call itself: Compose's value classes box and unbox under JVM names that hold '-'.
 */
object ComposeInterop {
    /** The boxed IntOffset for its packed value (x in the high 32 bits, y in the low). */
    @JvmStatic
    fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
