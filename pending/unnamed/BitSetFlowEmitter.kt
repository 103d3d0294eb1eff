/*
 * Emits each item of source.items whose metadata byte in source.words has its high bit clear, and
 * stores that slot in cursorHolder before each emit.
 */
package unnamed

class BitSetFlowEmitter(
    private val source: IndexedSet,
    private val cursorHolder: IndexHolder,
) {

    suspend fun emitAll(collector: FlowCollector2) {
        val words = source.words
        val lastIndex = words.size - 2
        if (lastIndex < 0) return
        for (wordIndex in 0..lastIndex) {
            var word = words[wordIndex]
            // Skip groups in which every byte is marked empty or deleted
            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                // This gives 8 bytes for every word before the last one and 7 bytes on it; for
                // example, with wordIndex 3 and lastIndex 3, (0).inv() ushr 31 is 1.
                val byteCount = 8 - ((wordIndex - lastIndex).inv() ushr 31)
                for (byteIndex in 0 until byteCount) {
                    if ((word and 255L) < 128L) {
                        // The slot is the word index times 8 plus the byte position, so word 2,
                        // byte 3 gives slot 19.
                        val index = (wordIndex shl 3) + byteIndex
                        cursorHolder.index = index
                        collector.emit(source.items[index])
                    }
                    word = word shr 8
                }
                if (byteCount != 8) return
            }
        }
    }
}
