package unnamed

/** A view on a hash set's table that AsciiRunScanner walks: metadata words (one byte a slot) and the slots. */
interface TableSetView {
    val table: Table

    interface Table {
        val metadata: LongArray
        val elements: Array<Any?>
    }
}
