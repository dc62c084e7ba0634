package unnamed

/** The slot AsciiRunScanner is at; set before each value is yielded. */
class TableCursor {
    @JvmField var current: Int = 0
}
