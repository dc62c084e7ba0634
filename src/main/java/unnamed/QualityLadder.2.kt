package unnamed

import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QualityLadder(
    val scope: CoroutineScope,
    val ladderConfig: LadderConfig,
    val session: PlaybackSession,
    val eventRecorder: EventRecorder,
    val statsCollector: StatsCollector,
    val mode: MutableStateFlow<StreamMode>,
    val fallbackThreshold: Double,
    val returnThreshold: Double,
    val headAt: LadderState,
    val cache: LinkedHashMap<String, Any?>,
    val routeTracker: RouteTracker,
    val exhausted: LinkedHashSet<String>,
    val statusState: MutableStateFlow<PlaybackStatus?>,
    val overlayState: MutableStateFlow<Any?>,
    val sessionClock: SessionClock,
    val statusFlow: MutableStateFlow<Any?>
) {

    @JvmField val settings: LadderSettings = settings
    @JvmField val endpoints: EndpointCatalog = endpoints
    @JvmField val player: PlayerControl = player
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
    @JvmField val journal: PlaybackJournal = PlaybackJournal()
    @JvmField val ctrHistory: RetryState = RetryState().apply { history = ArrayList<Any?>() }
    @JvmField var stallWindow: TimeWindow = TimeWindow()
    @JvmField var qualities: List<Any?> = NoItems.INSTANCE
    @JvmField var qualityPolicy: QualityPolicy = DefaultQualityPolicy.INSTANCE
    @JvmField val noticeState: StateCell = StateCells.create(null)
    @JvmField val notice: StateCell = noticeState
    @JvmField val dialogState: StateCell = StateCells.create(null)
    @JvmField val dialog: StateCell = dialogState
    @JvmField val probeCache: ProbeCache = ProbeCache().apply { entries = LinkedHashMap<Any?, Any?>() }
    @JvmField val probeGate: ProbeGate = ProbeGate()
    @JvmField var overrides: Map<Any?, Any?> = NoEntries.INSTANCE
    @JvmField val overlayState: StateCell = StateCells.create(null)
    @JvmField val overlay: StateCell = overlayState
    @JvmField var observedSize: VideoSize? = null
    @JvmField var statsJob: TaskHandle? = null
    @JvmField var pendingEndpoint: Endpoint? = null
    @JvmField var activeEndpoint: Endpoint? = null
    @JvmField var lastProbe: ProbeResult? = null
    @JvmField var pendingSwitch: SwitchRequest? = null
    @JvmField var switchJob: TaskHandle? = null
    @JvmField var retryPlan: RetryPlan? = null
    @JvmField var retryJob: TaskHandle? = null
    @JvmField var currentStall: StallRecord? = null
    @JvmField var currentQuality: QualityOption? = null
    @JvmField var targetSize: VideoSize? = null
    @JvmField var qualityJob: TaskHandle? = null
    @JvmField var upgradeJob: TaskHandle? = null
    @JvmField var session: SessionInfo? = null
    @JvmField var downgradeJob: TaskHandle? = null
    @JvmField var bufferJob: TaskHandle? = null
    @JvmField var restoreJob: TaskHandle? = null
    @JvmField var rebuildJob: TaskHandle? = null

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

    }
}
