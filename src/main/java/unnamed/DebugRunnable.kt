package unnamed

import android.util.Log

/** Debug runnables (R8 name); kind 2 blocks the thread it runs on (the engine thread, blockAfter). */
class DebugRunnable(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> try {
                Thread.sleep(Long.MAX_VALUE)
            } catch (e: InterruptedException) {
                Log.i("neverlag-test", "block: Engine-Thread unterbrochen")
            }
            else -> error("DebugRunnable kind $kind")
        }
    }
}
