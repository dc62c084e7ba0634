package unnamed

import android.content.Context
import java.time.Duration
import java.time.Instant
import java.time.temporal.Temporal
import java.util.Locale

class QualityLadder(
    context: Context,
    appScope: AppScope,
    settings: LadderSettings,
    endpoints: EndpointCatalog,
    player: PlayerBridge,
) {
    @JvmField val scope: TaskScope = appScope
    @JvmField val settings: LadderSettings = settings
    @JvmField val endpoints: EndpointCatalog = endpoints
    @JvmField val player: PlayerControl = player
    @JvmField val clock: TimeSource = ActionCompletion(2)

    init {
        // This assigns a single shared listener, so constructing another ladder replaces this
        // one's registration.
        Limits.listener = LadderCallback(this, 3)
    }

    @JvmField val formatState: StateCell = StateCells.create(StreamFormat.TS)
    /**
     * This is the same cell as formatState, not a copy, so writes through either name are seen by
     * both.
     */
    @JvmField val format: StateCell = formatState
    @JvmField var bitrateSamples: ArrayList<Any?> = ArrayList()
    @JvmField var rateSamples: ArrayList<Any?> = ArrayList()
    @JvmField val descentCooldownSeconds: Double = 60.0
    @JvmField val autoRestoreAllowance: Double = 15.0
    @JvmField val journal: PlaybackJournal = PlaybackJournal()
    @JvmField val retries: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    @JvmField val ctrHistory: RetryState = RetryState().apply { history = ArrayList<Any?>() }
    @JvmField var errorStats: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    @JvmField val lastStallStart: LinkedHashSet<Any?> = LinkedHashSet()
    @JvmField var stallHistory: ArrayList<Any?> = ArrayList()
    @JvmField var modeState: ArrayList<Any?> = ArrayList()
    @JvmField var errorTimes: ArrayList<Any?> = ArrayList()
    @JvmField var stallWindow: TimeWindow = TimeWindow()
    @JvmField var bufferSamples: ArrayList<Any?> = ArrayList()
    @JvmField var statusText: String = ""
    @JvmField var qualities: List<Any?> = NoItems.INSTANCE
    @JvmField var qualityPolicy: QualityPolicy = DefaultQualityPolicy.INSTANCE
    @JvmField val noticeState: StateCell = StateCells.create(null)
    @JvmField val notice: StateCell = noticeState
    @JvmField val dialogState: StateCell = StateCells.create(null)
    @JvmField val dialog: StateCell = dialogState
    @JvmField val pendingEvents: ArrayList<Any?> = ArrayList()
    @JvmField var endpointHistory: ArrayList<Any?> = ArrayList()
    @JvmField var endpointLabel: String = ""
    @JvmField var qualityLabel: String = ""
    @JvmField val endpointStats: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    @JvmField val probeCache: ProbeCache = ProbeCache().apply { entries = LinkedHashMap<Any?, Any?>() }
    @JvmField val probeGate: ProbeGate = ProbeGate()
    @JvmField var overrides: Map<Any?, Any?> = NoEntries.INSTANCE
    @JvmField val overlayState: StateCell = StateCells.create(null)
    @JvmField val overlay: StateCell = overlayState

    @JvmField var observedSize: VideoSize? = null
    @JvmField var statsJob: TaskHandle? = null
    @JvmField var lastSampleAt: Instant? = null
    @JvmField var pollJob: TaskHandle? = null
    @JvmField var pendingEndpoint: Endpoint? = null
    @JvmField var activeEndpoint: Endpoint? = null
    @JvmField var lastProbe: ProbeResult? = null
    @JvmField var lastProbeAt: Instant? = null
    @JvmField var lastProbeNote: String? = null
    @JvmField var pendingSwitch: SwitchRequest? = null
    @JvmField var switchJob: TaskHandle? = null
    @JvmField var switchStartedAt: Instant? = null
    @JvmField var retryPlan: RetryPlan? = null
    @JvmField var switchPending: Boolean = false
    @JvmField var retryJob: TaskHandle? = null
    @JvmField var currentStall: StallRecord? = null
    @JvmField var lastRetryAt: Instant? = null
    @JvmField var recordingActive: Boolean = false
    @JvmField var retryArmed: Boolean = false
    @JvmField var lastRecordingAt: Instant? = null
    @JvmField var restoreArmed: Boolean = false
    @JvmField var stallActive: Boolean = false
    @JvmField var stallStartedAt: Instant? = null
    @JvmField var lastStallAt: Instant? = null
    @JvmField var stallCount: Int = 0
    @JvmField var currentQuality: QualityOption? = null
    @JvmField var targetSize: VideoSize? = null
    @JvmField var qualityChangedAt: Instant? = null
    @JvmField var lastDowngradeAt: Instant? = null
    @JvmField var lastUpgradeAt: Instant? = null
    @JvmField var qualityJob: TaskHandle? = null
    @JvmField var sourceId: String? = null
    @JvmField var lastRestartAt: Instant? = null
    @JvmField var sourceName: String? = null
    @JvmField var upgradeJob: TaskHandle? = null
    @JvmField var session: SessionInfo? = null
    @JvmField var paused: Boolean = false
    @JvmField var downgradeJob: TaskHandle? = null
    @JvmField var startedAt: Instant? = null
    @JvmField var started: Boolean = false
    @JvmField var hlsReady: Boolean = false
    @JvmField var bufferJob: TaskHandle? = null
    @JvmField var restoreJob: TaskHandle? = null
    @JvmField var lastBufferAt: Instant? = null
    @JvmField var rebuildJob: TaskHandle? = null
    @JvmField var lastBitrateAt: Instant? = null
    @JvmField var switchInProgress: Boolean = false
    @JvmField var lastRateAt: Instant? = null
    @JvmField var fallbackActive: Boolean = false
    @JvmField var lastFallbackAt: Instant? = null
    @JvmField var shuttingDown: Boolean = false
    @JvmField var manualQuality: Boolean = false
    @JvmField var manualQualityAt: Instant? = null
    @JvmField var manualEndpoint: Boolean = false
    @JvmField var reserveActive: Boolean = false
    @JvmField var sourceDead: Boolean = false
    @JvmField var reserveArmed: Boolean = false

    fun logReserveAborted(request: ReserveRequest, reason: String) {
        // A reserve of zero seconds (the first entry of RESERVE_SECONDS) means nothing was waited
        // for, so there is no abort to log.
        if (request.seconds <= 0) {
            return
        }
        val stats = endpoints.state.playerStats
        val length = stats?.buffered
        // With no player stats or no buffered length, the log reports 0.0 s buffered rather than
        // skipping the entry.
        val bufferedSeconds = if (length != null) BufferLength.toMillis(length.raw) / 1000.0 else 0.0
        logEvent(
            "vorrat-wait",
            String.format(
                "Vorrat %d s gew\u00e4hlt: abgebrochen nach %.1f s bei %.1f s (%s)",
                request.seconds,
                Duration.between(request.startedAt, clock.now() as Temporal).toMillis() / 1000.0,
                bufferedSeconds,
                reason,
            ),
            bufferedSeconds,
        )
    }

    fun restart(reason: String) {
        lastRestartAt = Instant.now()
        noteRestart(reason)
        resetStats()
        showRestartStatus()
        // Only an HLS stream gets a rebuild, and none is started while shutting down. A TS stream
        // just gets its stats reset and the status shown.
        if (formatState.value == StreamFormat.HLS && !shuttingDown) {
            hlsReady = false
            // The previous rebuild is cancelled before a new one is launched, so at most one
            // rebuild task is tracked in rebuildJob.
            val job: Cancellable? = rebuildJob
            job?.cancel(null)
            rebuildJob = Tasks.launch(scope, null, null, RebuildTask(this, "Neuaufbau (S53)", null, 1), 3)
        }
    }

    fun showRestartStatus() {
        showStatus(StatusMessage(text(2131689653), null, null, null, 56), 8.0)
    }

    companion object {
        @JvmField val BITRATE_PATTERN = TextPattern("Bitrate (\\d+(?:\\.\\d+)?) kbit/s")
        @JvmField val RATE_PATTERN = TextPattern("Rate (\\d+(?:\\.\\d+)?)\u00d7")
        @JvmField val SINCE_PATTERN = TextPattern("seit (\\d+) s")
        @JvmField val RESERVE_SECONDS: List<Any?> = Lists.of(arrayOf(0, 10, 30, 60))
        @JvmField val SWITCH_REASONS: Set<Any?> = Sets.of(
            arrayOf("endpoint-fallback", "source-dead", "quality-manual", "endpoint-manual")
        )
        @JvmField val BUFFER_PATTERN = TextPattern("puffer=(\\d+(?:\\.\\d+)?) s")

        // Uses the default message when bit 4 of the mask is set.
        @JvmStatic
        fun fallBackDefault(ladder: QualityLadder, reason: String, bufferSeconds: Double?, message: String?, mask: Int) {
            // If bit 4 of the mask is set, the default text replaces any message passed in, even a
            // non-null one.
            ladder.fallBack(reason, bufferSeconds, if ((mask and 4) != 0) ladder.text(2131689636) else message, null)
        }

        @JvmStatic
        fun beginEndpointChange(ladder: QualityLadder, at: Instant, reason: String) {
            ladder.applyEvents(ladder.journal.startChange(ChangeKind.ENDPOINT, reason, at))
        }

        @JvmStatic
        fun formatQuality(quality: QualityOption): String {
            val size = quality.size
            val width = size.width
            val height = size.height
            val frameRate: Number? = quality.frameRate
            val suffix = if (frameRate != null) {
                // Locale.ROOT keeps the output independent of the device locale. %.0f rounds, so a
                // frame rate of 29.97 becomes "@30".
                String.format(Locale.ROOT, "@%.0f", frameRate.toDouble())
            } else {
                ""
            }
            // For example, 1920×1080 at 29.97 gives "1920x1080@30". Without a frame rate it gives
            // "1920x1080".
            return "${width}x$height$suffix"
        }

        @JvmStatic
        fun secondsBetween(from: Instant, to: Instant): Double {
            // The result has millisecond precision and is negative when to is earlier than from.
            return Duration.between(from, to).toMillis() / 1000.0
        }

        @JvmStatic
        fun tryEndpointFallback(ladder: QualityLadder, reason: String, bufferSeconds: Double?) {
            // A running recording blocks the switch. It is the only refusal that gets logged;
            // every other refusal below returns silently.
            if (ladder.recordingActive) {
                ladder.logEvent(
                    "fallback-suspend",
                    "Endpunktwechsel unterdr\u00fcckt (Mitschnitt l\u00e4uft) \u2014 Ausl\u00f6ser: " + reason,
                    null,
                )
                return
            }
            // Fallback happens only for TS streams, and only while not paused, not shutting down
            // and not already mid-switch.
            if (!ladder.paused && !ladder.shuttingDown && !ladder.switchInProgress &&
                ladder.formatState.value == StreamFormat.TS
            ) {
                val catalog = ladder.endpoints
                val fallback = catalog.state.fallbackEndpoint
                // The B21 limit is checked last, so it is consulted only when a usable fallback
                // endpoint exists and canFallBack agrees.
                if (fallback != null && catalog.canUse(fallback) && ladder.canFallBack() &&
                    Limits.check(LimitRule(LimitKey.B21), ladder.clock.now() as Instant).allowed
                ) {
                    ladder.switchEndpoint(fallback, reason, bufferSeconds, ladder.text(2131689635), null)
                }
            }
        }

        @JvmStatic
        fun abortChange(ladder: QualityLadder, at: Instant, reason: String) {
            val journal = ladder.journal
            ladder.applyEvents(journal.endChange(ChangeOutcome.ABORTED, reason, at))
        }

        @JvmStatic
        fun sizeOf(stats: PlayerStats): VideoSize? {
            val width = stats.width
            if (width != null) {
                val height = stats.height
                if (height != null) {
                    // Missing or non-positive dimensions both yield null, so callers never get a
                    // 0×0 size.
                    if (width > 0 && height > 0) {
                        return VideoSize(width, height)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun formatBitrate(bitsPerSecond: Double): String {
            // Below 1 Mbit/s the value is shown as whole kbit/s, for example 850000 gives "850
            // kbit/s". From 1e6 upward it is shown with one decimal in Mbit/s, for example 2500000
            // gives "2.5 Mbit/s". A value of 999600 rounds to "1000 kbit/s".
            if (bitsPerSecond < 1e6) {
                return String.format(Locale.ROOT, "%.0f kbit/s", bitsPerSecond / 1000.0)
            }
            return String.format(Locale.ROOT, "%.1f Mbit/s", bitsPerSecond / 1e6)
        }
    }
}
