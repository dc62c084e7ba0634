package unnamed

/**
 * Debug work queued on a thread's executor by the engine test steps (DebugWatchdogCoroutine).
 * Kind 2 blocks the thread it runs on for good, as a hung mpv call would: the engine
 * watchdog must notice and rebuild the engine on a new thread.
 */
class DebugRunnable(private val kind: Int) : Runnable {
    override fun run() {
        check(kind == 2) { "DebugRunnable: unbekannte Art $kind" }
        // The thread is abandoned by the rebuild; an interrupt (shutdown) lets it end.
        try {
            Thread.sleep(Long.MAX_VALUE)
        } catch (e: InterruptedException) {
        }
    }
}
