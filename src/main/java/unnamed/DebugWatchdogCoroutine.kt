/*
 * Runs one engine test whose steps come from the activity's intent extras. It first applies an
 * optional renderer and the heartbeat flag, then starts a session on the request and waits for it
 * to complete. After that, the block, stall, zap, stop and break steps run in that fixed order,
 * each only when its extra is positive. Each step first delays that many milliseconds, so the
 * waits add up.
 */
package unnamed

import android.util.Log
import ch.valtevia.player.debug.PlayerTestActivity
import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Spielt die per Intent-Extras angeforderten Testschritte nacheinander ab.
 */
internal suspend fun runEngineTest(activity: PlayerTestActivity, engine: MpvPlayer, surface3: StreamRequest) {
    activity.rendererExtra("renderer")?.let { requested ->
        if (requested !== engine.activeRenderer) {
            // The renderer check compares references, so only a different renderer instance resets
            // the miss count and forced-GPU flag.
            engine.cacheMissCount = 0
            engine.forceGpu = false
        }
        engine.activeRenderer = requested
    }
    engine.running = activity.intent.getBooleanExtra("heartbeat", true)
    engine.measureSession(surface3)
    // The timed steps below start only after this first session completes.
    engine.awaitCompletion()

    val blockAfter = activity.intent.getIntExtra("blockAfter", 0)
    if (blockAfter > 0) {
        delay(blockAfter.toLong())
        Log.i("neverlag-test", "block: engine.debugBlockEngineThread()")
        val thread = engine.engineThread
        engine.emitEvent("watchdog-test",
            "Engine-Thread «" + thread.threadName + "» absichtlich blockiert — Zapp muss binnen 5 s " +
                "engine-hang-reinit auslösen, sonst der Herzschlag binnen 10 s",
            null,
        )
        // Posting to the engine thread's own executor is what stalls that thread; the emitted
        // event is sent before the block begins.
        thread.executor.execute(DebugRunnable(2))
    }

    val stallAfter = activity.intent.getIntExtra("stallAfter", 0)
    if (stallAfter > 0) {
        delay(stallAfter.toLong())
        Log.i("neverlag-test", "stall: engine.debugStallEngineThreadUntilCoreGone()")
        val thread = engine.engineThread
        engine.emitEvent("watchdog-test",
            "Engine-Thread «" + thread.threadName + "» stillgestellt, bis der Neuaufbau den Kern wegnimmt" +
                " — danach berührt er ihn wie ein verlassener Thread",
            null,
        )
        // The runnable gets both the engine and this thread.
        thread.executor.execute(EngineRunnable(15, engine, thread))
    }

    val zapAfter = activity.intent.getIntExtra("zapAfter", 0)
    if (zapAfter > 0) {
        delay(zapAfter.toLong())
        val zapRenderer = activity.rendererExtra("zapRenderer")
        Log.i("neverlag-test", "zap: load erneut" + if (zapRenderer != null) " über " + zapRenderer.label else "")
        if (zapRenderer != null) {
            if (zapRenderer !== engine.activeRenderer) {
                engine.cacheMissCount = 0
                engine.forceGpu = false
            }
            engine.activeRenderer = zapRenderer
        }
        // The zap repeats the initial load, with the same renderer reset rules.
        engine.measureSession(surface3)
        engine.awaitCompletion()
    }

    val stopAfter = activity.intent.getIntExtra("stopAfter", 0)
    if (stopAfter > 0) {
        delay(stopAfter.toLong())
        Log.i("neverlag-test", "stop: engine.stop()")
        engine.runStopSequence()
    }

    // Bricht den Renderer höchstens fünfmal, bei breakEvery <= 0 nur einmal.
    val breakAfter = activity.intent.getIntExtra("breakAfter", 0)
    if (breakAfter > 0) {
        // The renewSurface flag is applied before the break delay and defaults to true.
        engine.idleFlag = activity.intent.getBooleanExtra("renewSurface", true)
        delay(breakAfter.toLong())
        val breakEvery = activity.intent.getIntExtra("breakEvery", 0)
        for (cycle in 1..5) {
            Log.i("neverlag-test", "break " + cycle + ": engine.debugBreakRenderer()")
            withContext(engine.engineThread.dispatcher) { engine.breakRenderer() }
            // For example, breakEvery=0 gives one break, and breakEvery=1000 gives five breaks
            // with a 1 s pause after each.
            if (breakEvery <= 0) break
            delay(breakEvery.toLong())
        }
    }
}
