package unnamed

import java.io.FileOutputStream

/** Where a [UrlDownloader] stands. */
sealed interface DownloadState

/** Also the player's state after a stop and reset (PlayerWatchdog.stopAndReset): one idle value for both. */
object IdleState : PlaybackState(), DownloadState

object RunningState : DownloadState

object StoppedState : DownloadState

/** Writing to the file failed; the download does not go on. */
class FailedState(@JvmField val message: String) : DownloadState

class DownloaderCompanion

/**
 * Creates the target file, then copies the stream on a daemon thread until [stop]; a dropped
 * connection is retried every 3 s, appending to what is already written. Starting a running
 * downloader does nothing.
 */
fun UrlDownloader.start() {
    targetFile.parentFile?.mkdirs()
    if (!targetFile.createNewFile() && !targetFile.isFile) {
        throw FetchException("Aufnahmedatei nicht anlegbar: ${targetFile.path}")
    }
    synchronized(lock) {
        if (state == RunningState) return
        state = RunningState
    }
    val thread = Thread({ copyUntilStopped() }, "neverlag-recorder")
    thread.isDaemon = true
    thread.start()
    workerThread = thread
}

/** The worker's copy loop (also what BackgroundWork's label 5 starts). */
fun UrlDownloader.copyUntilStopped() {
    FileOutputStream(targetFile, true).use { out ->
        while (synchronized(lock) { state } == RunningState) {
            try {
                download(out)
            } catch (e: Exception) {
                if (e is InterruptedException || synchronized(lock) { state } != RunningState) break
                try {
                    Thread.sleep(3000L)
                } catch (_: InterruptedException) {
                    break
                }
            }
        }
    }
}

/** Ends a running download: drops the connection and waits up to 5 s for the worker. */
fun UrlDownloader.stop() {
    synchronized(lock) {
        if (state != RunningState) return
        state = StoppedState
    }
    activeConnection?.disconnect()
    workerThread?.interrupt()
    workerThread?.join(5000L)
    workerThread = null
}
