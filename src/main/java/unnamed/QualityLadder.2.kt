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
    var endpointJob: Job? = null
    var endpoint: CityEntry? = null
    var currentChain: SourceSwitchChain? = null
    var lastFallbackTime: Instant? = null
    var deadSource: DeadSource? = null
    var backoffJob: Job? = null
    var backoffStart: Instant? = null
    var sessionHandle: SessionHandle? = null
    var paused = false
    var activeRoute: ProgressState? = null
    var overrideActive = false
    var endpointChanging = false
    var endpointSwitched = false
    var qualityLocked = false
    var reconnectCount = 0
    var pendingObservation: Observation? = null
    var lastSample: Sample? = null
    var stallAnchor: Instant? = null
    var sourceName: String? = null
    var storedProfile: StoredProfile? = null
    var hlsOkTime: Instant? = null
    var watchdogJob: Job? = null
    var descendPending = false
    var blocked = false
    var hlsLockPending = false
    var probeSuppressed = false
    var continuingSession = false
    var fallbackArmed = false
    var endpointMap: LinkedHashMap<String, Any?> = LinkedHashMap()
    var pendingSamples: ArrayList<Sample> = ArrayList()
    var sampleWindow: SampleWindow = SampleWindow()
    var stallEvents: ArrayList<Instant> = ArrayList()
    var sourceList: List<CityEntry> = emptyList()
    var history: ArrayList<Any> = ArrayList()

    suspend fun restartSession(x: CityEntry) {
        val player = session.player
        val wasDescended = emergencyDescended
        // This is read before the descended flag is cleared below, and later decides whether the
        // ladder is reset.
        continuingSession = wasDescended || paused || endpointChanging
        // emergencyDescended is set by switchEndpoint and returnToEndpoint just before
        // restartPlayback. Here it is consumed once and the rest of the reset is skipped, so the
        // mode and loops those methods just set stay in place.
        if (wasDescended) {
            emergencyDescended = false
            clearPendingSteps()
            return
        }

        clearPendingSteps()
        // A pause restart keeps the backoff chain, route tracker, exhausted set and active route;
        // the pause flag is consumed here.
        if (paused) paused = false
        else {
            val k = currentChain
            val source = deadSource
            if (k != null && k.isBuffering() && source != null) {
                val msg = (k.phase as? BackoffSource)?.step
                emitEvent(
                    "source-switch-result",
                    "${source.channelName}: Ausweichweg nach Quelle tot (B36) abgebrochen — Kanalwechsel${
                        if (msg != null) " während ${msg.label}" else " im Backoff"
                    }", null
                )
                // The probe is cancelled only when the current status reports the source as
                // unavailable.
                if (statusState.value?.sourceStatus == SourceStatus.SOURCE_UNAVAILABLE) {
                    cancelProbe()
                }
            }
            backoffJob?.cancel(); backoffJob = null; backoffStart = null; currentChain = null
            endpointMap = LinkedHashMap(); deadSource = null
            routeTracker.reset()
            exhausted.clear()
            activeRoute = null
        }
        // This captures and consumes endpointChanging; an endpoint change keeps the session clock,
        // status flow and session counters.
        val endpointSwitchedLocal: Boolean
        if (endpointChanging) {
            endpointChanging = false
            endpointSwitchedLocal = true
        } else {
            statusFlow.value = null
            sessionClock.reset()
            endpointSwitched = false
            if (sessionHandle != null) endProviderFallback("neue Sitzung (${x.name})")
            resetSessionCounters()
            endpointSwitchedLocal = false
        }
        // The ladder is reset only for a fresh session or after an endpoint change, not after a
        // pause restart.
        if (!continuingSession || endpointSwitchedLocal) {
            endpointJob?.cancel(); endpointJob = null
            val va = headAt
            val phase = va.phase
            val o = va.returnTarget
            val p0 = va.nextCheckAt
            val ia = if (o != null && p0 != null) ResumeInfo(o, p0, va.returnNote) else null
            if (phase is Pending || phase is Switching || va.currentAttempt() != null || ia != null) {
                reportLadderEvent(Notice("Sitzung beendet (Kanalwechsel)"))
            }
            // The reset happens before ladderMode is assigned, so the mode read from the player is
            // not wiped by it.
            va.reset(); cache.clear(); endpoint = null
            val ladderMode = player.readLadderMode()
            va.ladderMode = ladderMode
            if (session.isDiagnosticsEnabled()) {
                // Only ordinals 0 and 1 are handled; any other value throws.
                val text = when (ladderMode.ordinal) {
                    0 -> "sanft — Marke 1 (Erneuerung) und Marke 2 (Endpunkt, Geschwister, Abstieg nach Rechnung) nur Beobachtung; Eingriff erst bei leerem Vorrat (Marke 3): reload-weich → reload-hart → abstieg (ohne Ratenbeweis, kein automatischer Rückweg) → meldung; sofort bleiben S08 Schwarz, B36 Quelle tot, S77 Server-EOF, S76 toter HLS-Endpunkt; kein Endpunkt-Fallback aus B21, B33 nur Beobachtung; Regler, Ring, Reserve, Neuanschluss (B2) und Splice laufen"

                    1 -> "voll — alle drei Marken handeln: Marke 1 Erneuerung (Block 5, S79-Tor), Marke 2 Endpunkt → Geschwister → Abstieg nach Rechnung (S20a), Marke 3 reload-weich → reload-hart → abstieg → meldung; Endpunkt-Fallback aus B21 erlaubt"

                    else -> throw NoWhenBranchMatchedException()
                }
                emitEvent("ladder-mode", text, null)
            }
        }
        mode.value = StreamMode.TS
        reconnectRequested = false
        hlsOkTime = null
        lastDescendAt = ArrayList()
        emergencyActive = false
        descendAttemptTs = ArrayList()
        alreadyFellBack = false
        fallbackJob3?.cancel(); fallbackJob3 = null
        fallbackJob?.cancel(); fallbackJob = null
        descendPending = false
        blocked = false
        fallbackArmed = false
        // A lock queued in hlsLockPending applies to this new session only and is then cleared, so
        // it does not carry into the one after.
        hlsLocked = hlsLockPending
        hlsLockPending = false
        reconnectCount = 0
        pendingObservation = null
        lastSample = null
        sampleWindow = SampleWindow()
        pendingSamples = ArrayList()
        stallEvents = ArrayList()
        stallAnchor = null
        reportDescendResult("Sitzungsende")
        reportSwitchOutcome("Sitzungsende")
        lastFallbackTime = null
        sourceList = emptyList()
        storedProfile = null
        // A sticky status is never cancelled here; after an endpoint change, a status marked as
        // surviving endpoint changes is kept too.
        if (statusState.value?.sticky != true) {
            if (endpointSwitchedLocal) {
                if (statusState.value?.survivesEndpointChange != true) cancelProbe()
            } else cancelProbe()
        }
        val localChannel = x.channelId
        channelId = localChannel
        val localSource = x.sourceName
        sourceName = localSource
        // Without a channel id no profile or sources are loaded, and the session stays on TS.
        localChannel ?: return

        // Load failures give a null profile and an empty source list rather than aborting the
        // restart.
        val profile = runCatching {
            withContext(Dispatchers.IO) { player.loadProfile(localChannel, localSource) }
        }.getOrNull()
        storedProfile = profile
        sourceList = runCatching {
            withContext(Dispatchers.IO) { player.loadSources(localChannel, x.sourceName) }
        }.getOrDefault(emptyList())

        // A stored HLS profile puts the new session straight onto HLS
        if (profile?.format == "hls" && session.supportsHls(x) && !hlsLocked && !endpointSwitchedLocal) {
            mode.value = StreamMode.HLS
            // This marks HLS as chosen from the stored profile, so a later returnToEndpoint
            // reports profile-cleared and writes the profile back as null.
            emergencyActive = true
            hlsOkTime = Instant.now()
            fallbackJob?.cancel(); fallbackJob = scope.launch { statusLoop() }
        }
        // A stored TS profile is likewise written back as null.
        if (profile?.format == "ts") {
            reportSourceError(null)
        }
    }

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
