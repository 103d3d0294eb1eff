package unnamed

/** Yields every key whose metadata control byte marks a full slot (0..127). */
@Suppress("NOTHING_TO_INLINE")
private suspend inline fun SequenceScope<Any?>.emitScatterKeys(controls: LongArray, keys: Array<Any?>) {
    // The final control word is never scanned. With 3 words, groups 0 and 1 are read, covering
    // slots 0..7 and 8..14.
    val lastGroup = controls.size - 2
    if (lastGroup < 0) return
    for (gIdx in 0..lastGroup) {
        var slots = controls[gIdx]
        val maxBit = if (gIdx == lastGroup) 7 else 8
        var sIdx = 0
        while (sIdx < maxBit) {
            if ((slots and 255L) < 128L) {
                // The slot index is group * 8 + byte position.
                yield(keys[gIdx shl 3 or sIdx])
            }
            slots = slots shr 8
            sIdx++
        }
    }
}

/** Iterates the stored elements of [set]. */
fun elementIterator(set: ky0): Iterator<Any?> = iterator { emitScatterKeys(set.a, set.b) }

/** Iterates the stored keys of [table]. */
fun keyIterator(table: au1): Iterator<Any?> = iterator { emitScatterKeys(table.a, table.b) }
