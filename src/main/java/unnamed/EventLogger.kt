package unnamed

/** Writes one line (tag, message) to the app's event log. */
fun interface EventLogger {
    fun log(tag: String, message: String)
}
