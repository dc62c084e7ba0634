package ch.valtevia.player.mpv

import android.os.SystemClock
import android.util.Log
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import unnamed.PlaybackSource
import unnamed.VideoOutput

/**
 * The mpv player: one native core at a time ([mpvHandle], 0 while there is none), driven on its
 * own [engineThread]. Each core has its own [generation]; the core's callbacks go to a listener
 * made for that generation, which launches their handlers on [engineThread] and drops those of
 * an older core. The handlers keep the state fields below up to date.
 */
class MpvPlayer(
    /** mpv options that replace the defaults of [setupMpvOptions] (debug start, extra mpvOptions). */
    @JvmField val optionOverrides: Map<String, String> = emptyMap(),
    @JvmField val cacheSeconds: Int = 30,
    @JvmField val maxBytes: String = "150MiB",
    @JvmField val backBuffer: String = "50MiB",
) {
    @JvmField var mpvHandle = 0L

    /** Counts the cores created; events of an older core are dropped. */
    @JvmField var generation = 0

    /** Counts the loads; a retry scheduled for an older load gives up. */
    @JvmField var initGeneration = 0

    @JvmField val engineThread = EngineThread("mpv-engine")

    /** Held while a core is built or torn down: a silent engine thread is then no hang. */
    @JvmField val engineMutex = Mutex()

    /** elapsedRealtime of the engine thread's last sign of life. */
    @JvmField var lastEngineResponse = SystemClock.elapsedRealtime()

    private var coreCreatedAt = 0L

    /** Every option mpv accepted, with the value that was set (checked again at file-loaded). */
    @JvmField val appliedOptions: MutableMap<String, String> = LinkedHashMap()

    /** The URL of the current load, or null when stopped. */
    @JvmField var currentUrl: String? = null

    /** From play() until stop: the player is meant to be playing. */
    @JvmField @Volatile var isPlaying = false

    /** From the loadfile command until mpv answers with start-file. */
    @JvmField @Volatile var isLoadingFile = false

    /** Between file-loaded and the end of that file. */
    @JvmField @Volatile var fileLoaded2 = false
    @JvmField @Volatile var isPrepared = false

    /** vo-configured: a video frame reached the output. */
    @JvmField @Volatile var frameSeen = false
    @JvmField @Volatile var hasPlayed = false
    @JvmField @Volatile var isPaused = false

    /**
     * Creates and starts a new core: options first, then the listener for its generation, then
     * the observed properties.
     */
    fun createNative(listener: MPVNative.EventListener) {
        val handle = MPVNative.nativeCreate()
        check(handle != 0L) { "mpv-Kern konnte nicht angelegt werden" }
        mpvHandle = handle
        coreCreatedAt = SystemClock.elapsedRealtime()
        generation++
        appliedOptions.clear()
        setupMpvOptions()
        val rc = MPVNative.nativeInitialize(handle, listener)
        check(rc >= 0) { "mpv-Kern startet nicht: " + MPVNative.nativeErrorString(rc) }
        MPVNative.nativeRequestLogMessages(handle, "warn")
        for ((name, format) in OBSERVED) MPVNative.nativeObserveProperty(handle, name, format)
        emitEvent("core", "mpv-Kern $generation angelegt", null)
    }

    /** The defaults (cache from the memory tier, MediaCodec decoding) and then [optionOverrides]. */
    fun setupMpvOptions() {
        val options = linkedMapOf(
            "cache" to "yes",
            "cache-secs" to cacheSeconds.toString(),
            "demuxer-readahead-secs" to cacheSeconds.toString(),
            "demuxer-max-bytes" to maxBytes,
            "demuxer-max-back-bytes" to backBuffer,
            "hwdec" to "mediacodec",
        )
        options.putAll(optionOverrides)
        for ((name, value) in options) setOption(name, value)
    }

    /** Sets an option; a rejected one is logged and reported, not thrown. */
    fun setOption(name: String, value: String) {
        if (mpvHandle == 0L) return
        val rc = MPVNative.nativeSetOption(mpvHandle, name, value)
        if (rc < 0) {
            val error = MPVNative.nativeErrorString(rc)
            Log.e(TAG, "Option $name=$value abgelehnt: $error")
            emitEvent("option-fail", "$name=$value: $error", null)
        } else {
            appliedOptions[name] = value
        }
    }

    /** Runs an mpv command; throws when there is no core or mpv rejects it. */
    fun command(vararg args: String) {
        check(mpvHandle != 0L) { "kein mpv-Kern für ${args.joinToString(" ")}" }
        val rc = MPVNative.nativeCommand(mpvHandle, arrayOf(*args))
        check(rc >= 0) { "${args.joinToString(" ")}: " + MPVNative.nativeErrorString(rc) }
    }

    /** A command written as one line, its words separated by spaces. */
    fun sendCommand(line: String) = command(*line.trim().split(Regex("\\s+")).toTypedArray())

    fun getStringProperty(name: String): String? =
        if (mpvHandle == 0L) null else MPVNative.nativeGetPropertyString(mpvHandle, name)

    /** Seconds of media the demuxer holds ahead of the playback position; 0 when unknown. */
    fun demuxerCacheDuration(): Double = getStringProperty("demuxer-cache-duration")?.toDoubleOrNull() ?: 0.0

    /** One line of the player's event log: kind, German text and an optional measured value. */
    fun emitEvent(kind: String, text: String, value: Double?) {
        Log.i(TAG, if (value == null) "[$kind] $text" else "[$kind] $text (${formatSeconds(value)})")
    }

    /** Starts playing [source]: builds a core on first use and loads the URL. */
    suspend fun play(source: PlaybackSource, listener: MPVNative.EventListener) {
        withContext(engineThread.dispatcher) {
            if (mpvHandle == 0L) createNative(listener)
            currentUrl = source.url
            isPlaying = true
            hasPlayed = false
            frameSeen = false
            isLoadingFile = true
            initGeneration++
            emitEvent("load", source.url, null)
            command("loadfile", source.url, "replace")
        }
    }

    /** Waits until the loaded file shows a frame, or until playback ends without one. */
    suspend fun awaitFirstFrame() {
        while (isPlaying && !(fileLoaded2 && frameSeen)) delay(20)
    }

    /** Stops the current file; the core stays for the next load. */
    suspend fun stop() {
        withContext(engineThread.dispatcher) {
            isPlaying = false
            isLoadingFile = false
            currentUrl = null
            if (mpvHandle != 0L) runCatching { command("stop") }
        }
    }

    /**
     * Destroys a core that may hang, on a thread of its own so this thread is not stuck with it.
     * Returns whether it was freed within the timeout, and the core's age in ms.
     */
    fun destroyWithTimeout(handle: Long): Pair<Boolean, Long> {
        val age = SystemClock.elapsedRealtime() - coreCreatedAt
        val destroyer = thread(name = "mpv-destroy", isDaemon = true) { MPVNative.nativeDestroy(handle) }
        destroyer.join(DESTROY_TIMEOUT_MS)
        return Pair(!destroyer.isAlive, age)
    }

    companion object {
        private const val TAG = "neverlag-mpv"
        private const val DESTROY_TIMEOUT_MS = 3000L

        /** Observed properties and their mpv formats (1 string, 3 flag, 4 int64, 5 double). */
        private val OBSERVED = listOf(
            "core-idle" to 3, "paused-for-cache" to 3, "seeking" to 3, "pause" to 3, "vo-configured" to 3,
            "sub-text" to 1, "hwdec-current" to 1, "audio-codec-name" to 1, "video-codec" to 1,
            "video-out-params/pixelformat" to 1, "video-out-params/colorlevels" to 1,
            "video-out-params/primaries" to 1, "video-out-params/gamma" to 1,
            "time-pos" to 5, "duration" to 5, "demuxer-cache-duration" to 5, "cache-speed" to 4,
        )

        @JvmStatic
        fun elapsedSeconds(from: Instant, to: Instant): Double = Duration.between(from, to).toMillis() / 1000.0

        @JvmStatic
        fun isHlsUrl(url: String): Boolean = url.substringBefore('?').endsWith(".m3u8", ignoreCase = true)

        @JvmStatic
        fun formatSeconds(seconds: Double): String = String.format(Locale.ROOT, "%.1f", seconds)

        /** Resident memory of the process in MB (VmRSS), or null where it can't be read. */
        @JvmStatic
        fun memoryMegabytes(): Double? = runCatching {
            File("/proc/self/status").readLines().first { it.startsWith("VmRSS:") }
                .split(Regex("\\s+"))[1].toDouble() / 1024.0
        }.getOrNull()
    }

    // --- members PlaybackManager uses ---
    /** Seconds of stream gathered before a live start is shown (0: start at once). */
    @JvmField var leadHoldSeconds = 0

    /** The video path of the next load; a change resets the surface state below. */
    @JvmField var videoOutput = VideoOutput.GPU

    @JvmField var surfaceRetries = 0
    @JvmField @Volatile var surfaceReady = false

    /** Pauses the core while the app is suspended and resumes it afterwards. */
    suspend fun setSuspended(value: Boolean) {
        withContext(engineThread.dispatcher) {
            if (mpvHandle != 0L) runCatching { command("set", "pause", if (value) "yes" else "no") }
        }
    }

}
