package unnamed

import ch.valtevia.player.mpv.EngineThread
import ch.valtevia.player.mpv.MpvPlayer

/**
 * Engine-thread runnables (R8 name). Kind 15 (stallAfter) holds the engine thread until a rebuild
 * has replaced the core, then reads from the player as the abandoned thread would.
 */
class EngineRunnable(private val kind: Int, private val engine: MpvPlayer, private val thread: EngineThread) : Runnable {
    override fun run() {
        when (kind) {
            15 -> {
                val core = engine.mpvHandle
                while (engine.mpvHandle == core) Thread.sleep(50)
                engine.emitEvent("watchdog-test", "Engine-Thread «${thread.threadName}» wieder frei, Kern ersetzt: pause=" + engine.getStringProperty("pause"), null)
            }
            else -> error("EngineRunnable kind $kind")
        }
    }
}
