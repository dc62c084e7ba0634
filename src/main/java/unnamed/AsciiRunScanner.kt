/*
 * Walks the occupancy bytes of a table's metadata words and yields the element of each occupied
 * slot to the given scope. Before each yield, the slot index is written to the target cursor, so a
 * consumer resuming after the yield can read which slot it got.
 */
package unnamed

@Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
internal class AsciiRunScanner(private val initialSource: TableSetView, private val target: TableCursor) {
    internal suspend fun scan(scope: YieldScope) {
        val metadata = initialSource.table.metadata
        // Only words 0 through size-2 are scanned. For example, a size of 4 scans words 0, 1 and
        // 2. A size below 2 makes this negative, and nothing is yielded.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var wordIndex = 0
            while (true) {
                // The final scanned word contributes only seven bytes, so its top byte is never
                // checked.
                val byteSpan = if (wordIndex < lastIndex) 8 else 7
                var word = metadata[wordIndex]
                // This bit test filters whole words: when the result equals the full mask, the
                // word is skipped without checking each byte.
                if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                    for (byteIndex in 0..<byteSpan) {
                        // A metadata byte below 0x80 marks an occupied slot.
                        if ((255L and word) < 128L) {
                            // The slot index is wordIndex * 8 + byteIndex, so byte 3 of word 2
                            // gives slot 19.
                            target.current = (wordIndex shl 3) + byteIndex
                            val word2 = initialSource.table.elements[target.current]
                            scope.yieldValue(word2)
                        }
                        word = word shr 8
                    }
                }
                if (wordIndex == lastIndex) {
                    return
                }
                wordIndex++
            }
        }
    }
}
