/*
 * Extensions on ku that fill caller-owned Ref holders with reread data and version, and that apply
 * a transform to the h(true) snapshot, passing only changed results to i.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun <T> ku<T>.reloadAfterCorruption(
    newData: Ref.ObjectRef<T>,
    version: Ref.IntRef
) {
    try {
        newData.element = s.value.a { readData() }
        version.element = b().a()
    } catch (ignored: os) {
        // Reading failed again: write the recovered data and keep its version
        version.element = i(newData.element, true)
    }
}

public suspend fun <T> ku<T>.updateData(
    callerContext: zr,
    transform: suspend (t: T) -> T
): T {
    val curData = h(true)
    val data = t(callerContext) { transform(curData.b) }

    // Null hashes to 0; if that hash no longer equals curData.c, the snapshot object was changed
    // in place after it was read, so this throws.
    if ((curData.b?.hashCode() ?: 0) == curData.c){
        if (curData.b != data) {
            i(data, true)
        }
    } else {
        throw IllegalStateException(
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        )
    }
    return data
}
