package unnamed

/** Takes the values AsciiRunScanner yields, one at a time. */
interface YieldScope {
    suspend fun yieldValue(value: Any?)
}
