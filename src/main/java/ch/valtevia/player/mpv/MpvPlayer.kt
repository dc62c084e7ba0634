package ch.valtevia.player.mpv

import android.os.SystemClock
import android.view.Surface
import android.util.Log
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ch.valtevia.player.playback.PlaybackError
import ch.valtevia.player.playback.`PlaybackError$ProviderUnreachable` as ProviderUnreachable
import ch.valtevia.player.playback.`PlaybackError$DecoderFailure` as DecoderFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.withContext
import unnamed.AudioFormatInfo
import unnamed.Backoff
import unnamed.BandwidthMonitor
import unnamed.IpPreference
import unnamed.LiveTarget
import unnamed.FileEventState
import unnamed.LogThrottle
import unnamed.MpvOption
import unnamed.StartupClock
import unnamed.StartupTiming
import unnamed.TimelineBreak
import unnamed.VideoOutputMode
import unnamed.DecoderErrorTracker
import unnamed.RecoveryAction
import unnamed.RecoveryScope
import unnamed.RingSession
import unnamed.Failed
import unnamed.FrameQueue
import unnamed.RecoveryPolicy
import unnamed.SoftReloadState
import unnamed.UnderrunStats
import unnamed.HttpErrorMapper
import unnamed.PlaybackSource

import unnamed.PlaybackState
import unnamed.ServerEofArmedState
import unnamed.SessionTimer
import unnamed.StallInfo
import unnamed.StreamRequest
import unnamed.TimeshiftSpec
import unnamed.TimeshiftStorage
import unnamed.LiveSource
import unnamed.VodPlayback
import unnamed.VodTarget
import unnamed.AvSyncWatch
import unnamed.DeliveryHistory
import unnamed.DeliveryPattern
import unnamed.RateMeasurement
import unnamed.ReloadKind
import unnamed.SeekMode
import unnamed.StreamState2
import unnamed.TimelineHealState
import unnamed.ZombieDetector
import unnamed.EngineHangRecovery
import unnamed.ReloadCause
import unnamed.EngineHangReinitLogger
import unnamed.PlaybackMonitor
import unnamed.PlaybackWatchdog
import unnamed.RebuildAllowed
import unnamed.StallCause
import unnamed.StoppedState
import unnamed.StreamWatchdog
import unnamed.PlayerWatchdog
import unnamed.reattachCore
import kotlin.time.Duration.Companion.seconds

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
    /** The Kotlin-defaults form Java calls (debug start): a null cache size takes its default. */
    constructor(optionOverrides: Map<String, String>, cacheSeconds: Int, maxBytes: String?, backBuffer: String?, defaults: Int) :
        this(optionOverrides, cacheSeconds, maxBytes ?: "150MiB", backBuffer ?: "50MiB")

    @JvmField var mpvHandle = 0L

    /** Counts the cores created; events of an older core are dropped. */
    @JvmField var generation = 0

    /** Counts the loads; a retry scheduled for an older load gives up. */
    @JvmField var initGeneration = 0

    /** Replaced by a fresh one when the engine watchdog finds it hung (see [recoverEngine]). */
    @JvmField @Volatile var engineThread = EngineThread("mpv-engine")

    /** Held while a core is built or torn down: a silent engine thread is then no hang. */
    @JvmField val engineMutex = Mutex()

    /** elapsedRealtime of the engine thread's last sign of life. */
    @JvmField var lastEngineResponse = SystemClock.elapsedRealtime()

    /** Every option mpv accepted, with the value that was set (checked again at file-loaded). */
    @JvmField val appliedOptions: MutableMap<String, String> = LinkedHashMap()

    /** The URL of the current load, or null when stopped. */
    @JvmField var currentUrl: String? = null

    /** The decoder mpv uses (hwdec-current, "software" for "no") and the video codec; null when unknown. */
    @JvmField var hwdecCurrent: String? = null
    @JvmField var videoCodec: String? = null

    /** The request being played when it came as a StreamRequest (its kind tells live from VOD). */
    @JvmField var currentSource: StreamRequest? = null

    /** Where the film of the current request resumes at its first file-loaded (s); null: from the start. */
    @JvmField var resumePosition: Double? = null

    /** The relay connection feeding mpv; null on the direct path, where mpv reads the URL itself. */
    @JvmField var connection: BandwidthMonitor? = null

    /** Set while a live stream plays out its cache after the server ended it. */
    @JvmField var activeSession: ServerEofArmedState? = null

    /** Cache ahead of the position at the last reading, and at the end of the file. */
    @JvmField var cacheAhead: StallInfo? = null
    @JvmField var cachedAhead: StallInfo? = null

    /** Frames shown since the file was loaded. */
    @JvmField var frameCount = 0

    /** The file name of the end-file being retried. */
    @JvmField var currentFile: String? = null

    /** Reconnects since the last file-loaded. */
    @JvmField var consecutiveFailures = 0
    @JvmField @Volatile var isReconnecting = false

    /** What the provider said: a broken stream (HTTP 513 in the log), the last HTTP status, a mapped error. */
    @JvmField var streamBroken = false
    @JvmField var lastProviderError: Int? = null
    @JvmField var lastError: PlaybackError? = null
    @JvmField val sessionTimer = SessionTimer()

    @JvmField var autoReloadJob: Job? = null
    @JvmField var stallJob: Job? = null

    /** The player's state (Failed, EndOfMedia, …); null until something happened. */
    @JvmField val stateFlow = MutableStateFlow<PlaybackState?>(null)

    /** One line on the current load for the info overlay. */
    @JvmField val info = MutableStateFlow<String?>(null)

    /** Telemetry the observed double/int64 properties keep up to date (see OBSERVED). */
    @JvmField var playbackPosition = 0.0
    var mediaDuration: kotlin.time.Duration? = null
    @JvmField var cacheEnd: Double? = null
    @JvmField var avSync = 0.0
    @JvmField var fps = 0.0
    @JvmField var displayFps = 0.0
    @JvmField var bitrate = 0L
    @JvmField var bytesBuffered = 0L
    @JvmField var droppedFrames = 0L
    @JvmField var decoderDrops = 0L
    @JvmField var delayedFrames = 0L
    @JvmField var width = 0L
    @JvmField var height = 0L
    /** The picture size last reported (width and height both above 0): the diagnostics' resolution check reads it. */
    @JvmField val videoSize = MutableStateFlow<unnamed.VideoSize?>(null)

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
     * Creates and starts a new core: options first, then the forwarder of its generation's
     * callbacks, then the observed properties.
     */
    fun createNative() {
        val handle = MPVNative.nativeCreate()
        check(handle != 0L) { "mpv-Kern konnte nicht angelegt werden" }
        mpvHandle = handle
        generation++
        resetWatchdog()
        if (engineWatchJob == null) {
            engineWatchJob = coroutineScope.launch { with(PlaybackMonitor(this@MpvPlayer)) { watchEngine() } }
        }
        appliedOptions.clear()
        setupMpvOptions()
        val rc = MPVNative.nativeInitialize(handle, EngineEventForwarder(this, generation))
        check(rc >= 0) { "mpv-Kern startet nicht: " + MPVNative.nativeErrorString(rc) }
        MPVNative.nativeRequestLogMessages(handle, "warn")
        for ((name, format) in OBSERVED) MPVNative.nativeObserveProperty(handle, name, format)
        surface?.let { if (it.isValid) surfaceAttached = MPVNative.nativeAttachSurface(handle, it) >= 0 }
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
        journal?.log(kind, text, value)
        eventListener?.invoke(kind, text, value)
    }

    /** Who else hears the events (the manager's quality ladder); null: nobody. */
    @JvmField var eventListener: ((String, String, Double?) -> Unit)? = null

    /** Where the events are also written (the manager's journal, the debug start's); null: the log only. */
    @JvmField var journal: unnamed.PlaybackJournal? = null

    /**
     * Starts playing [source]: builds a core on first use and loads the URL. A live source keeps
     * [timeshift] behind its position; a film or a catch-up programme needs none. With [relay] a
     * live channel's stream is read by the app's relay, whose pipe mpv plays; of an HLS playlist the
     * relay fetches the segments one after the other (HlsSegmentFeed). [adaptiveRate] ("Ratenregler")
     * gives the relay its rate governor.
     */
    suspend fun play(source: PlaybackSource, timeshift: TimeshiftSpec? = null, relay: Boolean = false, adaptiveRate: Boolean = false) {
        val target = source.target
        val kind = if (target is VodTarget) VodPlayback(target.resumeAt?.toDouble()) else LiveSource.INSTANCE
        val shift = if (target is VodTarget) null else timeshift
        val relayed = relay && target is LiveTarget
        val direct: String? = null
        measureSession(StreamRequest(source.url, kind, shift, relayed, false, null, adaptiveRate, false, false, false, false, false, direct, 16064))
    }

    /** The user agent the relay sends; null: the relay's default. */
    @JvmField var userAgent: String? = null

    /**
     * What mpv loads for [request]: on the relay path the read end of a new relay's pipe (fd://N),
     * else the URL itself, which mpv then reads directly. Closes the previous relay.
     */
    private fun sourceUrl(request: StreamRequest): String {
        closeRelay()
        if (!request.useRelay) return request.url
        // its typed events (answer, pass-through, EOF rebuild, time-base change) are handled on the engine thread (RelayEventContinuation id 11)
        @Suppress("UNCHECKED_CAST")
        val relay = BandwidthMonitor.open(request.url, userAgent ?: "VLC/3.0.20 LibVLC/3.0.20",
            if (request.relayPrefersIPv4) IpPreference.IPV4_ONLY else IpPreference.SYSTEM, { kind, text -> emitEvent(kind, text, null) },
            { event: unnamed.RelayEvent ->
                engineThread.scope.launch(block = unnamed.RelayEventContinuation(this, event, null, 11) as suspend CoroutineScope.() -> Unit)
            })
        if (request.adaptiveRateEnabled) relay.catchupController = unnamed.BitrateGovernor(unnamed.GovernorPolicy())
        connection = relay
        relaySession = unnamed.RelaySession(request.url)
        if (isHlsUrl(request.url)) segmentedUrls.add(request.url)
        return "fd://" + relay.fd()
    }

    /** Stops the relay feeding mpv, if any. */
    fun closeRelay() {
        connection?.close()
        connection = null
        relaySession = null
    }

    /**
     * What the relay's answers tell (RelayEventContinuation id 11): the last HTTP error status, whether the provider
     * blocked (513), and the change to a new source whose first answer is stamped (nothing in the tree starts one).
     */
    @JvmField var lastHttpStatus = 0
    @JvmField var providerBlocked = false
    @JvmField var sourceChange: unnamed.SourceChange? = null

    /** The relay session feeding mpv (null on the direct path) and the sources known to be segmented (HLS playlists). */
    @JvmField var relaySession: unnamed.RelaySession? = null
    @JvmField val segmentedUrls = HashSet<String>()

    /** When the timeline was last restarted (a soft reload); a time-base change within a second of it restarts nothing. */
    @JvmField var lastTimelineReset: Instant? = null

    /**
     * The relay's rebuilt connection came with another time base (RelayEventContinuation id 11): a soft reload of the
     * live source, which opens the relay again, so the picture comes from the first RAP of the new time base (its
     * start anchor) and the old time base's reserve goes with the old relay.
     */
    fun restartTimeline() {
        val source = currentSource ?: return
        if (!setVideoOutput(unnamed.ReloadKind.SOFT, unnamed.SeekMode.NEW_TIMEBASE)) return
        lastTimelineReset = Instant.now()
        reconnect(source)
    }

    /** Seconds buffered ahead of the position, as the relay's events print them. */
    fun bufferedSeconds(): Double = bufferSeconds()

    /** The buffer ahead of the position as the relay's events show it ("1.5 s"), and as a span (null without a core). */
    fun bufferSummary(): String = String.format(Locale.ROOT, "%.1f s", bufferSeconds())

    fun currentBuffer(): unnamed.BufferSnapshot? =
        if (mpvHandle == 0L) null else unnamed.BufferSnapshot(Duration.ofMillis((bufferSeconds() * 1000).toLong()))

    /**
     * The back buffer of the next load: a timeshift's window (within its budget), in memory or on
     * disk in its folder; without one, the tier's back buffer in memory (or what [optionOverrides] set).
     */
    fun applyTimeshift(timeshift: TimeshiftSpec?) {
        val onDisk = timeshift?.storage == TimeshiftStorage.DISK
        if (onDisk) {
            File(timeshift!!.directory).mkdirs()
            setOption("demuxer-cache-dir", timeshift.directory)
        }
        setOption("cache-on-disk", if (onDisk) "yes" else optionOverrides["cache-on-disk"] ?: "no")
        setOption("demuxer-max-back-bytes", timeshift?.backBytes()?.toString() ?: optionOverrides["demuxer-max-back-bytes"] ?: backBuffer)
    }

    /** Starts playing [request] (play, debug start): builds a core on first use and loads its URL. */
    suspend fun measureSession(request: StreamRequest) {
        withContext(engineThread.dispatcher) {
            if (mpvHandle != 0L) restoreSurface()
            reattachCore(this@MpvPlayer, null, request)
        }
    }

    /**
     * Loads [request] into the core (the last step of reattachCore): its back buffer, the flags of
     * a new start, its URL; [holder] is a silent reload's, null for a plain load.
     */
    fun loadMedia(request: StreamRequest, holder: unnamed.ValueHolder3?) {
        applyTimeshift(request.timeshift)
        isPlaying = true
        hasPlayed = false
        consecutiveFailures = 0
        stateFlow.value = null
        currentSource = request
        resumePosition = (request.kind as? VodPlayback)?.resumeAt
        load(sourceUrl(request))
    }

    /** Waits until the current load has an answer: the file is loaded, or playback ended or failed. */
    suspend fun awaitCompletion() {
        while (isPlaying && !fileLoaded2 && stateFlow.value == null) delay(20)
    }

    /** Loads [url] into the core (engine thread); a new load makes older retries give up. */
    private fun load(url: String) {
        currentUrl = url
        frameSeen = false
        isLoadingFile = true
        isReconnecting = false
        initGeneration++
        clockSync = StartupClock(Instant.now())
        emitEvent("load", url, null)
        command("loadfile", url, "replace")
    }

    fun updateState(state: PlaybackState) {
        stateFlow.value = state
        emitEvent("state", state.toString(), null)
    }

    fun publishInfo() {
        info.value = "${currentUrl ?: "-"} geladen=$fileLoaded2 Bild=$frameSeen Zustand=${stateFlow.value}"
    }

    fun cancelStallJob() {
        stallJob?.cancel()
        stallJob = null
    }

    /** Reloads the current URL after a pause growing with each try; false once [maxRetries] are used up. */
    fun tryReconnect(failureReason: String, resetRetryCounter: Boolean, maxRetries: Int): Boolean {
        if (resetRetryCounter) consecutiveFailures = 0
        val url = currentUrl
        if (url == null || !isPlaying || consecutiveFailures >= maxRetries) {
            emitEvent("reconnect-give-up", "$failureReason — $consecutiveFailures Versuche", null)
            return false
        }
        consecutiveFailures++
        isReconnecting = true
        emitEvent("reconnect", "$failureReason — Versuch $consecutiveFailures/$maxRetries", null)
        val loadGeneration = initGeneration
        reconnectState.url = url
        reconnectState.error = failureReason
        reconnectState.attemptAt = Instant.now()
        reconnectJob = engineThread.scope.launch {
            delay(RECONNECT_STEP_MS * consecutiveFailures)
            if (loadGeneration == initGeneration && isPlaying && mpvHandle != 0L) load(currentSource?.takeIf { it.useRelay }?.let(::sourceUrl) ?: url)
        }
        return true
    }

    /** A live stream ended by its server after its cache played out: reconnect with fresh tries. */
    fun handleServerEof(reason: String, armedSeconds: Double) {
        emitEvent("server-eof", reason, armedSeconds)
        if (!tryReconnect(reason, true, 4)) updateState(unnamed.Failed(ProviderUnreachable(reason)))
    }

    fun logMediaReport(reason: String) {
        emitEvent("media-report", "$reason: $frameCount Bilder, ${appliedOptions.size} Optionen", frameCount.toDouble())
    }

    /** Waits until the loaded file shows a frame, or until playback ends without one. */
    suspend fun awaitFirstFrame() {
        while (isPlaying && !(fileLoaded2 && frameSeen)) delay(20)
    }

    /**
     * Waits at most [timeout] ms for [job] to end; whether it ended. The frame form R8 kept,
     * [unnamed.MpvContinuation]: a first call runs the wait with a new frame as its continuation; the
     * frame, resumed with the answer, comes back here with its sign bit set. Nothing calls it.
     */
    fun awaitWithTimeout(timeout: Long, job: Job?, continuation: unnamed.Continuation2): Any? {
        if (continuation is unnamed.MpvContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            unnamed.CoroutineUtils.throwIfFailure(continuation.result)
            return continuation.result
        }
        @Suppress("UNCHECKED_CAST")
        val frame = unnamed.MpvContinuation(this, continuation) as kotlin.coroutines.Continuation<Boolean>
        return suspend { withTimeoutOrNull(timeout) { job?.join() } != null }.startCoroutineUninterceptedOrReturn(frame)
    }

    /** Stops the current file with the stop sequence (PlaybackMonitor.stopPlayback); the core stays for the next load. */
    suspend fun stop() {
        withContext(engineThread.dispatcher) {
            PlaybackMonitor(this@MpvPlayer).stopPlayback()
            closeRelay()
            isPlaying = false
            currentUrl = null
        }
    }

    suspend fun runStopSequence() = stop()

    /** Stops playback and destroys the core (engine thread); a later load builds a new one. */
    suspend fun release() {
        stop()
        withContext(engineThread.dispatcher) {
            val handle = mpvHandle
            if (handle == 0L) return@withContext
            mpvHandle = 0L
            surfaceAttached = false
            val (freed, age) = destroyWithTimeout(handle)
            emitEvent("core", "mpv-Kern $generation freigegeben" + if (freed) "" else " (hängt noch)", age / 1000.0)
        }
    }

    suspend fun stopPlayback() = stop()

    /**
     * Destroys a core that may hang, on a thread of its own so this thread is not stuck with it.
     * Returns whether it was freed within the timeout (PlaybackWatchdog.TEARDOWN_TIMEOUT), and the ms it took.
     */
    fun destroyWithTimeout(handle: Long): Pair<Boolean, Long> {
        val start = System.nanoTime()
        val destroyer = thread(name = "mpv-destroy", isDaemon = true) { MPVNative.nativeDestroy(handle) }
        destroyer.join(unnamed.Durations.toMillis(PlaybackWatchdog.TEARDOWN_TIMEOUT))
        return Pair(!destroyer.isAlive, (System.nanoTime() - start) / 1_000_000L)
    }

    // --- members the observed-property handlers use (ObservedFlagTask, ObservedStringTask) ---
    /** core-idle: mpv is not advancing playback. */
    @JvmField @Volatile var seekable = false

    /** seeking and pause as mpv reports them. */
    @JvmField @Volatile var forceHls = false
    @JvmField @Volatile var active = false

    /** Cleared whenever playback stops advancing (idle, underrun, seek, pause). */
    @JvmField val frameQueue = FrameQueue()

    /** paused-for-cache: since when, how many underruns, their seconds in total, the last incident. */
    @JvmField @Volatile var isBuffering = false
    @JvmField var lastSeekTime: Instant? = null
    @JvmField var bufferSize2 = 0
    @JvmField var underrunSeconds = 0.0
    @JvmField val audioResyncConfig = UnderrunStats()

    /** The soft reload under way; null when none. */
    @JvmField var reloadState: SoftReloadState? = null

    /** A start held back until the surface is there; vo-configured retries since the last frame. */
    @JvmField var deferredStart = false
    @JvmField var cacheMissCount = 0

    /** The subtitle line on screen (sub-text), null when none. */
    @JvmField val subtitleText = SubtitleLine()

    /** video-out-params and the audio codec; null when unknown. */
    @JvmField var pixelFormat: String? = null
    @JvmField var colorLevels: String? = null
    @JvmField var primaries: String? = null
    @JvmField var gamma: String? = null
    @JvmField var audioCodec: String? = null

    /** A surface is attached to the core. In strict mode software decoding in EMBED output is an error. */
    @JvmField @Volatile var surfaceAttached = false

    /** The view surface the picture goes to (null: none); each new core is attached to it. */
    @JvmField @Volatile var surface: android.view.Surface? = null

    /** The avsync check after the surface is attached again (PlayerWatchdog.surfaceResyncCheck). */
    @JvmField var cleanupJob: Job? = null

    /**
     * Binds the view's surface ([target]) or, with null, releases it: a core that exists is
     * attached at once, or detached before the view's surface goes away.
     */
    fun bindSurface(target: android.view.Surface?) {
        val previous = surface
        surface = target
        val handle = mpvHandle
        if (handle == 0L) return
        if (target != null) {
            surfaceAttached = MPVNative.nativeAttachSurface(handle, target) >= 0
            // Attached again while a file plays: 1.5 s later avsync is checked (PlayerWatchdog).
            if (previous == null && surfaceAttached && fileLoaded2) {
                cleanupJob?.cancel()
                cleanupJob = engineThread.scope.launch { PlayerWatchdog(this@MpvPlayer).surfaceResyncCheck() }
            }
        } else {
            MPVNative.nativeDetachSurface(handle)
            surfaceAttached = false
        }
    }
    @JvmField var strictMediaCodec = false

    /** Whether a fall back to software decoding is healed, and the healing under way. */
    @JvmField var recoveryPolicy = RecoveryPolicy.RECOVER
    @JvmField var recoveryStartedAt: Instant? = null
    @JvmField var recoveryJob: Job? = null

    class SubtitleLine {
        @JvmField val text = MutableStateFlow<String?>(null)

        fun update(value: String?) {
            text.value = value
        }
    }

    /** Seconds of media buffered ahead of the playback position. */
    fun bufferSeconds(): Double = cacheAhead?.let { StallInfo.toSeconds(it.value) } ?: demuxerCacheDuration()

    /** Playback can't go on as set up: logged and reported as a decoder failure. */
    fun reportError(message: String) {
        Log.e(TAG, message)
        updateState(Failed(DecoderFailure(message)))
    }

    /** Publishes what the handlers learnt (decoder, codecs, video parameters) with the info line. */
    fun publishState() {
        publishInfo()
    }

    // --- members the log handler uses ---
    /** mpv reported an audio track; the audio output failures counted since, and whether 48 kHz stereo is forced. */
    @JvmField @Volatile var hasAudio = false
    @JvmField var audioInitFailures = 0
    @JvmField var stereoForced = false

    /** The audio output as mpv opened it (cleared when it is reopened), and the last format seen. */
    @JvmField var audioOutputState: String? = null
    @JvmField var lastAudioFormat: AudioFormatInfo? = null

    /** When each rate-limited log event was last emitted. */
    @JvmField var lastRecoveredAt: Instant? = null
    @JvmField var lastStubLogAt: Instant? = null
    @JvmField var lastDecoderErrorAt: Instant? = null
    @JvmField var lastPtsBreakAt: Instant? = null
    @JvmField var lastTimelineRestartAt: Instant? = null

    /** Decoder errors of this playback, to tell a wrongly coded stream. */
    @JvmField val decoderErrors = DecoderErrorTracker()

    /** When mpv warned "Will reconnect", and when it reset the audio timestamps. */
    @JvmField val reconnectTimes = ArrayList<Instant>()
    @JvmField var audioResetAt: Instant? = null

    /** The relay ring's playback position; whether it was rebound since the last load. */
    @JvmField var ringSession: RingSession? = null
    @JvmField var ringRebound = false

    /** The last log lines worth keeping (warnings, errors, keyword lines), oldest first. */
    @JvmField val logLines = ArrayDeque<String>()
    private val recoveries = ArrayList<Instant>()

    /** Why [source] is read by ffmpeg itself (direct path), which then reconnects on its own; null when relayed. */
    fun describeSource(source: StreamRequest): String? =
        if (source.useRelay) null else source.directPathReason ?: "direkter Pfad"

    /** The buffer ahead for messages, e.g. "12.3 s", or "unbekannt". */
    fun formatBufferLevel(): String = cacheAhead?.let { formatSeconds(StallInfo.toSeconds(it.value)) + " s" } ?: "unbekannt"

    /** An armed server EOF reconnects once the buffer ahead falls below 5 s. */
    fun checkBufferStall() {
        val armed = activeSession ?: return
        val buffer = cacheAhead?.let { StallInfo.toSeconds(it.value) } ?: return
        if (buffer >= 5.0) return
        activeSession = null
        handleServerEof("Vorrat unter 5 s nach Server-EOF", elapsedSeconds(armed.at, Instant.now()))
    }

    /** The audio format mpv decodes now; null without a core or before audio parameters are known. */
    fun currentAudioFormat(): AudioFormatInfo? {
        val rate = getStringProperty("audio-params/samplerate")?.toIntOrNull() ?: return null
        val channels = getStringProperty("audio-params/channel-count")?.toIntOrNull()
        return AudioFormatInfo(rate, channels, audioCodec).also { lastAudioFormat = it }
    }

    /** An HLS playlist failed: its HTTP [status] (null when none) becomes the player's error. */
    fun reportEndpointDead(status: Int?, description: String) {
        if (status != null) lastProviderError = status
        lastError = toPlaybackError(description, status ?: 0)
        emitEvent("endpoint-dead", description, status?.toDouble())
    }

    /** Whether a recovery may run now: at most [RecoveryScope.maxRecoveries] within its window. */
    fun tryRecover(scope: RecoveryScope, action: RecoveryAction): Boolean {
        val now = Instant.now()
        recoveries.removeAll { elapsedSeconds(it, now) > scope.windowSeconds }
        if (recoveries.size >= scope.maxRecoveries) return false
        recoveries.add(now)
        emitEvent("recovery", "Schritt ${action.kind} (${recoveries.size}/${scope.maxRecoveries})", null)
        return true
    }

    fun logRecovery(message: String) {
        emitEvent("recovery", message, null)
    }

    // --- members the event handler uses ---
    /** Set at file-loaded: mpv opened the file of this load. */
    @JvmField @Volatile var isEndOfFile = false
    @JvmField val backoff = Backoff()

    /** Open-to-first-frame timing of the current load (startup-latency), and when the session first showed a frame. */
    @JvmField var clockSync = StartupClock(null)
    @JvmField val corruptionState = StartupTiming()

    /** Seconds from opening to the first frame of the last load. */
    @JvmField var cacheDuration2 = 0.0

    /** The 1 Hz monitor, the EMBED picture check, the soft-reload timeout and the buffer-hold job. */
    @JvmField var demuxJob: Job? = null
    @JvmField var rendererJob: Job? = null
    @JvmField var reloadJob: Job? = null
    @JvmField var clockJob: Job? = null

    /** Set while buffer stage 2 lets a held playback run for a moment (BufferHoldTask). */
    @JvmField @Volatile var hlsOnly = false

    /** When the last soft reload showed its picture. */
    @JvmField var bufferStartedAt: Instant? = null

    /** Per-file state, reset at start-file. */
    @JvmField val eventHandler = FileEventState()
    @JvmField var bridge: TimelineBreak? = null
    @JvmField val logThrottle = LogThrottle()
    @JvmField val clock = ArrayDeque<Double>()
    @JvmField var lastBitrate: Long? = null
    @JvmField var cacheTimestamp = 0L

    /** Property changes held back for the next start-file; applied then once [ended] and [isVideoOutputSet]. */
    @JvmField var pendingEvents: List<MpvOption> = emptyList()
    @JvmField var ended = false
    @JvmField var isVideoOutputSet = false

    /** Sets [option] on the running core; [reason] names the occasion in the event log. */
    fun applyRequest(option: MpvOption, reason: String) {
        if (mpvHandle == 0L) return
        val rc = MPVNative.nativeSetPropertyString(mpvHandle, option.name, option.value)
        if (rc < 0) {
            emitEvent("option-fail", "$reason: ${option.name}=${option.value}: " + MPVNative.nativeErrorString(rc), null)
        } else {
            appliedOptions[option.name] = option.value
            emitEvent("option", "$reason: ${option.name}=${option.value}", null)
        }
    }

    /** EMBED output shows no picture: switches the core to the GPU output. */
    fun fallBackToGpu(reason: String) {
        if (videoOutput == VideoOutputMode.GPU) return
        videoOutput = VideoOutputMode.GPU
        pausedState.value = unnamed.PlaybackSettings(videoOutput, null)
        surfaceRetries = 0
        emitEvent("vo-fallback", "$reason — weiter mit gpu", null)
        if (mpvHandle != 0L) runCatching { command("set", "vo", "gpu") }
    }

    // --- members the monitor uses ---
    /** The timeline-heal state: set while the cache span is far beyond the cache, healed after ticks in bounds. */
    @JvmField val mpvOptions = TimelineHealState()

    /** When the playback position last moved (see [reportRateMonitor]). */
    @JvmField var lastFrameInstant: Instant? = null

    /** Playback position gained per wall second over the last tick; null before two readings. */
    @JvmField var rateMeasurement: RateMeasurement? = null
    private var rateMark: Pair<Double, Long>? = null

    /** Delivery over the last 60 s, its description and rate, and the pattern last reported. */
    @JvmField val deliveryHistory = DeliveryHistory()
    @JvmField var deliveryPatternText: String? = null
    @JvmField var deliveryRate: Double? = null
    @JvmField var deliveryPatternReportedAt: Instant? = null
    @JvmField var lastDeliveryPattern: DeliveryPattern? = null

    /** Since when the cache speed is below 1 KiB/s, and whether that was reported. */
    @JvmField var stallSince: Instant? = null
    @JvmField var stallReported = false

    @JvmField val zombieDetector = ZombieDetector()

    /** Ticks in a row with an A/V offset above 1 s after an audio reset, and whether that was reported. */
    @JvmField var avSyncBreakTicks = 0
    @JvmField var avSyncBreakReported = false
    @JvmField val avSyncWatch = AvSyncWatch()

    /** The current underrun episode, whether its budget note was given, and the last HLS recovery reload. */
    @JvmField var underrunSince: Instant? = null
    @JvmField var underrunBudgetNoted = false
    @JvmField var lastUnderrunReload: Instant? = null

    /** Frame-drop counter readings of the last ten ticks and the drops per second they give. */
    @JvmField val dropHistory = ArrayDeque<Long>()
    @JvmField var dropsPerSecond: Double? = null
    @JvmField var vsyncJitter = 0.0

    /** The buffer ahead for the UI (seconds, null when unknown) and the lowest level of this session. */
    @JvmField val bufferLevel = MutableStateFlow<Double?>(null)
    @JvmField var lowestBuffer: Double? = null

    /** The demuxer's read-ahead as set, in seconds. */
    val demuxerCacheSeconds: Int get() = appliedOptions["demuxer-readahead-secs"]?.toIntOrNull() ?: 0

    /** Media held between the reader position and the cache end (0 when the cache end is unknown). */
    val cacheSpan: kotlin.time.Duration
        get() = cacheEnd?.let { (it - playbackPosition).coerceAtLeast(0.0).seconds } ?: kotlin.time.Duration.ZERO

    /** Seconds of media buffered ahead; null when mpv has not said. */
    fun bufferAhead(): kotlin.time.Duration? = cacheAhead?.let { StallInfo.toSeconds(it.value).seconds }

    /** Measures how fast the position moves; reported when the request asks for the rate monitor. */
    fun reportRateMonitor() {
        val now = SystemClock.elapsedRealtime()
        val mark = rateMark
        rateMark = Pair(playbackPosition, now)
        if (mark == null || now <= mark.second) return
        val gained = playbackPosition - mark.first
        if (gained != 0.0) lastFrameInstant = Instant.now()
        val rate = gained * 1000.0 / (now - mark.second)
        rateMeasurement = RateMeasurement(rate)
        if (currentSource?.rateMonitorEnabled == true) {
            emitEvent("rate-monitor", String.format(Locale.ROOT, "Wiedergaberate %.3f×", rate), rate)
        }
    }

    fun note(kind: String?, text: String) = emitEvent(kind ?: "note", text, null)

    /** Starts a soft reload of [mode] for [cause]; the playback-restart it waits for reports the result. */
    fun setVideoOutput(cause: ReloadCause, mode: SeekMode): Boolean {
        if (mpvHandle == 0L || reloadState != null) return false
        reloadState = SoftReloadState(mode, cause, Instant.now()).also { it.previousPts = playbackPosition }
        // Its timeout: without a picture (the playback-restart cancels the job) it fails.
        reloadJob = engineThread.scope.launch { StreamWatchdog(SOFT_RELOAD_TIMEOUT_S).watch(this, this@MpvPlayer) }
        return true
    }

    /** The soft switch to a new source (MediaLoadTask.loadWithDecoderSwitch) starts its soft reload under this name. */
    fun isSwitchAllowed(cause: ReloadCause, mode: SeekMode): Boolean = setVideoOutput(cause, mode)

    /** A status line of the load (the soft switch's note), in the player's event log. */
    fun postStatus(text: String) = emitEvent("load-status", text, null)

    /** [loadMedia] under the name the soft switch calls it. */
    fun runInScope(request: StreamRequest, holder: unnamed.ValueHolder3?) = loadMedia(request, holder)

    /** A soft reload that failed ([reason]); with [reconnect] the stream is loaded again the hard way. */
    fun reportSoftReloadFailure(reason: String, reconnect: Boolean) {
        val state = reloadState ?: return
        reloadState = null
        emitEvent("soft-reload-result", "${state.from.describe()} → ${state.mode.label}: gescheitert, $reason", null)
        if (reconnect) tryReconnect("weicher Reload ohne Bild", true, 1)
    }

    /** The playback speed the user chose. */
    fun setSpeed(speed: Double) {
        if (mpvHandle != 0L) MPVNative.nativeSetPropertyString(mpvHandle, "speed", String.format(Locale.ROOT, "%.2f", speed))
    }

    /** Loads [source] again from its URL (engine thread). */
    fun reconnect(source: StreamRequest) {
        if (mpvHandle == 0L) return
        currentSource = source
        load(sourceUrl(source))
    }

    /** Re-initialises the audio output (track off and on again), which makes mpv resync A/V. */
    fun restartAudioSync(reason: String) {
        emitEvent("avsync-resync", reason, avSync)
        if (mpvHandle == 0L) return
        MPVNative.nativeSetPropertyString(mpvHandle, "aid", "no")
        MPVNative.nativeSetPropertyString(mpvHandle, "aid", "auto")
    }

    /** The ladder's audio resync: [restartAudioSync]; null, it can't be skipped. */
    fun resyncAudio(reason: String): String? {
        restartAudioSync(reason)
        return null
    }

    /** Seconds buffered ahead of the position (the relay's bodies read it as a property). */
    fun getBufferSeconds(): Double = bufferSeconds()

    /** A failed relay connection ends playback with the error it reported. */
    fun updateReceiverState() {
        val snapshot = connection?.snapshot() ?: return
        if (snapshot.state == StreamState2.FAILED && stateFlow.value !is Failed) {
            updateState(Failed(toPlaybackError(snapshot.error, snapshot.errorCode)))
        }
    }

    fun updateBufferIndicator(buffer: Double?) {
        bufferLevel.value = buffer
    }

    fun updateDecoderStats() {
        vsyncJitter = getStringProperty("vsync-jitter")?.toDoubleOrNull() ?: 0.0
    }

    fun trackBuffer(buffer: Double) {
        val lowest = lowestBuffer
        if (lowest == null || buffer < lowest) lowestBuffer = buffer
    }

    /** The video's colour parameters as mpv outputs them, e.g. "yuv420p/limited/bt.709/bt.1886"; null when unknown. */
    fun colorInfo(): String? =
        listOf(pixelFormat, colorLevels, primaries, gamma).takeIf { p -> p.any { it != null } }?.joinToString("/") { it ?: "?" }

    fun telemetrySuffix(): String =
        (deliveryPatternText?.let { " lieferung=$it" } ?: "") +
            (lowestBuffer?.let { String.format(Locale.ROOT, " min-puffer=%.1f s", it) } ?: "") +
            deliveryRateText()

    /** The cache end at the last telemetry line, and when (elapsedRealtime ms). */
    private var deliveryMark: Pair<Double, Long>? = null

    /**
     * Media seconds the cache end gained per second since the last line: the delivery rate
     * against real time (" rate=0.70×"), which the quality ladder reads. Empty on the first line
     * and after the cache end went back (a new file).
     */
    private fun deliveryRateText(): String {
        val end = cacheEnd ?: return ""
        val now = SystemClock.elapsedRealtime()
        val mark = deliveryMark
        deliveryMark = Pair(end, now)
        if (mark == null || now <= mark.second || end < mark.first) return ""
        return String.format(Locale.ROOT, " rate=%.2f×", (end - mark.first) * 1000.0 / (now - mark.second))
    }

    // --- members MainActivity uses ---
    /** The display's refresh rate (Hz) mpv paces video to; null leaves it to mpv. Set on a display-mode change. */
    @JvmField var averageFps: Double? = null

    /** The video's frame rate (mpv's container-fps); display-mode matching follows it. */
    @JvmField val videoFps = MutableStateFlow<Double?>(null)

    companion object {
        private const val TAG = "neverlag-mpv"
        private const val RECONNECT_STEP_MS = 500L
        private const val SOFT_RELOAD_TIMEOUT_S = 5.0
        private const val LOG_LINES = 200

        /** Keeps one log line as "[prefix] level: text" (log handler). */
        @JvmStatic
        fun recordLogLine(player: MpvPlayer, text: String, level: String, prefix: String) {
            if (player.logLines.size >= LOG_LINES) player.logLines.removeFirst()
            player.logLines.addLast("[$prefix] $level: $text")
        }

        /** Observed properties and their mpv formats (1 string, 3 flag, 4 int64, 5 double). */
        private val OBSERVED = listOf(
            "core-idle" to 3, "paused-for-cache" to 3, "seeking" to 3, "pause" to 3, "vo-configured" to 3,
            "sub-text" to 1, "hwdec-current" to 1, "audio-codec-name" to 1, "video-codec" to 1,
            "video-out-params/pixelformat" to 1, "video-out-params/colorlevels" to 1,
            "video-out-params/primaries" to 1, "video-out-params/gamma" to 1,
            "time-pos" to 5, "duration" to 5, "demuxer-cache-duration" to 5, "demuxer-cache-time" to 5,
            "avsync" to 5, "container-fps" to 5, "display-fps" to 5, "video-bitrate" to 5, "cache-speed" to 4,
            "frame-drop-count" to 4, "decoder-frame-drop-count" to 4, "vo-delayed-frame-count" to 4,
            "width" to 4, "height" to 4,
        )

        /** The error a failed relay connection ends with: its HTTP status if it maps, else unreachable. */
        @JvmStatic
        fun toPlaybackError(error: String?, code: Int): PlaybackError =
            HttpErrorMapper.fromHttpStatus(code, false) ?: ProviderUnreachable(error ?: "Verbindung fehlgeschlagen")

        @JvmStatic
        fun elapsedSeconds(from: Instant, to: Instant): Double = Duration.between(from, to).toMillis() / 1000.0

        @JvmStatic
        fun secondsBetween(from: Instant, to: Instant): Double = elapsedSeconds(from, to)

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
    @JvmField var videoOutput = VideoOutputMode.GPU

    /** The output (and fit ratio, none known here) the video surface composables draw for; follows [videoOutput]. */
    @JvmField val pausedState = MutableStateFlow(unnamed.PlaybackSettings(VideoOutputMode.GPU, null))

    @JvmField var surfaceRetries = 0
    @JvmField @Volatile var surfaceReady = false

    // --- members the debug start (PlayerTestActivity, runEngineTest) uses ---
    /** The player's own job and scope for work beside the engine thread; both end when the activity releases the player. */
    @JvmField val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField val scopeJob: Job? = coroutineScope.coroutineContext[Job]

    /** The debug names of [videoOutput] and of the surface state a change of it resets. */
    var activeRenderer: VideoOutputMode
        get() = videoOutput
        set(value) { videoOutput = value }
    var forceGpu: Boolean
        get() = surfaceReady
        set(value) { surfaceReady = value }

    /** The extras heartbeat (engine heartbeat on) and renewSurface (breakRenderer binds the surface again). */
    @JvmField @Volatile var running = true
    @JvmField var idleFlag = true

    /** Debug: takes the surface from the core as a lost renderer would; with [idleFlag] it is bound again at once. */
    fun breakRenderer() {
        val handle = mpvHandle
        if (handle == 0L) return
        MPVNative.nativeDetachSurface(handle)
        surfaceAttached = false
        emitEvent("renderer-break", "Renderer absichtlich gebrochen" + if (idleFlag) ", Surface neu gebunden" else "", null)
        if (idleFlag) bindSurface(surface)
    }

    /** Pauses the core while the app is suspended and resumes it afterwards. */
    suspend fun setSuspended(value: Boolean) {
        withContext(engineThread.dispatcher) {
            if (mpvHandle != 0L) runCatching { command("set", "pause", if (value) "yes" else "no") }
        }
    }

    // --- members recording uses ---
    /** The segment being written and when it started. */
    private var recordStart = 0L
    private var recordFile: File? = null

    /** The shared recording (PlayerContinuation kind 2): its folder (null: none runs), base name, extension and finished segments. */
    @JvmField var lastStatus: String? = null
    @JvmField var recordBase: String? = null
    @JvmField var lastCommand = "ts"
    @JvmField var pendingUrls = ArrayList<unnamed.RecordSegment>()

    /**
     * Copies the stream into [dir]/[base].[ext] (mpv's stream-record; PlayerContinuation kind 2): refused without
     * a loaded file or while a recording runs.
     */
    fun startRecordSegment(dir: String, base: String, ext: String): Boolean =
        unnamed.PlayerContinuation(this, dir, base, ext, null, 2).invokeSuspend(Unit) as Boolean

    /** Opens the recording's segment [lastStatus]/[recordBase].[lastCommand]; [reason] names the step in a refusal. */
    fun startRecordSegment(reason: String): Boolean {
        val file = File(lastStatus, "$recordBase.$lastCommand")
        if (MPVNative.nativeSetPropertyString(mpvHandle, "stream-record", file.path) < 0) {
            emitEvent("stream-record-fail", "$reason abgelehnt: mpv öffnet ${file.name} nicht", null)
            return false
        }
        recordFile = file
        recordStart = SystemClock.elapsedRealtime()
        return true
    }

    /** Ends the stream copy and hands over the segments written, with their running time. */
    fun stopRecordSegment(): List<unnamed.RecordSegment> {
        val file = recordFile ?: return emptyList()
        if (mpvHandle != 0L) MPVNative.nativeSetPropertyString(mpvHandle, "stream-record", "")
        recordFile = null
        pendingUrls.add(unnamed.RecordSegment(file, SystemClock.elapsedRealtime() - recordStart))
        lastStatus = null
        recordBase = null
        return pendingUrls
    }

    // --- members the engine watchdog uses (PlaybackMonitor.watchEngine, EngineHangRecovery) ---
    /** The engine watchdog runs in [coroutineScope], off the engine thread it watches. */
    @JvmField var engineWatchJob: Job? = null

    /** Off: a hang is only reported, the engine is not rebuilt. */
    @JvmField @Volatile var hangRecoveryEnabled = true

    /** When the engine was rebuilt; PlaybackWatchdog.checkRebuildBudget counts those of the last 60 s. */
    @JvmField val rebuildTimes = ArrayList<Instant>()

    /** A rebuild planned for later; a rebuild that starts clears it. */
    @JvmField var reinitJob: Job? = null

    /** The watchdog rebuild's retry policy (PlayerWatchdogReinit) and the engine's state it reports. */
    @JvmField var retryPolicy = unnamed.ReinitRetryPolicy()
    @JvmField var engineHealth = unnamed.EngineStatus.RUNNING

    fun resetWatchdog() {
        lastEngineResponse = SystemClock.elapsedRealtime()
    }

    fun initialize() = createNative()

    fun ephemeral(kind: String, text: String, value: Double?) = emitEvent(kind, text, value)

    /**
     * The engine thread stopped answering ([cause]): it is left behind with its core, a new thread
     * builds a new core (EngineHangRecovery), and with [reload] [source] is loaded again. At most
     * three rebuilds per minute; then playback fails.
     */
    suspend fun recoverEngine(cause: StallCause, source: StreamRequest?, reload: Boolean) {
        val startTime = Instant.now()
        val budget = PlaybackWatchdog.checkRebuildBudget(startTime, rebuildTimes)
        val allowed = budget as? RebuildAllowed
        if (allowed != null) {
            rebuildTimes.add(startTime)
            emitEvent("engine-hang-reinit",
                PlaybackWatchdog.describeRebuild(cause, allowed.attempt, engineThread.threadName, source != null), null)
        }
        engineMutex.withLock {
            val hung = engineThread
            engineThread = EngineThread(hung.threadName)
            hung.scope.cancel()
            hung.executor.shutdownNow()
            demuxJob = null
            withContext(engineThread.dispatcher) {
                val target = surface
                EngineHangRecovery(this@MpvPlayer, allowed, budget, target != null, target).run()
                if (reload && source != null && mpvHandle != 0L) {
                    resumePosition = (source.kind as? VodPlayback)?.resumeAt
                    reconnect(source)
                }
            }
        }
        if (allowed != null && reload && source != null && mpvHandle != 0L) {
            EngineHangReinitLogger(this, startTime, allowed.attempt, 3)
            if (frameSeen && stateFlow.value is unnamed.ConnectingAttempt) stateFlow.value = null
        }
    }

    /** Seconds from [start] until the loaded file shows a picture; null when none came within [timeoutSeconds]. */
    suspend fun waitForStableRecord(start: Instant, timeoutSeconds: Double): Double? =
        withTimeoutOrNull((timeoutSeconds * 1000).toLong()) {
            while (!(fileLoaded2 && frameSeen)) delay(20)
            elapsedSeconds(start, Instant.now())
        }

    /** Attaches the view's surface again if the core has lost it; whether the core has it now. */
    fun restoreSurface(): Boolean {
        val target = surface
        if (!surfaceAttached && target != null && target.isValid && mpvHandle != 0L) {
            surfaceAttached = MPVNative.nativeAttachSurface(mpvHandle, target) >= 0
        }
        return surfaceAttached
    }

    fun attachSurface(target: android.view.Surface, reason: String? = null) {
        bindSurface(target)
        if (reason != null) emitEvent("surface-attach", reason, null)
    }

    // --- members the stop sequence uses (PlaybackMonitor.stopPlayback) and the one-shot watchdogs ---
    var stallWatchJob: Job?
        get() = stallJob
        set(value) { stallJob = value }

    val renderedFrames: Int get() = frameCount

    /** isStarting: a start held back for the surface; isLoading: see [isLoadingFile]. */
    var isStarting: Boolean
        get() = deferredStart
        set(value) { deferredStart = value }
    var isLoading: Boolean
        get() = isLoadingFile
        set(value) { isLoadingFile = value }

    /** Set while the buffer logic holds playback paused. */
    @JvmField @Volatile var pausedForBuffer = false

    /** The A/V resync job and the delayed reload of [tryReconnect], with what it tried. */
    @JvmField var avSyncJob: Job? = null
    @JvmField var reconnectJob: Job? = null
    @JvmField val reconnectState = ReconnectState()

    class ReconnectState {
        @JvmField var url: String? = null
        @JvmField var error: String? = null
        @JvmField var attemptAt: Instant? = null
    }

    /** A time base awaited after a timestamp break, and since when (PlaybackMonitor.awaitTimebaseRestart). */
    @JvmField var pendingTimebase: Double? = null
    @JvmField var timebaseRestartAt: Instant? = null

    /** The healing of a software fall back (see [recoveryJob]) under the monitor's names. */
    var hwdecRecoveryJob: Job?
        get() = recoveryJob
        set(value) { recoveryJob = value }
    var hwdecRecoveryStartedAt: Instant?
        get() = recoveryStartedAt
        set(value) { recoveryStartedAt = value }
    val hwdec: String? get() = hwdecCurrent

    /** Cancels the reload work still pending (auto reload, soft reload); [reason] says why. */
    fun cancelPending(reason: String) {
        autoReloadJob?.cancel()
        autoReloadJob = null
        reloadJob?.cancel()
        reloadJob = null
        if (reloadState != null) {
            reloadState = null
            emitEvent("soft-reload", "abgebrochen: $reason", null)
        }
    }

    fun logSessionEnd(reason: String) = emitEvent("session-end", "$reason (${currentUrl ?: "-"})", null)

    fun writeSessionSummary(reason: String) = logMediaReport(reason)

    fun resetFrameTracking() {
        frameCount = 0
        frameSeen = false
        dropHistory.clear()
        dropsPerSecond = null
        lastFrameInstant = null
        rateMeasurement = null
        rateMark = null
    }

    fun resetStats() {
        bitrate = 0L
        bytesBuffered = 0L
        cacheEnd = null
        cacheAhead = null
        droppedFrames = 0L
        decoderDrops = 0L
        delayedFrames = 0L
        lowestBuffer = null
        bufferLevel.value = null
    }

    /** Detaches the view's surface from the core; the next load attaches it again. */
    fun releaseSurface() {
        if (mpvHandle != 0L && surfaceAttached) MPVNative.nativeDetachSurface(mpvHandle)
        surfaceAttached = false
    }

    /** Waits (at most 2 s) until mpv has ended the file. */
    suspend fun awaitIdle() {
        withTimeoutOrNull(2000L) { while (fileLoaded2) delay(20) }
    }

    /** The stop sequence ends here: the player has nothing to report until the next play. */
    fun setState(state: StoppedState) {
        stateFlow.value = null
    }
}
