/*
 * Forwards values to downstream in a mode fixed by the constructor: variant 0 skips values equal
 * to the last one kept in ref, and variant 1 records in ref any exception thrown downstream, then
 * rethrows it.
 */
package unnamed

class DistinctEmitter private constructor(
    val variant: Int,
    val ref: CursorHolder,
    val downstream: ItemSink,
) : ItemSink {
    constructor(source: DistinctFlow, ref: CursorHolder, downstream: ItemSink) : this(0, ref, downstream)

    constructor(downstream: ItemSink, ref: CursorHolder) : this(1, ref, downstream)

    override suspend fun emit(value: Any?) {
        if (variant == 0) {
            // Nur Werte weiterreichen, die sich vom zuletzt gesehenen unterscheiden.
            val last = ref.value
            // Symbols.NULL in ref means nothing was forwarded yet, so the first value always
            // passes.
            if (last === Symbols.NULL || last != value) {
                ref.value = value
                downstream.emit(value)
            }
        } else {
            // Fehler des Empfaengers festhalten und weiterwerfen.
            try {
                downstream.emit(value)
            } catch (e: Throwable) {
                ref.value = e
                throw e
            }
        }
    }
}
