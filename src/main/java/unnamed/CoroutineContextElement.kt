package unnamed

/** The poller the poll-with-timeout copy waits on (only its suspending poll is called). */
abstract class CoroutineContextElement {
    abstract suspend fun poll()
}
