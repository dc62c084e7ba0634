package unnamed

/**
 * Built on a [TextLayoutWrapper], it caches the last horizontal position queried; built on a
 * [DeltaConsumer], it adds up the values that the consumer returns.
 */
class LineWidthCache {
    var value = 0f
    /**
     * -1 matches no computed key, because keys are at least 0 for lines at or above 0.
     */
    var key: Int
    val target: Any

    constructor(layout: TextLayoutWrapper) {
        target = layout
        key = -1
    }

    constructor(key: Int, source: DeltaConsumer) {
        this.key = key
        target = source
    }

    fun position(line: Int, start: Boolean, full: Boolean, atEdge: Boolean): Float {
        val text = target as TextLayoutWrapper
        // An offset at the start or end of its line answers differently per direction,
        // so both flags are folded into the key.
        val boundary = start && line.let { off ->
            val vl = text.lineForOffset(off, start)
            off == text.layout.getLineStart(vl) ||
                off == text.lineEnd(vl)
        }
        val k = line * 4 + if (atEdge) (if (boundary) 0 else 1) else (if (boundary) 2 else 3)
        if (k == key) return value
        val v = if (atEdge) text.leadingOffset(line, start) else text.trailingOffset(line, start)
        // Only full queries replace the cached entry.
        if (full) { key = k; value = v }
        return v
    }

    suspend fun accumulate(delta: Float) {
        val source = target as DeltaConsumer
        // Adds what the consumer returns, which may differ from delta.
        value += source.consume(delta)
    }
}
