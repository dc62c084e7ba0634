/*
 * Runs the automatic recovery for the playing channel. Player events arrive through the listener
 * set in the first init block. They feed LadderPlanner and two PlayerEventHandler mappers, and the
 * planner's events come back through processEvents, which carries each step out on the
 * PlaybackManager: a reload, a swap between the .ts and .m3u8 endpoints, a sibling variant, a
 * descent or a report. A 1 s loop (persistLoop), started with the first session, polls the
 * planner, while the failover probe, the provider fallback plan, hints and status messages keep
 * their own coroutines on the manager's scope. All of these paths share the mutable fields below.
 * startSession and restartSession reset them for a new channel, while the ladder's own switches
 * set endpointChanging first so the next start keeps the session; the user's answers to hints come
 * back through handleUserAction.
 */
package unnamed

import android.content.Context
import java.time.Duration
import java.time.Instant
import java.time.temporal.Temporal
import java.util.Locale
import ch.valtevia.player.R
import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.diagnostics.StreamMode as TransportPick

/**
 * The quality ladder of the playing channel. LadderPlanner reads the player's telemetry and plans
 * the steps; the ladder runs them on the PlaybackManager: a descent plays the family's next lower
 * variant, a sibling another variant of the same tier, a reload the channel again, and a due
 * return attempt the variant the step left.
 */
class QualityLadder(@JvmField val player: PlaybackManager) {
    /**
     * The manager's own scope, reused so that every job launched below is launched where the
     * manager's work runs; the probe loop alone switches to Dispatchers.Default for its timing.
     */
    @JvmField val scope: CoroutineScope = player.scope
    /**
     * Replaceable time source, read by clock2, persistLoop, onPlayerEvent and the fallback and
     * probe timers; many other methods read Instant.now() directly, so swapping this does not move
     * all timing.
     */
    @JvmField var clock: TimeSource = TimeSource { Instant.now() }
    /**
     * Holds the ladder's plan state; processEvents runs its events, and onSessionStart and
     * restartSession reset it for each new channel.
     */
    @JvmField val planner = LadderPlanner()

    @JvmField var pollJob: Job? = null
    /**
     * Set when a descent starts, when a descent is skipped on history grounds, and on the way back
     * from HLS; while set, onStepChange does nothing more for the session. New sessions and a
     * confirmed staging return on the descend rung clear it.
     */
    var descendPending = false
    /**
     * The user chose a quality by hand (ManualQualityPick, QualityStepChoice): no automatic steps for the session, which
     * the channel's variants share; a channel of another family ends it (PlaybackManager.playChannel).
     */
    @JvmField var manualOverride = false
    /**
     * Alias of manualOverride under the name the step guards read; writing either name changes the
     * same flag.
     */
    var autoSwitchDisabled: Boolean
        get() = manualOverride
        set(value) { manualOverride = value }
    @JvmField var endpointChanging = false
    @JvmField var bitrateSamples: ArrayList<Any?> = ArrayList()
    @JvmField var rateSamples: ArrayList<Any?> = ArrayList()
    @JvmField val descentCooldownSeconds: Double = 60.0
    @JvmField val autoRestoreAllowance: Double = 15.0
    @JvmField val retries: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    @JvmField var errorStats: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    @JvmField val lastStallStart: LinkedHashSet<Any?> = LinkedHashSet()
    @JvmField var stallHistory: ArrayList<Any?> = ArrayList()
    @JvmField var errorTimes: ArrayList<Any?> = ArrayList()
    @JvmField var bufferSamples: ArrayList<Any?> = ArrayList()
    @JvmField var statusText: String = ""
    @JvmField val pendingEvents: ArrayList<Any?> = ArrayList()
    @JvmField var endpointHistory: ArrayList<Any?> = ArrayList()
    @JvmField var endpointLabel: String = ""
    @JvmField var qualityLabel: String = ""
    @JvmField val endpointStats: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    @JvmField var lastSampleAt: Instant? = null
    @JvmField var lastProbeAt: Instant? = null
    @JvmField var lastProbeNote: String? = null
    @JvmField var switchStartedAt: Instant? = null
    @JvmField var switchPending: Boolean = false
    @JvmField var lastRetryAt: Instant? = null
    var recordingActive: Boolean = false
    @JvmField var retryArmed: Boolean = false
    @JvmField var lastRecordingAt: Instant? = null
    @JvmField var restoreArmed: Boolean = false
    @JvmField var stallActive: Boolean = false
    @JvmField var stallStartedAt: Instant? = null
    @JvmField var lastStallAt: Instant? = null
    @JvmField var stallCount: Int = 0
    @JvmField var qualityChangedAt: Instant? = null
    @JvmField var lastDowngradeAt: Instant? = null
    @JvmField var lastUpgradeAt: Instant? = null
    @JvmField var sourceId: String? = null
    @JvmField var lastRestartAt: Instant? = null
    @JvmField var sourceName: String? = null
    @JvmField var paused: Boolean = false
    @JvmField var startedAt: Instant? = null
    @JvmField var started: Boolean = false
    @JvmField var hlsReady: Boolean = false
    @JvmField var lastBufferAt: Instant? = null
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

    /**
     * Reads clock at each call, so replacing clock later also moves every reading made through
     * clock2.
     */
    val clock2: TimeSource
    /**
     * The current status over the picture; publishStatus sets it and clears it after its time,
     * dismissStatus clears it at once.
     */
    lateinit var statusFlow: MutableStateFlow<PlaybackStatus?>
    lateinit var modeState: StateFlow<ModeEnum>
    /** Wird beim Beobachtungsfenster-Ergebnis ins Ereignis geschrieben. */
    var eventLabel: String? = null
    /**
     * Times of descents counted by underBurstLimit; markSwitch adds one per descent, and entries
     * older than 300 s are pruned at each check.
     */
    val burstTimes = ArrayList<Instant>()
    /**
     * Healing findings counted by checkHealingFindings within its 300 s window.
     */
    var healingFindings = ArrayList<Instant>()
    /**
     * Underrun instants read by reportDescendResult, underrunsLastMinute and the candidates
     * getter.
     */
    var underrunTimes = ArrayList<Instant>()
    // Beobachtungsfenster für den Qualitätsabstieg
    var descendResultJob: Job? = null
    /**
     * Start of the open observation window of a descent; markSwitch and recordDescend set it,
     * reportDescendResult consumes it, and null means no window is open.
     */
    var descendStartTime: Instant? = null
    var statusDismissJob: Job? = null
    /**
     * The instant reportSwitchResult measures from; it is consumed by the first report, so a
     * second report writes nothing.
     */
    var pendingResultSince: Instant? = null
    var pendingResultLabel: String? = null
    /**
     * When the session last went onto HLS (endpoint switch or stored profile); inHlsGrace counts
     * 30 s from here, and null means no grace.
     */
    var hlsOkTime: Instant? = null

    /** The session's endpoint (modeState): set from the stream URL at each session start. */
    private val mode = MutableStateFlow(StreamMode.TS)

    /**
     * Time of the last skipped-descent report; reportQualitySkip writes at most one per 60 s, and
     * restartSession clears it so a new session reports at once.
     */
    var lastFallbackTime: Instant? = null
    var buffering: Boolean = false
    var buffering2: Boolean = false
    // Zeitpunkt des Hardware-Decoder-Ausfalls
    @JvmField var hwdecFallbackTime: Instant? = null
    /**
     * Written by updateWatchMark when the healing's decision window has opened.
     */
    var hwdecFallbackStart: Instant? = null

    /**
     * Instants of stream-moving steps (logStep); countRecentAttempts counts those in the last 60
     * s. resetSessionCounters replaces the list on a new channel.
     */
    var recentTimes: ArrayList<Instant> = ArrayList()
    /**
     * The 1 s refresh loop of updateLadderStatus; launched only while this is null.
     */
    var statusJob: Job? = null
    var lastQualityCap: String? = null
    var ladderDisabled = false
    var hlsPending = false
    var hlsAttempted = false
    var endpointLocked = false

    var channelId: String? = null
    var reconnectRequested = false
    var emergencyActive = false
    /**
     * Set once watchFirstPicture sees a picture on HLS after a switch; every endpoint change and
     * session start clears it again.
     */
    var alreadyFellBack = false
    /**
     * The first-picture watch of an HLS switch (totalWatchLoop); cancelled on each endpoint change
     * and new session.
     */
    var fallbackJob3: Job? = null
    /**
     * The HLS status loop (statusLoop) that stores a carrying HLS endpoint; cancelled like
     * fallbackJob3.
     */
    var fallbackJob: Job? = null
    /**
     * Blocks the way back from HLS in returnToEndpoint; restartSession copies it from
     * hlsLockPending at each start.
     */
    var hlsLocked = false
    /**
     * Set by the ladder's restarts and switches and by the emergency descent; restartSession
     * returns before its reset while it is set, onSessionStart clears it on every start, and
     * onSoftwareDecoding acts only while it is false, so one emergency descent per fallback.
     */
    @JvmField var emergencyDescended = false
    /**
     * Descents since the endpoint switch, exposed as descendHistory; every endpoint change and
     * session start replaces the list.
     */
    var lastDescendAt: ArrayList<Instant> = ArrayList()
    var descendAttemptTs: ArrayList<Instant> = ArrayList()

    /**
     * The single running rung task; launchRungTask cancels the previous one before starting the
     * next.
     */
    var rungJob: Job? = null
    var descendStartedAt: Instant? = null
    var sessionUrl: String? = null
    var hintJob: Job? = null
    /** The ladder's hint over the picture (setHint, showLadderHint) and the user's steps' times (recordBurst). */
    val scheduler = MutableStateFlow<Hint?>(null)
    /**
     * Times the user stepped, added by recordBurst.
     */
    val diagnosticBus = ArrayList<Instant>()

    init {
        // Lambda rather than a copy of clock, so clock2 follows later replacements of clock.
        clock2 = TimeSource { clock.now() }
        statusFlow = MutableStateFlow(null)
        modeState = mode
        // The player's events come from its threads; the ladder takes them on the manager's
        // scope, where its loop runs too.
        player.mpv.eventListener = { kind, text, value -> scope.launch { onPlayerEvent(kind, text, value) } }
    }

    /** The sources a failover left in this session (stream URLs), so it never goes back to one. */
    @JvmField val deadSources = LinkedHashSet<String>()

    /** The player's telemetry feeds the planner; a relay that gave up its rebuilds fails over; a dead HLS endpoint goes back to .ts. */
    fun onPlayerEvent(kind: String, text: String, value: Double?) {
        // One reading of the clock for the whole event, so the planner and the hwdec handling see
        // the same instant.
        val now = clock.now()
        if (kind == "telemetry") {
            planner.observeTelemetry(text, now)
        } else if (kind == "relay-failed" && text.startsWith("Empfänger gibt den Neuaufbau auf")) {
            failOver(text)
        } else if (kind == "endpoint-dead") {
            // The value carries the HTTP status as a double; null passes on as "no status code".
            onEndpointDead(value?.toInt(), text)
        } else if (kind == "hwdec-fallback-detected") {
            onHwdecFallback(now)
        } else if (kind == "decoder-error" && hwdecFallbackTime != null) {
            // the healing waits for 10 s without decoder errors
            hwdecFallbackEnd = now
        } else if (kind == "hwdec" && text != "software" && !text.startsWith("software ")) {
            // Hardware decodes again (after a healing or a new load): no fallback is open.
            hwdecFallbackTime = null
            hwdecFallbackEnd = null
            spsPpsFallback = false
        }
        // Checked a second time so the planner has taken the tick before the mapper reads the
        // player's values for it.
        if (kind == "telemetry") {
            // The tick's readings go through the manager's resolution mapper (PlayerEventHandler case 4).
            resolutionMapper.apply(readings(now), null)
        }
        // Every kind of event, telemetry included, also reaches the provider fallback mapper,
        // which itself ignores events unless a live channel plays.
        onFallbackEvent(kind, text, value)
    }

    /** The manager's mapper of the player's readings: descent check, delivery and buffer notes, hwdec healing. */
    private val resolutionMapper = PlayerEventHandler(player, 4)

    // PlayerEventHandler case 4's state on the ladder.
    /** The descent under check (S20a): since when, the tier it went to and the one it left, the lower variant. */
    @JvmField var pendingStartTime: Instant? = null
    @JvmField var currentEndpointId: String? = null
    @JvmField var currentSourceId: String? = null
    @JvmField var activeEndpoint: Channel? = null
    /** "id|group" of channels that descend no more, until the instant. */
    @JvmField val pendingDescendMarks = LinkedHashMap<String, Instant>()
    /** Since the first picture while delivery is not confirmed yet (null: checked). */
    @JvmField var lastBufferTime: Instant? = null
    @JvmField var deliveryConfirmed = false
    /** Start of the stretch with a buffer under 3 s, and the last time it was noted. */
    @JvmField var lastCheckTime: Instant? = null
    @JvmField var deadline: Instant? = null
    @JvmField var currentResolution: NamedColor? = null
    /** The picture sizes of the last 120 s. */
    @JvmField val buffer = ArrayDeque<Candidate>()
    /** The last decoder error since the fallback to software (the fallback itself first). */
    @JvmField var hwdecFallbackEnd: Instant? = null
    /** (time, frames dropped since the tick before). */
    @JvmField val frameDropHistory = ArrayList<NamedColor>()
    /** The decoder failed for want of SPS/PPS (a start mid-picture, S78): the sets come later, hardware can take over again. */
    @JvmField var spsPpsFallback = false
    @JvmField var lastHwdecRecovery: Instant? = null
    @JvmField var lastHwdecObservation: Instant? = null
    /**
     * Baseline of the player's dropped-frame counter, so readings can record the drops of each
     * tick as a difference.
     */
    private var lastDroppedFrames = 0L

    /** The player fell back to software decoding: the healing's clock starts (PlayerEventHandler case 4). */
    private fun onHwdecFallback(now: Instant) {
        // Both marks start at the fallback, so the healing window counts its error-free seconds
        // from the fallback itself until a later decoder error moves hwdecFallbackEnd.
        hwdecFallbackTime = now
        hwdecFallbackEnd = now
        // ffmpeg's words for a picture whose parameter sets the decoder has not seen
        spsPpsFallback = runCatching { player.mpv.logLines.toList() }.getOrDefault(emptyList())
            .any { "non-existing PPS" in it || "non-existing SPS" in it || "PPS id out of range" in it }
    }

    /** The player's readings at this tick. */
    private fun readings(now: Instant): ResolutionSpec {
        val mpv = player.mpv
        val dropped = mpv.droppedFrames
        // Records only growth: a counter going from 120 to 135 adds an entry of 15; a counter that
        // went down adds nothing and only resets the baseline.
        if (dropped > lastDroppedFrames) frameDropHistory.add(NamedColor(now, (dropped - lastDroppedFrames).toInt()))
        lastDroppedFrames = dropped
        val buffer = mpv.bufferAhead()
        // A width or height of zero or less becomes null, a ratio of display rate to stream rate
        // is given only when both are positive (50 over 25 gives 2.0), and the buffer ahead is
        // passed in milliseconds.
        return ResolutionSpec(
            mpv.width.toInt().takeIf { it > 0 }, mpv.height.toInt().takeIf { it > 0 }, mpv.videoCodec, mpv.hwdecCurrent, null,
            mpv.deliveryRate, if (mpv.fps > 0.0 && mpv.displayFps > 0.0) mpv.displayFps / mpv.fps else null,
            mpv.fps.takeIf { it > 0.0 }, mpv.bytesBuffered, buffer?.let { DurationValue.ofMillis(it.inWholeMilliseconds) },
        ).apply {
            // the stream info sheet's further readings: the bits delivered per second, the audio codec, open to first frame
            bitrate = (mpv.bytesBuffered * 8).takeIf { it > 0 }
            audioCodec = mpv.audioCodec
            // The cache duration in seconds times 1e9, truncated to a Long; zero or less leaves
            // startup null.
            startup = mpv.cacheDuration2.takeIf { it > 0.0 }?.let { StallInfo((it * 1e9).toLong()) }
        }
    }

    /** The descent check's verdict "stay" (S20). */
    fun reportSwitchOutcome(result: String) = reportSwitchResult(result)

    /** Shows [hint] over the picture for [seconds]. */
    fun adjustReserve(hint: Hint, seconds: Double) = setHint(hint, seconds)

    /** Emergency descent when more than Full HD decodes in software; true when it took over. */
    fun handleResolutionChange(resolution: NamedColor?): Boolean =
        onSoftwareDecoding(resolution?.let { VideoSize((it.first as Number).toInt(), (it.second as Number).toInt()) })

    /** The failover's probe of the family's other sources (StallDetector), and its 2 Hz loop. */
    @JvmField var probe: StallDetector? = null
    @JvmField var probeJob: Job? = null

    /**
     * The upstream keeps ending or stalling: the family's other sources are probed one after the
     * other (another provider's first, then the nearest quality) until one plays steadily. A
     * failure of the source on probe counts as its disturbance.
     */
    fun failOver(reason: String) {
        // Without a playing channel or its stream URL there is nothing to fail over from.
        val current = player.currentChannel ?: return
        val url = current.streamUrl ?: return
        val running = probe
        // While a probe is still testing a candidate, the failure is handed to that probe instead
        // of starting another.
        if (running != null && running.state is Probing) {
            running.frameSeen = true
            return
        }
        // A recording or a manual choice keeps the source; only a journal entry is written.
        if (recordingActive || autoSwitchDisabled) {
            return emitEvent("source-fallback", "${current.name}: kein Quellwechsel (Mitschnitt oder Nutzerwunsch) — $reason", null)
        }
        // Marked dead before the candidates are built, so the failing URL is never among them nor
        // offered again this session.
        deadSources.add(url)
        val rank = rankOf(current)
        // Candidates exclude this channel, channels without a URL and dead URLs. Sorting puts
        // other providers first because false sorts before true, then the smallest quality
        // distance: a same-provider HD and another provider's SD give the SD first.
        val candidates = player.familyMembers(current)
            .filter { it.id != current.id && it.streamUrl != null && it.streamUrl !in deadSources }
            .sortedWith(compareBy<Channel>({ it.providerId == current.providerId }, { PlaybackManager.qualityDistance(rank, it).first }))
            .map { ProbeCandidate(it, "${it.name} (${it.providerId?.let(player::providerName) ?: "-"})") }
        if (candidates.isEmpty()) {
            return emitEvent("source-fallback", "${current.name}: keine andere Quelle der Familie — $reason", null)
        }
        val origin = Origin(current.providerId ?: "", current.providerId?.let(player::providerName), current.name)
        // Read by restartSession, which reports the failover as aborted when a channel change cuts
        // it off.
        deadSource = origin
        emitEvent("source-fallback", "${origin.channelName} (${origin.providerName ?: "-"}): $reason — ${candidates.size} Quelle(n) der Familie werden probiert", null)
        // The detector gets its own copy of the candidate list.
        val detector = StallDetector(ArrayList(candidates))
        probe = detector
        // Advanced once at once, so the first candidate is played without waiting for the loop's
        // first tick.
        handleProbeEvents(detector.advance(Instant.now()))
        // A loop left from an earlier probe is cancelled; its condition would end it anyway once
        // probe no longer names its detector.
        probeJob?.cancel()
        // The probe is timed in real time (its own thread); what it decides runs on the manager's scope.
        probeJob = scope.launch(Dispatchers.Default) {
            // Runs every 500 ms until handleProbeEvents clears probe or another failover replaces
            // it.
            while (isActive && probe === detector) {
                delay(500L)
                val state = detector.state
                if (state is Probing) {
                    val mpv = player.mpv
                    // The connection's URL is preferred, so a candidate counts only when the
                    // player really plays its URL.
                    val playing = mpv.connection?.url ?: mpv.currentUrl
                    val failed = mpv.connection?.state == StreamState2.FAILED
                    // A picture: the first frame, or (without a surface) the position moving.
                    if (detector.lastFrameTime == null && !failed && playing == state.candidate.channel.streamUrl &&
                        mpv.fileLoaded2 && (mpv.frameSeen || mpv.playbackPosition > 0.0)
                    ) {
                        detector.lastFrameTime = Instant.now()
                    }
                    // Only a measured buffer counts (the monitor's cache reading); none: unknown.
                    detector.bufferSeconds = if (detector.lastFrameTime != null) mpv.cacheAhead?.let { StallInfo.toSeconds(it.value) } else null
                }
                // Evaluation runs off the main loop; the resulting events are handled back on the
                // scope.
                val events = detector.evaluate(Instant.now())
                if (events.isNotEmpty()) scope.launch { handleProbeEvents(events) }
            }
        }
    }

    /** What the probe decided: play the next candidate, or report how one did. */
    fun handleProbeEvents(events: List<*>) {
        // Events run in list order, so a switch followed by a result in the same batch is played
        // before it is reported.
        for (event in events) {
            when (event) {
                is SwitchEndpointEvent -> {
                    emitEvent("source-probe", "probiert: ${event.candidate}", null)
                    // Set before playChannel so the coming start keeps the ladder's session.
                    endpointChanging = true
                    player.playChannel(event.candidate.channel, false)
                }
                is SwitchNoHelpEvent -> {
                    // A candidate that did not help joins the dead sources and is not tried again
                    // this session.
                    event.candidate.channel.streamUrl?.let(deadSources::add)
                    emitEvent("source-probe", String.format(Locale.ROOT, "%s: ohne Wirkung nach %.1f s — %s", event.candidate, event.elapsed, event.reason), event.elapsed)
                }
                is SwitchHelpedEvent -> {
                    emitEvent("source-probe", String.format(Locale.ROOT, "%s: trägt nach %.1f s — %s", event.candidate, event.elapsed, event.reason), event.elapsed)
                    // Clearing probe ends the 500 ms loop and lets the next failover start a new
                    // chain.
                    probe = null
                }
                is SwitchExhaustedEvent -> emitEvent("source-probe", "keine Quelle der Familie trägt — neue Runde frühestens in 30 s", null)
                is SwitchRetryEvent -> probe = null
            }
        }
    }

    /**
     * A channel starts playing. The ladder's own switches (endpointChanging) keep the session and
     * only learn the new variant; any other start resets the planner to the channel's family. The
     * 1 Hz loop starts with the first session.
     */
    fun onSessionStart(channel: Channel) {
        // The ladder's own switch only clears its flags; the planner and its staging stay.
        if (endpointChanging) {
            endpointChanging = false
            // Cleared in both branches, so each start begins with no emergency descent recorded.
            emergencyDescended = false
        } else {
            // A new channel ends the endpoint switch's loops and its marks.
            fallbackJob?.cancel(); fallbackJob = null
            // A running provider fallback episode ends with the new channel.
            if (sessionHandle != null) endProviderFallback("neue Sitzung (${channel.name})")
            fallbackJob3?.cancel(); fallbackJob3 = null
            hlsOkTime = null
            alreadyFellBack = false
            emergencyActive = false
            emergencyDescended = false
            // Planner and staging are cleared together, so the undo of a step cannot reach a
            // variant of the previous channel.
            planner.reset()
            staging.clear()
            // The failover's chain and dead sources end in restartSession (startSession).
            descendPending = false
            // The ladder mode is read again for each new channel.
            planner.mode = player.ladderMode()
        }
        val url = channel.streamUrl ?: ""
        // The endpoint follows the URL: an HLS URL gives HLS, any other (or a missing one) TS.
        mode.value = if (MpvPlayer.isHlsUrl(url)) StreamMode.HLS else StreamMode.TS
        // The profile writes (reportSourceError/reportSourceDelay) are keyed by channel and source.
        channelId = channel.channelId
        sourceName = channel.providerId
        updateLadderStatus()
        // The planner's 1 s loop starts once with the first session and keeps running across
        // channels.
        if (pollJob == null) {
            pollJob = scope.launch { persistLoop(this@QualityLadder, this) }
        }
    }

    /** The family's variants below the channel's tier, nearest first (PlaybackManager.qualityDistance). */
    fun getNextItems(channel: Channel): List<Channel> {
        // Only strictly lower ranks qualify: for an FHD channel (rank 4) with UHD, HD and SD
        // siblings, HD and SD remain, HD first.
        val rank = rankOf(channel)
        return player.familyMembers(channel).filter { rankOf(it) < rank }
            .sortedBy { PlaybackManager.qualityDistance(rank, it).first }
    }

    /** The family's other variants on the channel's tier. */
    fun getSameCategoryItems(channel: Channel): List<Channel> =
        player.familyMembers(channel).filter { it != channel && rankOf(it) == rankOf(channel) }

    /**
     * Ranks the tiers for comparisons here; an unknown label ranks 1, between LOW and SD.
     */
    private fun rankOf(channel: Channel): Int = when (Quality.fromLabel(channel.qualityLabel)) {
        null -> 1
        Quality.UHD -> 5
        Quality.FHD -> 4
        Quality.HD -> 3
        Quality.SD -> 2
        Quality.LOW -> 0
    }

    /**
     * The channel's other endpoint: an Xtream live stream is served as TS (.ts) and as HLS (.m3u8)
     * under the same stream id; an M3U entry has no other.
     */
    fun alternateEndpoint(channel: Channel): String? {
        val url = channel.streamUrl ?: return null
        // Only live URLs have a second endpoint; others give null.
        if (!url.contains("/live/")) return null
        // The query is split off and put back after the new suffix: a path ending in 42.ts with
        // query ?t=1 becomes 42.m3u8?t=1.
        val path = url.substringBefore('?')
        val query = url.substring(path.length)
        return when {
            path.endsWith(".m3u8") -> path.removeSuffix(".m3u8") + ".ts" + query
            path.endsWith(".ts") -> path.removeSuffix(".ts") + ".m3u8" + query
            else -> null
        }
    }

    /** The first picture on the HLS endpoint a switch went to: the switch's watch is satisfied (alreadyFellBack). */
    fun watchFirstPicture() {
        // Polled each second by persistLoop; a picture means a loaded file plus either a frame or
        // a moving position.
        val mpv = player.mpv
        if (modeState.value == StreamMode.HLS && !alreadyFellBack && mpv.fileLoaded2 && (mpv.frameSeen || mpv.playbackPosition > 0.0)) {
            alreadyFellBack = true
        }
    }

    /**
     * Moves the playing channel from .ts to .m3u8. It clears the step state and the endpoint
     * counters, starts the HLS status loop and first-picture watch, shows the hint (with its way
     * back when a step is given) and restarts playback on the HLS mode.
     */
    fun switchEndpoint(
        channel: CityEntry,
        trigger: String,
        position: Double?,
        statusText: String,
        success: Success?
    ) {
        clearStepState()
        // The reconnect request stays raised until restartSession clears it on the next start.
        reconnectRequested = true
        mode.value = StreamMode.HLS
        // Starts the 30 s grace of inHlsGrace.
        hlsOkTime = Instant.now()
        lastDescendAt = ArrayList()
        emergencyActive = false
        descendAttemptTs = ArrayList()
        alreadyFellBack = false
        // Counts towards countRecentAttempts' 60 s window.
        logStep("Endpunktwechsel")
        emitEvent(
            "endpoint-fallback",
            "${channel.name}: .ts → .m3u8 — Auslöser: $trigger",
            position
        )
        // Cancelled first, so only one status loop and one watch run per switch.
        fallbackJob?.cancel(); fallbackJob = scope.launch { statusLoop() }
        fallbackJob3?.cancel(); fallbackJob3 = scope.launch { totalWatchLoop() }
        if (success != null) notifyCallback(success, statusText)
        else {
            val b = PlaybackStatus(statusText, getString(R.string.status_profile_hls), ProfileBadge)
            publishStatus(b, 8.0)
        }
        // Set before the restart; restartSession returns before its reset while this is set.
        emergencyDescended = true
        session.restartPlayback()
    }

    /**
     * Leaves HLS for .ts, unless the session is not on HLS or the way back is locked. The trigger
     * and position go to the journal, the status text to the hint.
     */
    fun returnToEndpoint(trigger: String, position: Double?, statusText: String, success: Success?) {
        if (mode.value != StreamMode.HLS || hlsLocked) return
        val channel = session.player.currentChannel ?: return
        // HLS was chosen from the stored profile rather than by a fallback
        val fromProfile = emergencyActive
        hlsOkTime = null
        lastDescendAt = ArrayList()
        descendAttemptTs = ArrayList()
        alreadyFellBack = false
        emergencyActive = false
        fallbackJob3?.cancel(); fallbackJob3 = null
        fallbackJob?.cancel(); fallbackJob = null
        // Set so onStepChange starts no descent in the session that follows.
        descendPending = true
        mode.value = StreamMode.TS
        clearStepState()
        logStep("Endpunkt-Rückwechsel")

        if (fromProfile) {
            emitEvent(
                "profile-cleared",
                "${channel.name}: .m3u8 → .ts — Auslöser: $trigger; toter HLS-Profileintrag gelöscht",
                position
            )
            // A null profile is written for the channel and provider, which removes the stored HLS
            // entry.
            reportSourceError(null)
        } else {
            emitEvent(
                "endpoint-return",
                "${channel.name}: .m3u8 → .ts — Auslöser: $trigger; Kanal für den Fallback gesperrt (diese Sitzung)",
                position
            )
            // Blocks any further endpoint fallback for the session (canFallBack and the ladder's
            // endpoint step read it).
            blocked = true
        }

        if (success != null) notifyCallback(success, statusText)
        else {
            val b = PlaybackStatus(statusText, null, null)
            publishStatus(b, 8.0)
        }
        emergencyDescended = true
        session.restartPlayback()
    }

    fun reportSourceError(s: String?) {
        // Without channel and provider keys nothing is written; restartSession sets both at each
        // session start.
        val channel = channelId ?: return
        val source = sourceName ?: return
        val player = session.player
        // Written on the IO dispatcher of the player's own scope, so the disk write runs apart
        // from the playing session's scope.
        player.ioScope.launch(Dispatchers.IO) { player.saveProfile(s, channel, source) }
    }

    fun reportSourceDelay(d: Double?) {
        val channel = channelId ?: return
        val source = sourceName ?: return
        val player = session.player
        player.ioScope.launch(Dispatchers.IO) { player.saveDelay(d, channel, source) }
    }

    /** The channel's lead entry (seconds) as the session holds it; ProfileClearedWatchdog clears it with the stored one. */
    var bufferState2: Double? = null

    /** The channel's JIT state (JitCheckCoroutine.kt): JitActive once the check found just-in-time delivery. */
    var bufferState3: JitPhase = JitInactive

    /** What ProfileClearedWatchdog's variant 1 takes back once its threshold has passed. */
    val resetSignal = java.util.concurrent.atomic.AtomicReference<Any?>(null)

    val eventSink: Events
    val session: AppHost
    lateinit var ladder: EscalationLadder
    lateinit var playlists: List<PlaylistInfo>
    var endpointSwitched = false
    // Laufende Anbieter-Ausweich-Episode
    var providerFallback: ProviderFallback? by ::sessionHandle
    var providerFallbackJob: Job? = null
    var providerFallbackSince: Instant? = null
    var providerFallbackWarned = false
    var providerFallbackEscalated = false
    /**
     * Channel of each fallback endpoint by row id; applyFallbackEvents and onEndpointChanged look
     * channels up here.
     */
    var endpointById: Map<Long?, Channel>? = null
    var recording: Boolean = false

    /**
     * Runs after the fields above and before those below; session must be assigned here before
     * controller, host and playerControl read it.
     */
    init {
        session = PlayerController(player)
        eventSink = player.journal
        // The planner seen through its escalation-ladder interface; onStepChange records findings
        // on it.
        ladder = planner
        // The underrun memory of the tiers is not kept across sessions yet: no history.
        playlists = emptyList()
    }

    /** The ladder's player handle (PlayerEventHandler's name for [session]). */
    @JvmField val controller: PlayerController = session

    /** Seconds HLS must carry (first picture, no underrun) before its endpoint goes into the channel's profile. */
    @JvmField val minRate: Double = 60.0

    /** Seconds a new endpoint has for its first picture before the ladder goes back to .ts. */
    @JvmField val maxRate: Double = 15.0

    /** The HLS loops' readings: descents since the endpoint switch, and the player's underruns. */
    val descendHistory: List<Instant> get() = lastDescendAt
    val candidates: List<Instant> get() = underrunTimes

    /** The HLS endpoint's status loop: once HLS has carried for [minRate] seconds, it is remembered (EndpointPersister). */
    suspend fun CoroutineScope.statusLoop() = persistHlsEndpoint(this@QualityLadder, this)

    /** The watch of the switch as a whole: no first picture within [maxRate] seconds goes back to .ts (AvSyncResyncJob). */
    suspend fun CoroutineScope.totalWatchLoop() = checkFirstFrame(this, null)

    /** An endpoint switch ends what a rung task had started. */
    fun clearStepState() {
        // Only the rung task is cancelled; the planner's own state stays.
        rungJob?.cancel()
        rungJob = null
    }

    /** A step that moves the stream counts towards the recent attempts (countRecentAttempts). */
    fun logStep(label: String) {
        // Only the time is kept; the label is not stored.
        recentTimes.add(Instant.now())
    }

    /** The hint of a ladder step's switch, with the way back. */
    fun notifyCallback(step: Success, text: String) = showLadderHint(step, text)

    /** Shows [status] over the picture for [seconds]. */
    fun publishStatus(status: PlaybackStatus, seconds: Double) {
        // Cancels the previous dismissal, so each new status gets its full time: 8.0 seconds means
        // cleared after 8000 ms.
        statusDismissJob?.cancel()
        statusFlow.value = status
        statusDismissJob = scope.launch {
            delay((seconds * 1000).toLong())
            statusFlow.value = null
        }
    }

    /** The HLS endpoint does not carry: back to .ts. */
    fun notifyFallback(trigger: String, value: Double?, text: String) = returnToEndpoint(trigger, value, text, null)

    fun resourceString(id: Int): String = getString(id)

    /**
     * Handles a finding from the direct descent check. While the session is active the planner
     * decides, except for the finding B28, for which only the skip is written. Otherwise, if the
     * decision gate allows, it weighs the nearest lower variant's underrun history against the
     * current tier's, respects the burst limit and then switches, with a hint that offers the way
     * back.
     */
    fun onStepChange(
        triggerDescription: String?,
        triggerValue: Double?,
        event: StreamHealthEvent
    ) {
        val reasonLabel = event.label
        // A recording suppresses any change of tier; the journal notes it.
        if (recording) {
            emitEvent("fallback-suspend", "Stufenwechsel unterdrückt (Mitschnitt läuft) — Auslöser: $triggerDescription", null)
            return
        }
        // One descent (or one refusal) per session; returnToEndpoint also sets the flag.
        if (descendPending || autoSwitchDisabled) return

        val currentItem = session.player.currentChannel ?: return
        val currentKey = currentItem.qualityLabel
        val reasons = currentItem.name

        // While active, only the planner may change the tier; the finding goes to it as a record
        // with the finding's label and trigger.
        val playing = session.isActive
        
        if (playing) {
            emitEvent(
                "quality-descend-skipped",
                "$reasons: direkter Abstieg unterlassen — Leiter zuständig (Block 5 → Regler → Endpunkt → Geschwister → Abstieg); Auslöser: $triggerDescription ($reasonLabel)",
                triggerValue
            )
            if (event != StreamHealthEvent.B28) {
                applySteps(ladder.record("$reasonLabel $triggerDescription", clock2.now()))
                return
            }
        } else {
            // The decision gate of the app decides for the finding at this instant.
            val reasonA = AppUtils.decide(Query(event), clock2.now()).allowed
            if (reasonA) {
                // The nearest lower variant (getNextItems); none means nothing to do.
                val nextItem = session.getNextItems(currentItem).firstOrNull() ?: return
                val nextKey = nextItem.qualityLabel
                
                // True when the target ranks lower; otherwise the texts call it another source of
                // the same tier.
                val nextLabel = Ranks.rankOf(MediaCategory.fromName(nextKey)) < Ranks.rankOf(MediaCategory.fromName(currentKey))
                val label = profileName(currentKey)
                val label2 = profileName(nextKey)
                
                val reasonSwitch = if (nextLabel) {
                    "$label → $label2"
                } else {
                    "$label → $label2 (andere Quelle, gleiche Stufe)"
                }

                // Underrun-Historie der Zielstufe gegen die aktuelle Stufe abwägen (mind. 3 min Beobachtung)
                val targetStats = aggregate(nextKey, playlists)
                val targetSeconds = targetStats.seconds
                
                var reasons2: HistoryVerdict?
                if (targetSeconds < 180.0) {
                    reasons2 = null
                } else {
                    // Underruns per 10 min: 6 underruns over 1200 s give 6 / 1200 × 600 = 3.0.
                    val targetRate = targetStats.underruns / targetSeconds * 600.0
                    val currentStats = aggregate(currentKey, playlists)
                    
                    val currentSeconds = currentStats.seconds
                    // The current tier's rate counts only with 180 s of history as well.
                    val currentRate = if (currentSeconds >= 180.0) currentStats.underruns / currentSeconds * 600.0 else null
                    // Allowed when the target had no underruns, or a lower rate than the current
                    // tier; without current history the rate is compared with 1.0, so a target at
                    // 3.0 against no history is refused, against 4.0 allowed.
                    val allowed = !(targetRate > 0.0) || !(targetRate >= (currentRate ?: 1.0))
                    
                    val chainState = profileName(nextKey)
                    val chainState2 = profileName(currentKey)
                    // Empty when the target's delivery rate is unknown.
                    val countAsString = targetStats.deliveryRate?.let { ", Lieferrate %.2f×".format(Locale.ROOT, it.toDouble()) } ?: ""
                    val sb = StringBuilder(
                        "%s %.1f Underruns/10 min über %.0f min (%d Sitzungen%s)".format(
                            Locale.ROOT, chainState, targetRate, targetSeconds / 60.0, targetStats.sessions, countAsString
                        )
                    )
                    if (currentRate != null) {
                        sb.append(
                            "; %s %.1f/10 min über %.0f min".format(
                                Locale.ROOT,
                                chainState2,
                                currentRate,
                                currentSeconds / 60.0
                            )
                        )
                    } else {
                        sb.append("; $chainState2 ohne belastbare Historie")
                    }
                    reasons2 = HistoryVerdict(sb.toString(), allowed)
                }

                if (reasons2 != null) {
                    if (!reasons2.allowed) {
                        emitEvent(
                            "quality-descend-skipped",
                            "$reasons: $reasonSwitch unterlassen — Auslöser: $triggerDescription; Gedächtnis: ${reasons2.history}",
                            triggerValue
                        )
                        // The refusal counts like a descent: the flag stops further findings of
                        // the session.
                        descendPending = true
                        return
                    }
                }

                // At most three descents in 300 s (underBurstLimit).
                if (!underBurstLimit()) {
                    // Burst-Deckel erreicht
                    return
                }

                // The samples of the variant being left are dropped.
                stopRecording()
                descendPending = true
                // Opens the observation window and adds to the burst count.
                markSwitch("Stufenwechsel")
                
                val reason3 = reasons2?.history ?: "keine Historie zur Zielstufe"
                emitEvent(
                    "quality-descend",
                    "$reasons: $reasonSwitch — Auslöser: $triggerDescription; Gedächtnis: $reason3",
                    triggerValue
                )

                val switchMessage = if (nextLabel) {
                    getString(R.string.quality_descend_lowering_resolution, label2, label, triggerDescription)
                } else {
                    getString(R.string.quality_descend_switching_to, label, triggerDescription)
                }
                
                val switchHeadline = if (nextLabel) {
                    getString(R.string.quality_descend_lower_resolution, label)
                } else {
                    getString(R.string.quality_descend_different_source)
                }

                // The hint's action carries the current variant, the way back to it.
                val switchBackAction = SwitchAction(currentItem)
                showStatus(PlaybackStatus(switchMessage, switchHeadline, switchBackAction), 8.0)
                setEndpointId(label2)
                // Marks the endpoint as changed, which blocks the endpoint fallback for the
                // session.
                endpointSwitched = true
                
                // The switch to the lower variant goes through the controller.
                session.removeFromQueue(nextItem)
            }
        }
    }

    // Toter HLS-Endpunkt: sofort zurück auf .ts
    fun onEndpointDead(code: Int?, log: String) {
        // Acts only on an HLS session with automatic steps.
        if (modeState.value != ModeEnum.HLS || autoSwitchDisabled) return
        val status = if (code != null) "HTTP $code" else "ohne Statuscode"
        emitEvent(
            "endpoint-dead",
            "HLS-Endpunkt tot ($status): $log" +
                " — sofort zurück auf .ts, nicht erst nach zwei Ladefehlern (S76)",
            code?.toDouble()
        )
        // Goes straight back to .ts through returnToEndpoint.
        notifyFallback(
            "HLS-Endpunkt tot, $status (S76)",
            code?.toDouble(),
            getString(R.string.notification_autoswitch_endpoint_dead)
        )
    }

    fun endProviderFallback(reason: String) {
        // Without a running episode nothing is ended or reported.
        val fallback = providerFallback ?: return
        val providerName = fallback.provider.name
        val substitute = fallback.substitute()
        emitEvent(
            "provider-fallback-end",
            "$providerName: Episode zu Ende — $reason" +
                (if (substitute != null) "; Stellvertreter ${substitute.name} gelöst" else ""),
            null
        )
        // Clears the episode, its timer, marks and endpoint map, so the next failure starts a
        // fresh plan.
        providerFallback = null
        providerFallbackJob?.cancel(null)
        providerFallbackJob = null
        providerFallbackSince = null
        providerFallbackWarned = false
        providerFallbackEscalated = false
        endpointById = emptyMap()
        val status = statusFlow.value
        // Only a status of the provider fallback is dismissed; another status stays.
        if (status != null && status.isProviderFallback) {
            dismissStatus()
        }
        session.setSubstitute(null)
    }

    // Notfall-Abstieg, wenn nach dem Hardware-Decoder-Ausfall mehr als Full HD in Software dekodiert wird
    fun onSoftwareDecoding(size: VideoSize?): Boolean {
        // Acts only after a hardware decoder fallback, once per fallback, and with a known size.
        if (hwdecFallbackTime != null && !emergencyDescended && size != null) {
            val height = size.height
            val width = size.width
            if (width.toInt() > 0 && height.toInt() > 0) {
                // The shorter side decides: 3840×2160 gives 2160, above 1080, so it acts;
                // 1920×1080 gives 1080, which does not.
                val shortSide = Math.min(width.toInt(), height.toInt()).toDouble()
                if (shortSide > 1080.0) {
                    // Set before the checks below, so a recording, a manual choice or a missing
                    // target also use up this fallback's one attempt.
                    emergencyDescended = true
                    val currentItem = session.player.currentChannel
                    if (currentItem != null) {
                        val name = currentItem.name
                        val resolution = "$width×$height"
                        val profile = profileName(currentItem.qualityLabel)
                        if (recording) {
                            emitEvent(
                                "fallback-suspend",
                                "Notfall-Abstieg unterdrückt (Mitschnitt läuft) — $name: $resolution in Software",
                                shortSide
                            )
                            return false
                        }
                        if (autoSwitchDisabled) {
                            emitEvent(
                                "emergency-descend-skipped",
                                "$name: $resolution in Software — kein Abstieg, manuelle Stufenwahl (Tacho) geht vor",
                                shortSide
                            )
                            return false
                        }
                        val limit = tierRank(MediaCategory.FULL_HD)
                        // The first family member at or below Full HD; if that is the playing
                        // stream itself, there is no target.
                        val target = session.getFamily(currentItem)
                            .firstOrNull { tierRank(MediaCategory.fromName(it.qualityLabel)) <= limit }
                            ?.takeIf { it.streamId != currentItem.streamId }
                        if (target == null) {
                            emitEvent(
                                "emergency-descend-skipped",
                                "$name: $resolution in Software — kein Abstieg, die Familie hat keine Stufe bis Full HD; Hardware-Heilung bleibt zuständig",
                                shortSide
                            )
                            return false
                        }
                        val targetProfile = profileName(target.qualityLabel)
                        // The decision gate may still hold the emergency descent back.
                        if (!AppUtils.decide(EmergencyTrigger.E, clock2.now()).allowed) {
                            return false
                        }
                        stopRecording()
                        markSwitch("Notfall-Abstieg")
                        reportDescendResult("Notfall-Abstieg")
                        emitEvent(
                            "emergency-descend",
                            "%s: %s (%s) in Software → %s — Hardware-Decoder ausgefallen, Software schafft die Bildrate über %.0fp nicht; Stufe bleibt bis zum nächsten Kanalwechsel".format(
                                Locale.ROOT, name, resolution, profile, targetProfile, 1080.0
                            ),
                            shortSide
                        )
                        showStatus(PlaybackStatus(getString(2131689837, targetProfile, profile), null, null), 8.0)
                        // Marks the endpoint as changed for the session, as after a descent.
                        endpointSwitched = true
                        session.removeFromQueue(target)
                        return true
                    }
                }
            }
        }
        return false
    }

    // Rangfolge der Stufen; unbekannte Stufe liegt zwischen SD und LOW
    private fun tierRank(category: MediaCategory?): Int = when (category) {
        null -> 1
        MediaCategory.UHD -> 5
        MediaCategory.FULL_HD -> 4
        MediaCategory.HD -> 3
        MediaCategory.SD -> 2
        MediaCategory.LOW -> 0
    }

    /** The stand-in channel of a provider fallback (PlayerController.setSubstitute). */
    val substitute = MutableStateFlow<Channel?>(null)

    /** The planner's answer to a finding the direct descent handed it. */
    fun applySteps(events: List<*>) = processEvents(events)

    /** A tier as the descent's texts name it (StatsUtils: its quality's label). */
    fun profileName(label: String?): String = StatsUtils.profileName(label)

    /** The sessions of the tier [key] in [sessions], added up (StatsUtils). */
    fun aggregate(key: String?, sessions: List<PlaylistInfo>): TierStats = StatsUtils.aggregate(key, sessions)

    /** The samples taken on the variant being left end with it. */
    fun stopRecording() {
        // Cleared when a variant is left.
        bitrateSamples.clear()
        rateSamples.clear()
        bufferSamples.clear()
    }

    /** A descent starts its observation window (reportDescendResult) and counts towards the burst limit. */
    fun markSwitch(label: String) {
        // Also counts as a recent attempt; the window starts now.
        logStep(label)
        val now = Instant.now()
        eventLabel = label
        descendStartTime = now
        burstTimes.add(now)
    }

    fun showStatus(status: PlaybackStatus, seconds: Double) = publishStatus(status, seconds)

    /** The tier the session plays now. */
    fun setEndpointId(label: String) {
        qualityLabel = label
    }

    /**
     * Rebuilds the planner's status from the playing channel: whether TS or HLS plays live,
     * whether the way back is open, the first fallback variant whose TS endpoint has not failed,
     * the current variant and a recovery variant. It starts a 1 s loop that calls itself again
     * while the status is enabled.
     */
    fun updateLadderStatus() {
        val player = host.player
        val current = player.currentChannel ?: return
        val label = current.label
        val tsLive = player.isLive() && streamMode.value == StreamMode.TS
        // The way back needs the host's permission and no lock; on TS it also needs no HLS attempt
        // made or pending.
        val canReturn = host.canReturnTo(current) && !ladderDisabled && !endpointLocked &&
            (streamMode.value == StreamMode.HLS || !hlsAttempted && !hlsPending)
        val hlsLive = player.isLive() && streamMode.value == StreamMode.HLS
        val fallback = host.fallbackVariants(current).firstOrNull {
            !failedEndpoints.contains(Endpoint(it, StreamMode.TS))
        }
        val fallbackRef = if (fallback != null) VariantRef(fallback.id, fallback.label ?: "") else null
        // Disabled or locked ladders offer no step-down variants.
        val stepDown: List<StreamVariant> =
            if (!ladderDisabled && !endpointLocked) host.stepDownVariants(current) else emptyList()
        var recovery = stepDown.firstOrNull()
        val cap = retryPolicy.qualityCap()
        val capLevel = if (cap != null) LadderPlanner.parseLevel(cap) else null
        val currentLevel = LadderPlanner.parseLevel(label ?: "")
        // Under a quality cap below the current level, only a variant below the cap qualifies.
        if (capLevel != null && currentLevel != null && capLevel < currentLevel) {
            recovery = stepDown.firstOrNull {
                val level = LadderPlanner.parseLevel(it.label ?: "")
                level != null && level < capLevel
            }
        }
        // Remembers the cap last applied.
        lastQualityCap = cap
        val recoveryRef = if (recovery != null) VariantRef(recovery.id, recovery.label ?: "") else null
        retryPolicy.status = LadderStatus(
            tsLive, canReturn, hlsLive, fallbackRef, VariantRef(current.id, label ?: ""), recoveryRef)
        // Started once, and only while the host's status is enabled.
        if (statusJob == null && host.isStatusEnabled()) {
            statusJob = scope.launch {
                while (isActive) {
                    delay(1_000L)
                    updateLadderStatus()
                }
            }
        }
    }

    /** The player handle, the session's mode and the planner under the names the status refresh reads. */
    val host: AppHost get() = session
    val streamMode: MutableStateFlow<StreamMode> get() = mode
    val retryPolicy: LadderPlanner get() = planner

    /** The endpoints found failing in this session (a sibling's TS endpoint among them is not offered). */
    val failedEndpoints = LinkedHashSet<Endpoint>()

    /** A variant as the planner names it: its channel's name and its quality label. */
    fun VariantRef(id: Long?, label: String): QualityVariant =
        QualityVariant(player.channels.value.firstOrNull { it.id == id }?.name ?: "", label)

    fun emitEvent(kind: String, message: String, value: Double?) {
        // Each event goes to the journal, to the player's event bus and to its recent-event
        // pruning.
        eventSink.log(kind, message, value)
        val entry = Handler2(kind, message, value)
        val app = session.player
        app.eventBus.post(entry)
        app.pruneRecentEvents(entry)
        // Only source switches (REPORTED_REASONS) join endpointHistory.
        if (REPORTED_REASONS.contains(kind)) {
            recordEvent(entry)
        }
    }

    /** The session's source switches (endpoint fallback, dead source, a quality or endpoint picked by hand), in order. */
    fun recordEvent(entry: Handler2) {
        endpointHistory.add(entry)
    }

    fun logEvent(kind: String, message: String, value: Double?) = emitEvent(kind, message, value)

    fun getString(id: Int, vararg args: Any?): String = player.context.getString(id, *args)

    /** The player's underruns (underrunTimes) in the last 60 s. */
    fun underrunsLastMinute(): Int {
        // Counts underruns at or after 60 s ago; an underrun exactly 60 s old still counts.
        val since = Instant.now().minusSeconds(60L)
        return underrunTimes.count { it >= since }
    }

    // Höchstens drei Abstiege innerhalb von 5 min
    fun underBurstLimit(): Boolean {
        // Entries older than 300 s are removed, then three or more remaining block a descent:
        // descents 4 min and 1 min ago allow a third, three within 5 min block a fourth.
        val cutoff = Instant.now().minusSeconds(300L)
        burstTimes.removeAll { it < cutoff }
        return burstTimes.size < 3
    }

    fun checkHealingFindings() {
        val cutoff = Instant.now().minusSeconds(300L)
        healingFindings.removeAll { it < cutoff }
        // Reports only when exactly two findings remain in the window.
        if (healingFindings.size != 2) {
            return
        }
        emitEvent(
            "quality-descend-skipped",
            "${healingFindings.size} Heilungsbefunde in 5 min ohne eigenen Abstieg — sichtbar: Underruns 60 s ${underrunsLastMinute()}",
            healingFindings.size.toDouble()
        )
    }

    /**
     * Also cancels the pending dismissal, so it cannot clear a later status.
     */
    fun dismissStatus() {
        statusDismissJob?.cancel(null)
        statusDismissJob = null
        statusFlow.value = null
    }

    fun reportDescendResult(reason: String?) {
        // Any scheduled report is cancelled; this call writes the report itself.
        descendResultJob?.cancel(null)
        descendResultJob = null
        // Without an open window nothing is written; the window is consumed.
        val start = descendStartTime ?: return
        descendStartTime = null
        val seconds = Duration.between(start, Instant.now()).toMillis() / 1000.0
        // Underruns in den 120 s vor dem Abstieg gegen alle danach
        val windowStart = start.minusMillis(120000L)
        val before = underrunTimes.count { it < start && it >= windowStart }
        val after = underrunTimes.count { it >= start }
        // With a reason and under 120 s the window is not full; otherwise none after means it
        // helped, fewer after than before that it helped partly. Example: 4 before, 1 after, 150 s
        // gives "teilweise geholfen".
        val verdict = if (reason != null && seconds < 120.0) {
            "Fenster nicht voll"
        } else if (after == 0) {
            "geholfen"
        } else if (after < before) {
            "teilweise geholfen"
        } else {
            "nicht geholfen"
        }
        emitEvent(
            "quality-descend-result",
            "%s nach %.0f s: Underruns %.0f s davor %d → danach %d — %s%s".format(
                Locale.ROOT, eventLabel, seconds, 120.0, before, after, verdict,
                if (reason != null) " ($reason)" else ""
            ),
            (after - before).toDouble()
        )
    }

    fun reportSwitchResult(result: String) {
        // Without a pending result nothing is written; the mark is consumed.
        val start = pendingResultSince ?: return
        pendingResultSince = null
        emitEvent(
            "quality-descend-result",
            "%s nach %.0f s: %s (S20)".format(
                Locale.ROOT, pendingResultLabel, secondsBetween(start, clock2.now()), result
            ),
            null
        )
    }

    // HLS läuft seit höchstens 30 s
    fun inHlsGrace(): Boolean {
        if (modeState.value == ModeEnum.HLS && !autoSwitchDisabled) {
            val okTime = hlsOkTime
            if (okTime != null && Duration.between(okTime, Instant.now()).toMillis() <= 30000L) {
                return true
            }
        }
        return false
    }

    /** Meldet übersprungene Qualitätsabstiege höchstens einmal je 60 s. */
    fun reportQualitySkip(value: Double?, message: String) {
        val last = lastFallbackTime
        // A second skip within 60 s is dropped; one after 61 s is written.
        if (last != null && secondsBetween(last, clock2.now()) < 60.0) {
            return
        }
        lastFallbackTime = clock2.now()
        emitEvent("quality-descend-skipped", message, value)
    }

    /**
     * Degraded while either buffering flag is set.
     */
    val isDegraded: Boolean
        get() = buffering || buffering2

    fun countRecentAttempts(): Int {
        // Recent steps in the last 60 s.
        val cutoff = Instant.now().minusSeconds(60L)
        return recentTimes.count { it >= cutoff }
    }

    fun recordBurst() {
        val now = Instant.now()
        diagnosticBus.add(now)
    }

    fun launchRungTask(rung: EventType, block: suspend (EventType) -> Unit) {
        // Only one rung task runs at a time.
        rungJob?.cancel()
        rungJob = scope.launch { block(rung) }
    }

    /**
     * Opens a report job that writes the descent result at once, with the URL as reason.
     */
    fun startDescendTask(descendUrl: String) {
        descendResultJob?.cancel()
        descendStartedAt = Instant.now()
        this.sessionUrl = descendUrl
        descendResultJob = scope.launch {
            sessionUrl?.let { reportDescendResult(it) }
        }
    }

    fun showCountdownHint(seconds: Double, style: HintStyle, label: (Int) -> String) {
        // At least one second, rounded: 3.4 gives 3, 0.2 gives 1.
        val total = maxOf(1, seconds.roundToInt())
        hintJob?.cancel()
        scheduler.value = Hint(label(total), null, null, style)
        hintJob = scope.launch {
            // For 3, the hint shows 3, then 2 and 1 after each second, and clears after the third
            // second.
            for (remaining in total - 1 downTo 0) {
                delay(1_000L)
                scheduler.value = if (remaining > 0) Hint(label(remaining), null, null, style) else null
            }
        }
    }

    fun setHint(hint: Hint, seconds: Double) {
        scheduler.value = hint
        // Shares hintJob with the countdown, so a new hint ends a running countdown and its
        // dismissal.
        hintJob?.cancel()
        hintJob = scope.launch {
            delay((seconds * 1000).toLong())
            scheduler.value = null
        }
    }

    fun showLadderHint(rung: EventType, message: String) {
        // The hint carries the rung as its action, which handleUserAction receives when the user
        // declines.
        setHint(Hint(message, getString(2131689859), LadderStep(rung)), 5.0)
    }

    // moved from .3
    /** The reserve wait's progress over the picture (buffer, target); null while none runs. */
    val ariesUrl: MutableStateFlow<Any?> = MutableStateFlow(null)
    /**
     * Progress over the picture, published through ariesUrl.
     */
    @JvmField val reserveProgress = ReserveProgress(ariesUrl)
    /** The source-moving steps' decisions, for the user's undo (handleUserAction). */
    val timestamps: LinkedHashMap<EventType, RungDecision> get() = staging
    /** The start under way (hlsController): since its load, settled with its first picture. */
    val appContext: TransitionTracker get() = hlsController
    /**
     * Lets clock() read clock.now() in this class.
     */
    private operator fun TimeSource.invoke(): Instant = now()

    fun describeReason(reason: Reason, shortForm: Boolean): String = noticeText(reason, shortForm)


    var bufferSample: BufferSample? = null
    var probeTimerJob: Job? = null
    var probeDeadline: Instant? = null
    var fallbackSession: FallbackSession? = null
    var fallbackTimerJob: Job? = null
    var fallbackDeadline: Instant? = null
    var loadStartedAt: Instant? = null
    var startupReported = false
    var lastProgressAt: Instant? = null
    var lastBufferSample: BufferSample? = null
    var recoveryStartedAt: Instant? = null
    var rebufferStartedAt: Instant? = null
    var channelName: String? = null
    var reserveBuilderJob: Job? = null
    var leadWatchdog: Job? = null
    var modeSwitchedAt: Instant? = null
    var reserveMinTimer: Job? = null
    var leadStartedAt: Instant? = null
    var watchdogJob: Job? = null
    var leadReachedAt: Instant? = null
    var playStartedAt: Instant? = null
    var sessionPaused = false
    var qualityLocked = false
    var leadReached = false
    var sessionClosed = false
    var recentSwitches: ArrayList<Any> = ArrayList()
    var recentSwitchTimes: ArrayList<Any> = ArrayList()
    var stallTimes: ArrayList<Any> = ArrayList()
    var rebufferTimes: ArrayList<Any> = ArrayList()
    var trackInfo: TrackInfo? = null
    var variantHistory: ArrayList<Any> = ArrayList()
    @JvmField var reserveState: ReservePhase = ReserveIdle
    var reserveBuilderPhase: ReservePhase
        get() = reserveState
        set(value) { reserveState = value }
    var leadSamples: ArrayList<Any> = ArrayList()

    fun finishReserveWait(x: ReserveWait, d: Double, timedOut: Boolean) {
        // The wait ends: back to idle, the progress removed, the minimum timer cancelled.
        reserveBuilderPhase = ReserveIdle
        ariesUrl.value = null
        reserveMinTimer?.cancel()
        reserveMinTimer = null
        // Outside a tune startup the player's autoplay hold is released.
        if (!host.player.tuneStartup) { host.setAutoPlay(false) }
        val realElapsed = Duration.between(x.startedAt, clock()).toMillis() / 1000.0

        // 1) Reserve outcome.
        val target = x.selectedSeconds
        // A selected reserve of 0 writes no wait entry.
        if (target > 0)
            emitEvent("vorrat-wait", "Vorrat %d s gewählt (Ziel %.0f s): %.1f s erreicht nach %.1f s%s".format(
                target, x.targetSeconds, d, realElapsed,
                if (timedOut) " — Höchstwartezeit erreicht, Start trotzdem" else ""), d)

        // 2) Lead to the live edge.
        val leadTarget = x.leadSeconds
        // A wait that timed out with a lead target writes its lead entry and stops here.
        if (timedOut) {
            if (leadTarget != null) {
                emitEvent("lead-start", "Vorlauf nach %.0f s nicht erreicht (%.1f s von %.0f s) — Start trotzdem".format(
                    x.leadWaitSeconds, d, x.targetSeconds), d)
                return
            }
        } else if (leadTarget != null) {
            // Otherwise a lead target sets leadReached after its seconds.
            val leadSeconds: Double = leadTarget
            leadWatchdog?.cancel()
            leadWatchdog = scope.launch {
                delay((leadSeconds * 1000).toLong())
                leadReached = true
            }
        }
    }

    /**
     * A start on mpv (PlaybackManager.startPlayback) with the reserve the user chose (Einstellungen → Vorrat, one of
     * RESERVE_SECONDS; 0 for a film): an earlier wait ends as a new load, and a live channel's picture is held until
     * [seconds] are buffered ahead, at most [seconds] + 10 s; PlayerEventHandler case 4's reserve step ends the wait.
     */
    fun startReserveWait(seconds: Int) {
        // Read before resetLoadState, which sets the phase back to idle.
        val held = reserveState is ReserveWait
        resetLoadState()
        if (seconds > 0 && !host.player.tuneStartup) {
            // A reserve of 30 gives a wait with target 30.0 and at most 40.0 s, starting now.
            reserveState = ReserveWait(seconds, seconds.toDouble(), clock(), seconds + 10.0, null, 0.0)
            // Autoplay held until the reserve is buffered.
            host.setAutoPlay(true)
        } else if (held) host.setAutoPlay(false)
    }

    /** What follows a reserve built at a lower speed (Buffering); nothing enters that phase and its next step is in no file. */
    fun scheduleReserve(seconds: Double) {}

    /**
     * Ends every load-related job and mark, so a new load starts clean.
     */
    fun resetLoadState() {
        reserveBuilderJob?.cancel()
        reserveBuilderJob = null
        leadWatchdog?.cancel()
        leadWatchdog = null
        loadStartedAt = null
        startupReported = false
        stallTimes = ArrayList()
        rebufferTimes = ArrayList()
        leadSamples = ArrayList()
        stallStartedAt = null
        recoveryStartedAt = null
        rebufferStartedAt = null
        bufferSample = null
        leadStartedAt = null
        leadReachedAt = null
        playStartedAt = null
        leadReached = false
        reserveMinTimer?.cancel()
        reserveMinTimer = null
        val wait = reserveBuilderPhase as? ReserveWait
        // An unfinished wait is written to the journal as aborted by the new load.
        if (wait != null) {
            reportReserveWait(wait, "neuer Ladevorgang")
        }
        // The progress is cleared only when a phase was running.
        if (reserveBuilderPhase != ReserveIdle) {
            reserveBuilderPhase = ReserveIdle
            ariesUrl.value = null
        }
    }

    fun handleUserAction(ev: UserAction) {
        // Any running probe hint ends with the user's action.
        cancelProbe()
        when (ev) {
            is NoStatus -> {
                // The user's way back to .ts locks the endpoint for the session; the null profile
                // removes the stored HLS entry.
                endpointLocked = true
                streamMode.value = StreamMode.TS
                emitEvent("endpoint-manual", "Zurück auf .ts auf Nutzerwunsch — Automatik für diese Sitzung aus", null)
                reportSourceError(null)
                // Set before the restart, like the ladder's own switches.
                emergencyDescended = true
                host.restartPlayback()
            }
            is QualityRequest -> {
                // A manual quality keeps that variant.
                qualityLocked = true
                emitEvent("quality-manual", "Zurück zur höheren Stufe auf Nutzerwunsch", null)
                host.removeFromQueue(ev.variant)
            }
            is LadderStep -> {
                val rung = ev.rung
                // The rung is skipped for this channel for the session.
                emitEvent("ladder-declined", "${rung.title}: Knopf «Zurück» — Stufe für diesen Kanal in dieser Sitzung ausgelassen", rung.level.toDouble())
                clock()
                val s = retryPolicy
                s.declinedRungs.add(rung)
                s.rungOutcomes[rung] = UserRejected()
                // Declining a descent also stops further descents.
                if (rung == EventType.DESCEND) {
                    s.descendAllowed = false
                }
                val outcomes = mutableListOf<PlanEvent>(OutcomeRecorded(rung, UserRejected(), 0.0))
                // A pending attempt on this rung is dropped.
                if (s.pendingAttempt?.rung == rung) { s.pendingAttempt = null; s.nextAttemptAt = null; s.attemptIndex = 0 }
                // The planner returns to idle only if the declined rung is the one running.
                when (val ph = s.state) {
                    is Pending -> if (ph.rung == rung) { s.state = LadderIdle; s.phaseDetail = null; s.onPhaseReset() }
                    is Settling -> if (ph.rung == rung) s.state = LadderIdle
                    is Switching -> if (ph.attempt.rung == rung) s.state = LadderIdle
                    LadderIdle -> {}
                }
                outcomes += Notice("Nutzer-Widerspruch: ${rung.shortName} für diesen Kanal ausgelassen")
                // The declined outcome and the notice pass through processEvents like planner
                // events.
                processEvents(outcomes)
                // The staging of the rung is consumed, so the undo runs only once.
                when (val dec = timestamps.remove(rung)) {
                    is ModeDecision -> if (streamMode.value != dec.mode) {
                        modeSwitchedAt = null
                        recentSwitches = ArrayList()
                        recentSwitchTimes = ArrayList()
                        streamMode.value = dec.mode
                        emergencyDescended = true
                        host.restartPlayback()
                    }
                    is SourceDecision -> {
                        // Undoing a descent closes its observation window.
                        if (rung == EventType.DESCEND) reportDescendResult("Leiter: Nutzer-Widerspruch")
                        // Switching back only when the previous variant is not already playing.
                        if (dec.variant != host.player.currentChannel) {
                            emergencyDescended = true
                            host.removeFromQueue(dec.variant)
                        }
                    }
                    null -> {}
                }
            }
            is ResumeRequest -> {
                qualityLocked = true
                emitEvent("quality-manual", "Stufe nach dem Rückweg der Leiter auf Nutzerwunsch — Automatik für diese Sitzung aus", null)
                host.removeFromQueue(ev.variant)
            }
            is AcceptFallback -> {
                val session = fallbackSession
                // Only an offered fallback can be accepted; then its timer is rescheduled.
                if (session != null && session.state is FallbackOffered) {
                    val now = clock()
                    val offered = session.state as? FallbackOffered
                    val events: List<Any> = if (offered == null) {
                        emptyList()
                    } else {
                        session.state = FallbackAccepted(offered.target, now)
                        listOf(FallbackConfirmed)
                    }
                    applyFallbackEvents(events)
                    scheduleFallbackTimer()
                }
            }
        }
    }

    fun scheduleFallbackTimer() {
        val session = fallbackSession
        // A running or accepted fallback has a 15 s deadline from its start.
        val deadline: Instant? = if (session != null) {
            when (val state = session.state) {
                is FallbackRunning -> addSeconds(15.0, state.since)
                is FallbackAccepted -> addSeconds(15.0, state.since)
                is FallbackOffered, FallbackIdle, FallbackDone -> null
            }
        } else {
            null
        }
        val tracker = appContext
        val started = tracker.startedAt
        // The earliest of the fallback deadline and the transition timeout wins.
        val next = listOfNotNull(
            deadline, if (started == null || tracker.settled) null else addSeconds(30.0, started)).minOrNull()
        if (next == null) {
            fallbackTimerJob?.cancel()
            fallbackTimerJob = null
            fallbackDeadline = null
            return
        }
        // Same deadline with a job running: nothing to do.
        if (next == fallbackDeadline && fallbackTimerJob != null) {
            return
        }
        fallbackDeadline = next
        fallbackTimerJob?.cancel()
        // At least 250 ms, plus 50 ms: a deadline 2 s away waits 2050 ms, one already past 250 ms.
        val delayMs = maxOf(250L, Duration.between(clock(), next).toMillis() + 50L)
        fallbackTimerJob = scope.launch {
            delay(delayMs)
            fallbackTimerJob = null
            // On firing, the timer schedules itself again from the new state.
            scheduleFallbackTimer()
        }
    }

    fun scheduleProbeTimer() {
        val running = probe?.takeIf { it.isRunning() }
        val deadline: Instant? = if (running != null) {
            // A waiting probe gets 5 s before its first result and 10 s after one; a scheduled
            // probe waits until its time.
            when (val state = running.state) {
                is ProbeWaiting -> addSeconds(if (running.lastResult == null) 5.0 else 10.0, state.since)
                is ProbeScheduled -> state.at
                else -> null
            }
        } else {
            null
        }
        if (deadline == null) {
            probeTimerJob?.cancel()
            probeTimerJob = null
            probeDeadline = null
            return
        }
        if (deadline == probeDeadline && probeTimerJob != null) {
            return
        }
        probeDeadline = deadline
        probeTimerJob?.cancel()
        val delayMs = maxOf(250L, Duration.between(clock(), deadline).toMillis() + 50L)
        probeTimerJob = scope.launch {
            delay(delayMs)
            probeTimerJob = null
            scheduleProbeTimer()
        }
    }

    /**
     * Ends any reserve phase; an idle phase stays as it is.
     */
    fun abortReserve(reason: String) {
        when (val phase = reserveBuilderPhase) {
            is ReserveBuilding -> {
                reserveBuilderPhase = ReserveIdle
                // A reserve being built at another speed returns to normal speed.
                host.setSpeed(1.0)
                emitEvent("reserve-build", "Abbruch nach %.0f s (%s) — Startpuffer %.1f s".format(
                    Duration.between(phase.startedAt, Instant.now()).toMillis() / 1000.0, reason, phase.bufferSeconds), null)
            }
            is ReserveWait -> {
                reserveBuilderPhase = ReserveIdle
                ariesUrl.value = null
                reserveMinTimer?.cancel()
                reserveMinTimer = null
                // A wait releases the autoplay hold and is written as aborted.
                host.setAutoPlay(false)
                reportReserveWait(phase, reason)
            }
            ReserveIdle -> {}
        }
    }

    fun showFallbackHint(source: FallbackSource, reason: Reason, failedOver: Boolean) {
        val name = source.name
        val session = fallbackSession
        // Without a fallback session there is no hint.
        if (session != null) {
            val currentName = session.source.name
            val text = if (failedOver) {
                getString(2131689848, currentName, describeReason(reason, true), name)
            } else {
                getString(2131689843, name, currentName, describeReason(reason, false))
            }
            // The hint stays 20 s; its action is AcceptFallback, which handleUserAction takes.
            setHint(Hint(text, getString(2131689844, currentName), AcceptFallback), 20.0)
        }
    }

    // moved from .2
    /** The B36 chain (the failover's probe of the family's sources), its dead source and the routes found failing. */
    var currentChain: StallDetector?
        get() = probe
        set(value) { probe = value }
    val exhausted: LinkedHashSet<String> get() = deadSources
    val routeTracker: RouteTracker get() = RouteTracker(failedEndpoints)
    /** The hint over the picture (its status: source gone, relay listening, the ladder's report). */
    val statusState: MutableStateFlow<Hint?> get() = scheduler
    val headAt: LadderPlanner get() = planner
    val sessionClock = SessionClock(clock2)
    /** Per-session scratch of the ladder's steps, cleared with the planner. */
    val cache = LinkedHashMap<String, Any?>()

    /** A new session ends what the steps had started (a rung task). */
    fun clearPendingSteps() = clearStepState()

    /** A new channel starts its counts afresh: stalls, errors, the recent endpoint steps. */
    fun resetSessionCounters() {
        // A new channel starts its counts afresh.
        stallCount = 0
        stallHistory = ArrayList()
        errorTimes = ArrayList()
        recentTimes = ArrayList()
    }

    /**
     * A channel starts playing (PlaybackManager.playChannel): the ladder's session start
     * (onSessionStart), and for a new channel (not one of the ladder's own switches) restartSession,
     * whose stored endpoint profile may put it straight onto HLS. Returns the channel on the endpoint
     * the ladder's mode names.
     */
    suspend fun startSession(channel: Channel): Channel {
        // Read before onSessionStart clears endpointChanging.
        val fresh = !endpointChanging
        onSessionStart(channel)
        // The ladder's own switch keeps its URL.
        if (!fresh) return channel
        restartSession(channel)
        val url = channel.streamUrl ?: return channel
        // When mode and URL agree, the channel plays as it is.
        if (MpvPlayer.isHlsUrl(url) == (modeState.value == StreamMode.HLS)) return channel
        // Otherwise the other endpoint is played: a .ts URL under an HLS mode becomes its .m3u8
        // copy; without an alternate, the channel stays as it is.
        return channel.copy(streamUrl = alternateEndpoint(channel) ?: return channel)
    }

    var endpointJob: Job? = null
    var endpoint: CityEntry? = null
    var deadSource: DeadSource? = null
    var backoffJob: Job? = null
    var backoffStart: Instant? = null
    var activeRoute: ProgressState? = null
    var overrideActive = false
    var reconnectCount = 0
    var lastSample: Sample? = null
    var stallAnchor: Instant? = null
    var storedProfile: StoredProfile? = null
    /** The channel went back from .m3u8 in this session (endpoint-return): no endpoint fallback until a new channel. */
    var blocked = false
    var hlsLockPending = false
    var probeSuppressed = false
    var continuingSession = false
    var fallbackArmed = false
    var endpointMap: LinkedHashMap<String, Any?> = LinkedHashMap()
    var pendingSamples: ArrayList<Sample> = ArrayList()
    var stallEvents: ArrayList<Instant> = ArrayList()
    var sourceList: List<CityEntry> = emptyList()
    var history: ArrayList<Any> = ArrayList()

    suspend fun restartSession(x: CityEntry) {
        val player = session.player
        val wasDescended = emergencyDescended
        // A continuing session keeps the ladder's plan below.
        continuingSession = wasDescended || paused || endpointChanging
        // After a ladder restart only its pending steps end.
        if (wasDescended) {
            emergencyDescended = false
            clearPendingSteps()
            return
        }

        clearPendingSteps()
        // A paused session keeps its failover chain.
        if (paused) paused = false
        else {
            val k = currentChain
            val source = deadSource
            // A failover cut off in backoff is written as aborted.
            if (k != null && k.isBuffering() && source != null) {
                val msg = (k.phase as? BackoffSource)?.step
                emitEvent(
                    "source-switch-result",
                    "${source.channelName}: Ausweichweg nach Quelle tot (B36) abgebrochen — Kanalwechsel${
                        if (msg != null) " während ${msg.label}" else " im Backoff"
                    }", null
                )
                // Only the source-unavailable hint is ended.
                if (statusState.value?.sourceStatus == SourceStatus.SOURCE_UNAVAILABLE) {
                    cancelProbe()
                }
            }
            // The failover's chain, dead source, routes and exhausted sources end.
            backoffJob?.cancel(); backoffJob = null; backoffStart = null; currentChain = null
            endpointMap = LinkedHashMap(); deadSource = null
            routeTracker.reset()
            exhausted.clear()
            activeRoute = null
        }
        val endpointSwitchedLocal: Boolean
        // The ladder's own switch keeps the session's counters.
        if (endpointChanging) {
            endpointChanging = false
            endpointSwitchedLocal = true
        } else {
            statusFlow.value = null
            sessionClock.reset()
            endpointSwitched = false
            // A running provider fallback episode ends with the new session.
            if (sessionHandle != null) endProviderFallback("neue Sitzung (${x.name})")
            resetSessionCounters()
            endpointSwitchedLocal = false
        }
        // A new session, or the ladder's own switch, reports and resets the plan.
        if (!continuingSession || endpointSwitchedLocal) {
            endpointJob?.cancel(); endpointJob = null
            val va = headAt
            val phase = va.phase
            val o = va.returnTarget
            val p0 = va.nextCheckAt
            val ia = if (o != null && p0 != null) ResumeInfo(o, p0, va.returnNote) else null
            // Only a plan in progress (pending, switching, an attempt or a return) is reported as
            // ended.
            if (phase is Pending || phase is Switching || va.currentAttempt() != null || ia != null) {
                reportLadderEvent(Notice("Sitzung beendet (Kanalwechsel)"))
            }
            va.reset(); cache.clear(); endpoint = null
            val ladderMode = player.readLadderMode()
            va.ladderMode = ladderMode
            if (session.isDiagnosticsEnabled()) {
                // The ladder mode is described in the journal when diagnostics are on.
                val text = when (ladderMode.ordinal) {
                    0 -> "sanft — Marke 1 (Erneuerung) und Marke 2 (Endpunkt, Geschwister, Abstieg nach Rechnung) nur Beobachtung; Eingriff erst bei leerem Vorrat (Marke 3): reload-weich → reload-hart → abstieg (ohne Ratenbeweis, kein automatischer Rückweg) → meldung; sofort bleiben S08 Schwarz, B36 Quelle tot, S77 Server-EOF, S76 toter HLS-Endpunkt; kein Endpunkt-Fallback aus B21, B33 nur Beobachtung; Regler, Ring, Reserve, Neuanschluss (B2) und Splice laufen"

                    1 -> "voll — alle drei Marken handeln: Marke 1 Erneuerung (Block 5, S79-Tor), Marke 2 Endpunkt → Geschwister → Abstieg nach Rechnung (S20a), Marke 3 reload-weich → reload-hart → abstieg → meldung; Endpunkt-Fallback aus B21 erlaubt"

                    else -> throw NoWhenBranchMatchedException()
                }
                emitEvent("ladder-mode", text, null)
            }
        }
        // The mode follows the URL again; a pick or profile may change it below.
        mode.value = if (MpvPlayer.isHlsUrl(x.streamUrl ?: "")) StreamMode.HLS else StreamMode.TS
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
        // A lock asked for earlier takes effect from this session.
        hlsLocked = hlsLockPending
        hlsLockPending = false
        reconnectCount = 0
        lastSample = null
        pendingSamples = ArrayList()
        stallEvents = ArrayList()
        stallAnchor = null
        // Any open windows close with the session's end as reason.
        reportDescendResult("Sitzungsende")
        reportSwitchOutcome("Sitzungsende")
        lastFallbackTime = null
        sourceList = emptyList()
        storedProfile = null
        // A sticky hint stays; on an endpoint switch, a hint that survives the change stays too.
        if (statusState.value?.sticky != true) {
            if (endpointSwitchedLocal) {
                if (statusState.value?.survivesEndpointChange != true) cancelProbe()
            } else cancelProbe()
        }
        val localChannel = x.channelId
        channelId = localChannel
        val localSource = x.sourceName
        sourceName = localSource
        // Without a channel id nothing is loaded.
        localChannel ?: return

        // A failing load gives no profile.
        val profile = runCatching {
            withContext(Dispatchers.IO) { player.loadProfile(localChannel, localSource) }
        }.getOrNull()
        storedProfile = profile
        // A failing load gives no sources.
        sourceList = runCatching {
            withContext(Dispatchers.IO) { player.loadSources(localChannel, x.sourceName) }
        }.getOrDefault(emptyList())

        // A transport picked in the channel's diagnostics puts the new session on its endpoint, over the URL and the
        // stored profile. The automatic steps stay: a picked HLS gets the switch's first-picture watch and, like a
        // dead HLS endpoint (S76), goes back to .ts for this session only; the pick stays for the next start.
        val pick = player.streamModes.modeFor(x.providerId, localChannel)
        // A pick applies only to a channel with HLS, and not on an endpoint switch.
        if (pick != TransportPick.AUTO && session.supportsHls(x) && !endpointSwitchedLocal) {
            mode.value = if (pick == TransportPick.HLS) StreamMode.HLS else StreamMode.TS
            // A picked HLS gets the first-picture watch.
            if (pick == TransportPick.HLS) { fallbackJob3 = scope.launch { totalWatchLoop() } }
            return
        }
        // A stored HLS profile puts the new session straight onto HLS
        if (profile?.format == "hls" && session.supportsHls(x) && !hlsLocked && !endpointSwitchedLocal) {
            mode.value = StreamMode.HLS
            emergencyActive = true
            hlsOkTime = Instant.now()
            fallbackJob?.cancel(); fallbackJob = scope.launch { statusLoop() }
        }
        // A stored TS profile is cleared.
        if (profile?.format == "ts") {
            reportSourceError(null)
        }
    }

    /** A reserve wait ended before its target (a new load, an abort). */
    fun reportReserveWait(wait: ReserveWait, reason: String) = logReserveAborted(wait, reason)

    fun logReserveAborted(request: ReserveRequest, reason: String) {
        // A reserve of 0 writes nothing.
        if (request.seconds <= 0) {
            return
        }
        val length = player.mpv.bufferAhead()
        // Unknown buffer counts as 0.
        val bufferedSeconds = if (length != null) length.inWholeMilliseconds / 1000.0 else 0.0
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

    /** Übersetzt ein Leiter-Ereignis in einen Protokolleintrag. */
    fun reportLadderEvent(event: PlanEvent) {
        val now = clock2.now()
        val entry: Handler2
        if (event is ProbeRecord) {
            val secondsToEmpty = event.secondsToEmpty
            // Unknown time to empty is written as "trägt".
            val emptyText = if (secondsToEmpty != null) Formatter2.format(secondsToEmpty, 0) + " s" else "trägt"
            val text = event.label + " | Vorrat " + VideoQualityUtils.formatBuffer(event.bufferSeconds) +
                ", Rate " + VideoQualityUtils.formatRate(event.rate) + ", leer in " + emptyText
            entry = Handler2("ladder-start", now, text, secondsToEmpty)
        } else if (event is StepPlanned) {
            val rung = event.rung
            val text = rung.name + " betreten | " + event.reason + " | Prüfung " +
                wholeSeconds(event.checkSeconds) + " s"
            entry = Handler2("ladder-step", now, text, rung.level.toDouble())
        } else if (event is StepFlagged) {
            val rung = event.rung
            val text = rung.name + " betreten (Mechanismus) | " + event.reason + " | Prüfung " +
                wholeSeconds(event.checkSeconds) + " s"
            entry = Handler2("ladder-step", now, text, rung.level.toDouble())
        } else if (event is StepSkipped) {
            val rung = event.rung
            val text = rung.name + " übersprungen | " + event.reason
            entry = Handler2("ladder-step", now, text, rung.level.toDouble())
        } else if (event is StepRecord) {
            val outcome = event.outcome
            val rung = event.rung
            val verb = outcome.verb()
            val afterText = Formatter2.format(event.afterSeconds, 1)
            val detail = outcome.detail()
            val text = rung.name + " " + verb + " nach " + afterText + " s | " + detail
            entry = Handler2("ladder-step", now, text, rung.level.toDouble())
        } else if (event is DescendReverted) {
            entry = Handler2("quality-descend-reverted", now, "Leiter: " + event.detail, null)
        } else if (event is UnderrunNote) {
            val rung = event.rung
            val text = (if (rung != null) rung.name + " | " else "") + event.reason
            val level = if (rung != null) rung.level.toDouble() else null
            entry = Handler2("ladder-exhausted", now, text, level)
        } else if (event is SessionEvent) {
            entry = Handler2("ladder-done", now, event.message, null)
        } else if (event is AttemptPlanned) {
            val delay = event.delaySeconds
            // The delay is truncated: 12.7 s is written as 12.
            val text = "geplant " + event.target.label + " in " + delay.toInt() + " s (Versuch " + event.attempt + ")"
            entry = Handler2("ladder-return", now, text, delay)
        } else if (event is AttemptBlocked) {
            val text = "kein Versuch " + event.target.label + " | " + event.reason
            entry = Handler2("ladder-return", now, text, null)
        } else if (event is AttemptWait) {
            val duration = event.durationSeconds
            val targetLabel = event.target.label
            val durationText = Formatter2.format(duration, 0)
            val bufferText = Formatter2.format(event.bufferSeconds, 1)
            val text = "Versuch " + targetLabel + " | Quellenwechsel mit Staging, Versuchsdauer " + durationText +
                " s, Vorrat " + bufferText + " s"
            entry = Handler2("ladder-return", now, text, duration)
        } else if (event is HardSwitchWait) {
            val buffer = event.bufferSeconds
            val targetLabel = event.target.label
            val bufferText = Formatter2.format(buffer, 1)
            // The limit is written as 20.
            val limitText = Formatter2.format(20.0, 0)
            val text = "harter Wechsel " + targetLabel + " | Vorrat " + bufferText + " s > " + limitText +
                " s, kein Staging auf HLS — einmal in dieser Sitzung"
            entry = Handler2("ladder-return", now, text, buffer)
        } else if (event is AttemptDone) {
            val text = event.result.text + " " + event.target.label + " | " + event.detail
            entry = Handler2("ladder-return", now, text, null)
        } else if (event is RetryPending) {
            val text = "meldung Backoff vorbei — Versuch " + event.attempt
            entry = Handler2("ladder-step", now, text, 8.0)
        } else {
            // Any other event throws.
            if (event !is Info) {
                throw NoWhenBranchMatchedException()
            }
            entry = Handler2("ladder-watch", now, event.message, null)
        }
        val message = entry.message
        val value = entry.value
        emitEvent(entry.kind, message, value)
    }

    fun noticeText(reason: FallbackReason, shortForm: Boolean): String = when (reason) {
        is NamedReason -> getString(if (shortForm) 2131689853 else 2131689849, reason.label)
        is GenericReason -> getString(if (shortForm) 2131689852 else 2131689846)
    }

    // provider fallback (moved from .6)
    val fallbackGuard: FallbackGuard

    @JvmField var sessionHandle: FallbackState? = null

    /**
     * Reagiert auf den Ausfall der laufenden Quelle. Läuft schon ein Ausweichplan, wird
     * dessen Phase fortgeschaltet; sonst wird derselbe Sender in anderen Listen gesucht
     * und ein neuer Plan angelegt.
     */
    fun planFallback(failure: FallbackPlan) {
        val app = session.player
        val now = clock2.now()
        // With an episode running, its phase moves on; otherwise a new plan is formed.
        val state = sessionHandle
        var events: List<Any?> = emptyList()
        val guard = fallbackGuard
        var failedProviderId: String? = null
        if (state != null) {
            val origin = state.origin
            val phase = state.phase
            if (phase is HelpedState || phase is BackOnOrigin) {
                if (phase is BackOnOrigin) {
                    failedProviderId = origin.providerId
                } else {
                    val endpoint = state.currentEndpoint()
                    if (endpoint != null) {
                        failedProviderId = endpoint.providerId
                    }
                }
                if (failedProviderId != null) {
                    guard.noteFailure(failedProviderId, failure, now)
                }
                val currentPhase = state.phase
                if (currentPhase is HelpedState) {
                    val endpoint = currentPhase.endpoint
                    val elapsed = elapsedSeconds(now, currentPhase.startedAt)
                    // A failed trial becomes an event with its time, followed by what is due.
                    events = listOf<Any?>(ProbeFailed(endpoint, elapsed, failure)) + state.eventsAt(now)
                } else if (currentPhase is BackOnOrigin) {
                    val endpoint = currentPhase.endpoint
                    state.phase = OnSubstitute(endpoint)
                    events = listOf<Any?>(SwitchToSubstitute(failure, endpoint))
                } else if (currentPhase != NoneFallback && currentPhase !is OnSubstitute && currentPhase != Exhausted) {
                    throw NoWhenBranchMatchedException()
                }
                // The events run and the timer is set again.
                applyFallbackEvents(events)
                refreshState()
                return
            }
            if (phase is OnSubstitute) {
                val endpoint = state.currentEndpoint()
                if (endpoint != null) {
                    guard.noteFailure(endpoint.providerId, failure, now)
                    val channelName = endpoint.channelName
                    val providerName = endpoint.providerName
                    val failureText = failure.describe()
                    val originName = origin.providerName
                    emitEvent("provider-fallback-lost",
                        "$channelName ($providerName): Stellvertreter $failureText" +
                            " — kein weiteres Ausweichen (Schutz je Sender), Empfänger klopft an; «Zurück zu ‹" +
                            originName + "›» bleibt (S85)", null)
                    return
                }
            }
        } else {
            val channel = app.currentChannel
            if (channel != null) {
                val providerId = channel.providerId
                val channelName = channel.name
                if (providerId != null) {
                    guard.noteFailure(providerId, failure, now)
                    val history = guard.planHistory
                    val providerName = app.resolveAlias(providerId)
                    val origin = FallbackOrigin(providerId, providerName, channelName)
                    val label = "$channelName ($providerName)"
                    // A recording declines any fallback.
                    if (recordingActive) {
                        emitEvent("provider-fallback-declined",
                            "$label: ${failure.describe()} — Mitschnitt läuft (§2.1), kein Ausweichen (S85)", null)
                        return
                    }
                    // The history is keyed by provider and source.
                    val historyKey = "$providerId|${channel.sourceKey}"
                    val health = app.providerHealth

                    // Liste -> Position in der Listenreihenfolge
                    val listRank = app.providerOrder.withIndex().associate { it.value to it.index }
                    val candidates: List<FallbackCandidate>
                    // With fewer than two lists there are no candidates.
                    if (listRank.size < 2) {
                        candidates = emptyList()
                    } else {
                        val category = MediaCategory.fromCode(channel.category)
                        // The category's ordinal plus one selects its rank: ordinal 0 gives 5,
                        // ordinal 4 gives 0, unknown gives 1.
                        val categoryCase = if (category == null) -1 else category.ordinal + 1
                        val rank: Int = if (categoryCase != -1) {
                            when (categoryCase) {
                                1 -> 5
                                2 -> 4
                                3 -> 3
                                4 -> 2
                                5 -> 0
                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else {
                            1
                        }

                        // Derselbe Sender in anderen bekannten Listen, ohne gesperrte oder defekte Quellen
                        val matches = ArrayList<Channel>()
                        for (other in app.channels.value) {
                            val otherProviderId = other.providerId
                            // The same channel in other known lists, excluding blocked keys and
                            // broken providers.
                            if (otherProviderId != null && otherProviderId != providerId &&
                                listRank.containsKey(otherProviderId) && other.identityKey() == channel.identityKey()
                            ) {
                                val blockKey = ProviderHealth.blockKey(other)
                                if (blockKey == null || blockKey !in health.blockedKeys.value) {
                                    val brokenKey = other.providerId
                                    if ((if (brokenKey != null) health.brokenProviders.value[brokenKey] else null) == null) {
                                        matches.add(other)
                                    }
                                }
                            }
                        }
                        val rankKey = RankKey(rank)
                        val rankComparator = RankComparator(rankKey, listRank, 0)
                        val sorted = matches.sortedWith(DelegatingComparator(1, rankComparator))
                        candidates = sorted.map { match ->
                            val rankLabel = AppContainer.rankDistance(rank, match).label as String
                            Candidate(match, rankLabel)
                        }
                    }
                    // Candidates whose provider is blocked are dropped.
                    val fresh = candidates.filter { candidate ->
                        guard.findBlock(candidate.channel.providerId ?: "", now) == null
                    }

                    // Je Sender ein Ausweichen je 600 s; ein bewährter Stellvertreter wird wiederverwendet
                    val previous = history[historyKey]
                    val decision: FallbackDecision = if (previous != null) {
                        // One fallback per channel each 600 s: a plan 300 s ago leaves 300 s.
                        val guardedUntil = addSeconds(600.0, previous.plannedAt)
                        if (now.isBefore(guardedUntil)) {
                            val substituteId = previous.provenSubstitute
                            if (substituteId != null && guard.findBlock(substituteId, now) == null) {
                                ReuseSubstitute(substituteId)
                            } else {
                                Guarded(guardedUntil)
                            }
                        } else {
                            FreshPlan
                        }
                    } else {
                        FreshPlan
                    }
                    if (decision is Guarded) {
                        val wait = secondsBetween(now, decision.until)
                        emitEvent("provider-fallback-guarded",
                            String.format(Locale.ROOT,
                                "%s: %s — schon ausgewichen, Schutz ein Ausweichen je Sender je %.0f min, frei in %.0f s (S85)",
                                label, failure.describe(), 10.0, wait), wait)
                        return
                    }
                    val chosen: List<FallbackCandidate>
                    if (decision is ReuseSubstitute) {
                        chosen = fresh.filter { it.channel.providerId == decision.providerId }
                        val failureText = failure.describe()
                        emitEvent("provider-fallback-plan",
                            "$label: $failureText — bewährter Stellvertreter ${app.resolveAlias(decision.providerId)}" +
                                " wird wiederverwendet (S85)", null)
                    } else {
                        if (decision != FreshPlan) {
                            throw NoWhenBranchMatchedException()
                        }
                        // A fresh plan records its start.
                        history[historyKey] = ProviderLink(now)
                        if (fresh.isNotEmpty()) {
                            val failureText = failure.describe()
                            val names = fresh.joinToString(", ") { session.player.resolveAlias(it.channel.providerId ?: "") }
                            val suffix = String.format(Locale.ROOT, "; je Liste %.0f s bis zum ersten Bild (S85)", 15.0)
                            emitEvent("provider-fallback-plan",
                                "$label: $failureText — derselbe Sender in anderen Listen: $names$suffix",
                                fresh.size.toDouble())
                        }
                        chosen = fresh
                    }
                    // The endpoints' channels by id.
                    endpointById = chosen.associate { it.channel.id to it.channel }
                    val endpoints = chosen.map { candidate ->
                        val endpointProviderId = candidate.channel.providerId ?: ""
                        val endpointProviderName = app.resolveAlias(endpointProviderId)
                        val target = candidate.channel
                        Endpoint(target.id, endpointProviderId, endpointProviderName, target.name, candidate.label)
                    }
                    val fallback = FallbackState(origin, failure, endpoints)
                    sessionHandle = fallback
                    // A plan still in NoneFallback runs its due events.
                    applyFallbackEvents(if (fallback.phase !is NoneFallback) events else fallback.eventsAt(now))
                    refreshState()
                    return
                }
            }
        }
    }

    /** Setzt die Watch-Marke, sobald das Entscheidungsfenster offen ist. */
    fun updateWatchMark() {
        // The mark is set only after a hardware fallback.
        if (hwdecFallbackTime != null) {
            if (evaluateWindow(DecisionWindow.DEFAULT, clock2.now()).isOpen) {
                hwdecFallbackStart = clock2.now()
                return
            }
        }
    }

    init {
        fallbackGuard = FallbackGuard()
    }

    /** The start of the playing source (load, first picture), whose failure planFallback answers. */
    @JvmField val hlsController = TransitionTracker()

    /** The manager's mapper of the player's events: the fallback slot (PlayerEventHandler case 2). */
    private val fallbackMapper = PlayerEventHandler(player, 2)

    /** The player's event as case 2 reads it, while a live channel plays (a film or an episode is no list's channel). */
    fun onFallbackEvent(kind: String, text: String, value: Double?) {
        // Only live channels count.
        if (!playsLive()) return
        fallbackMapper.apply(TelemetryEvent(kind, clock.now(), text, value), null)
    }

    private fun playsLive(): Boolean = player.mpv.currentSource?.kind is LiveSource

    /** A channel of another list as a candidate ([label]: its tier against the origin's). */
    fun Candidate(channel: Channel, label: String): FallbackCandidate = FallbackCandidate(channel, label)

    /** An endpoint of the plan: the channel's row id, its list, the list's name, the channel's name, its tier's words. */
    fun Endpoint(id: Long?, providerId: String, providerName: String, channelName: String, tier: String): Candidate2 =
        Candidate2((id ?: 0L).toInt(), providerId, providerName, channelName, tier)

    fun elapsedSeconds(now: Instant, since: Instant): Double = TimeMath.elapsedSeconds(now, since)

    fun addSeconds(seconds: Double, from: Instant): Instant = TimeMath.plusSeconds(seconds, from)

    /**
     * Runs the plan's events: a switch plays the endpoint's channel (the ladder keeps its session), a
     * failed trial gives the endpoint up, a stand-in that shows its picture plays on in the origin's
     * place; each is written to the journal.
     */
    fun applyFallbackEvents(events: List<*>) {
        val state = sessionHandle ?: return
        val origin = state.origin
        val label = "${origin.channelName} (${origin.providerName})"
        for (event in events) {
            when (event) {
                is SwitchToSubstitute -> {
                    val endpoint = event.endpoint
                    // A missing channel skips the event.
                    val channel = endpointById?.get(endpoint.channelNumber.toLong()) ?: continue
                    emitEvent("provider-fallback-switch",
                        "$label: ${event.failure.describe()} — ${endpoint.channelName} (${endpoint.providerName}, ${endpoint.tier}) wird probiert (S85)", null)
                    // Set before the switch so the start keeps the session.
                    endpointChanging = true
                    player.playChannel(channel, false)
                }
                is NoHelp -> {
                    val endpoint = event.candidate
                    // The trial ends as dormant.
                    if ((state.state as? HelpedState)?.candidate == endpoint) state.state = DormantState
                    emitEvent("provider-fallback-probe", String.format(Locale.ROOT, "%s (%s): ohne Wirkung nach %.1f s — %s (S85)",
                        endpoint.channelName, endpoint.providerName, event.after, (event.cause as? FallbackPlan)?.describe()), event.after)
                }
                is HelpedCandidate -> {
                    val endpoint = event.candidate
                    val channel = endpointById?.get(endpoint.channelNumber.toLong())
                    state.standIn = channel
                    session.setSubstitute(channel)
                    if (channel != null) fallbackGuard.planHistory["${origin.providerId}|${channel.sourceKey}"]?.provenSubstitute = endpoint.providerId
                    emitEvent("provider-fallback-helped", String.format(Locale.ROOT, "%s: %s (%s) trägt nach %.1f s — «Zurück zu ‹%s›» bleibt (S85)",
                        label, endpoint.channelName, endpoint.providerName, event.after, origin.providerName), event.after)
                }
                is ReturnedAfter -> emitEvent("provider-fallback-returned",
                    String.format(Locale.ROOT, "%s: zurück auf dem Ursprung, Bild nach %.1f s (S85)", label, event.delaySeconds), event.delaySeconds)
                is FallbackExhausted -> emitEvent("provider-fallback-exhausted",
                    "$label: ${event.failure.describe()} — keine andere Liste zeigt den Sender (S85)", null)
            }
        }
    }

    /** The plan at this instant: what is due runs, and the timer waits for the next deadline. */
    fun refreshState() {
        val state = sessionHandle
        // What is due runs, then the timer is set.
        if (state != null) applyFallbackEvents(state.eventsAt(clock2.now()))
        resetFallbackTimer()
    }

    /**
     * Sets the fallback's timer to the next deadline (an endpoint's 15 s for its first picture, the
     * start's 30 s); when it fires, a start without picture is a failure, otherwise the plan moves on.
     */
    fun resetFallbackTimer() {
        val phase = sessionHandle?.state
        val tracker = hlsController
        // The earliest of the trial's deadline and the start's.
        val next = listOfNotNull(
            if (phase is HelpedState) addSeconds(FallbackState.PROBE_SECONDS, phase.since) else null,
            tracker.deadline(),
        ).minOrNull()
        providerFallbackJob?.cancel()
        providerFallbackJob = null
        if (next == null) return
        // At least 250 ms, plus 50 ms.
        val delayMs = maxOf(250L, Duration.between(clock2.now(), next).toMillis() + 50L)
        providerFallbackJob = scope.launch {
            delay(delayMs)
            providerFallbackJob = null
            // Not live: nothing.
            if (!playsLive()) return@launch
            val failure = tracker.checkTimeout(clock2.now())
            // A timeout is a failure; otherwise the plan moves on.
            if (failure != null) planFallback(failure) else refreshState()
        }
    }

    /** The healing's decision window at [now]: open once the decoder has been free of errors for the window's seconds. */
    fun evaluateWindow(window: DecisionWindow, now: Instant): WindowVerdict {
        // Without an error the window is open.
        val lastError = hwdecFallbackEnd ?: return WindowVerdict(true)
        // With a window of 10 s, an error 7 s ago keeps it closed.
        return WindowVerdict(secondsBetween(lastError, now) >= window.cleanSeconds)
    }


    // moved from .4
    var stagingJob: TaskJob? = null
    var chain: RescueChain? = null
    var channelSwitched = false
    var channelSwitchPending = false
    var lastDescendTime: Instant? = null
    var lastSwitchTime: Instant? = null
    var channelEntry: ChannelEntry? = null
    var lastStepTime: Instant? = null
    var active = false
    var fallbackRescueJob: TaskJob? = null
    var endpointWatchJob: TaskJob? = null
    lateinit var retryHistory: ArrayList<*>
    val staging: LinkedHashMap<EventType, StagingState>
    lateinit var bitrateHints: LinkedHashMap<*, *>
    val instabilEndpoints: LinkedHashSet<ProgressState2>
    lateinit var stepHistory: ArrayList<*>
    lateinit var pendingSteps: ArrayList<*>

    /** .4's names for the built ladder's recording flag, clock and hint over the picture. */
    val isRecording: Boolean get() = recordingActive
    val retryState: TimeSource get() = clock
    val healthStatus: MutableStateFlow<Hint?> get() = scheduler

    init {
        staging = LinkedHashMap()
        instabilEndpoints = failedEndpoints
    }

    fun processEvents(list: List<*>) {
        // Read once for the batch.
        val playerState = controller.state
        list.forEachIndexed { index, event ->
            reportLadderEvent(event as PlanEvent)
            when (event) {
                is StepPlanned -> {
                    val step = event.step
                    val reason = event.reason
                    val bufferSeconds = event.bufferSeconds
                    val now = retryState.now() as Instant
                    // A reserve step does nothing here.
                    if (step == EventType.RESERVE) return@forEachIndexed
                    val rescue = chain
                    // A running rescue chain leads; the step is rejected.
                    if (rescue != null && rescue.isRescue()) {
                        processEvents(
                            planner.rejectStep(step, "Quelle tot (B36): die Kette des Ausweichwegs führt", now)
                        )
                        return@forEachIndexed
                    }
                    if (step != EventType.REPORT) {
                        // Except for a report, the veto decides.
                        val verdict = VetoPolicy.evaluate(StepRequest(step, reason, planner.measuredBitrate()), now)
                        if (!verdict.allowed) {
                            processEvents(planner.rejectStep(step, "Controller-Veto: ${verdict.reason}", now))
                            return@forEachIndexed
                        }
                    }
                    // Stufen nach Ordinalzahl von EventType
                    when (step.ordinal) {
                        // Ordinal 0 does nothing.
                        0 -> {}

                        // Ordinals 1 and 2 run their tasks.
                        1 -> runStep(step, LadderStepTask(this, reason, null, 0))

                        2 -> runStep(step, LadderStepTask(this, reason, null, 1))

                        3 -> {
                            val stepTime = retryState.now() as Instant
                            val current = playerState.currentItem
                            // Without a channel, without HLS, during a recording or without
                            // automatic steps, the endpoint step ends.
                            if (current == null) {
                                emitEndpointEvent(this, stepTime, "kein Kanal")
                            } else if (!controller.isHlsStream(current)) {
                                emitEndpointEvent(this, stepTime, "kein anderer Endpunkt (M3U-Liste)")
                            } else if (isRecording) {
                                emitEndpointEvent(this, stepTime, "Mitschnitt läuft (§2.1)")
                            } else if (autoSwitchDisabled) {
                                emitEndpointEvent(this, stepTime, "Automatik aus (Nutzerwunsch)")
                            } else {
                                val copy = getString(R.string.copy_source_unreachable)
                                when (modeState.value) {
                                    StreamMode.TS -> {
                                        // On TS, a lock or an earlier change ends the step.
                                        if (endpointLocked) {
                                            emitEndpointEvent(
                                                this,
                                                stepTime,
                                                "Ausweichweg gesperrt (Rückfahrkarte, diese Sitzung)"
                                            )
                                        } else if (endpointSwitched || blocked) {
                                            emitEndpointEvent(
                                                this,
                                                stepTime,
                                                "Endpunkt in dieser Sitzung schon gewechselt"
                                            )
                                        } else {
                                            // The staging keeps TS for the undo.
                                            staging[EventType.ENDPOINT] =
                                                PendingStaging(StreamMode.TS)
                                            switchEndpoint(
                                                current,
                                                "Leiter Stufe 4: $reason",
                                                planner.measuredBitrate(),
                                                copy,
                                                EventType.ENDPOINT,
                                            )
                                        }
                                    }

                                    // On HLS, the step goes back to TS.
                                    StreamMode.HLS -> {
                                        staging[EventType.ENDPOINT] =
                                            PendingStaging(StreamMode.HLS)
                                        returnToEndpoint(
                                            "Leiter Stufe 4: $reason",
                                            planner.measuredBitrate(),
                                            copy,
                                            EventType.ENDPOINT,
                                        )
                                    }
                                }
                            }
                        }

                        4 -> {
                            val stepTime = retryState.now() as Instant
                            val current = playerState.currentItem
                            when {
                                current == null ->
                                    processEvents(planner.rejectStep(EventType.SIBLING, "kein Kanal", stepTime))

                                isRecording ->
                                    processEvents(
                                        planner.rejectStep(EventType.SIBLING, "Mitschnitt läuft (§2.1)", stepTime)
                                    )

                                autoSwitchDisabled ->
                                    processEvents(
                                        planner.rejectStep(EventType.SIBLING, "Automatik aus (Nutzerwunsch)", stepTime)
                                    )

                                else -> {
                                    // The first sibling whose TS endpoint did not fail.
                                    val sibling = controller.getSameCategoryItems(current)?.firstOrNull {
                                        ProgressState2(it, StreamMode.TS) !in instabilEndpoints
                                    }
                                    if (sibling == null) {
                                        processEvents(
                                            planner.rejectStep(
                                                EventType.SIBLING,
                                                "keine Geschwister-Variante gleicher Stufe (oder alle in dieser Sitzung instabil gemessen)",
                                                stepTime,
                                            )
                                        )
                                    } else {
                                        val name = sibling.name
                                        // The current variant is staged for the undo.
                                        staging[EventType.SIBLING] = StagedEndpoint(current)
                                        clearPending()
                                        logStep("Leiter: Geschwister-Variante")
                                        emitEvent(
                                            "ladder-switch",
                                            "${current.name} → $name (Geschwister gleicher Stufe) — Leiter Stufe 4: $reason",
                                            planner.measuredBitrate(),
                                        )
                                        emitStep(EventType.SIBLING, getString(2131689842, name))
                                        // Set before the switch.
                                        endpointChanging = true
                                        controller.removeFromQueue(sibling)
                                    }
                                }
                            }
                        }

                        5 -> {
                            val stepTime = retryState.now() as Instant
                            val current = playerState.currentItem
                            when {
                                current == null ->
                                    processEvents(planner.rejectStep(EventType.DESCEND, "kein Kanal", stepTime))

                                isRecording ->
                                    processEvents(
                                        planner.rejectStep(EventType.DESCEND, "Mitschnitt läuft (§2.1)", stepTime)
                                    )

                                autoSwitchDisabled ->
                                    processEvents(
                                        planner.rejectStep(EventType.DESCEND, "Automatik aus (Nutzerwunsch)", stepTime)
                                    )

                                else -> {
                                    // The nearest lower variant.
                                    val lower = controller.getNextItems(current).firstOrNull()
                                    if (lower == null) {
                                        processEvents(
                                            planner.rejectStep(EventType.DESCEND, "keine tiefere Stufe", stepTime)
                                        )
                                    } else {
                                        val from = Companion.qualityLabel(current.quality)
                                        val to = Companion.qualityLabel(lower.quality)
                                        // The current variant is staged.
                                        staging[EventType.DESCEND] = StagedEndpoint(current)
                                        clearPending()
                                        descendPending = true
                                        logStep("Stufenwechsel")
                                        emitEvent(
                                            "quality-descend",
                                            "${current.name}: $from → $to — Leiter Stufe 4 (Abstieg mit Rechnung): $reason",
                                            planner.descendBitrate,
                                        )
                                        val title = getString(2131689842, to)
                                        val subtitle = getString(R.string.copy_quality_saving, from)
                                        publishStatus(
                                            Hint(title, subtitle, LadderStep(EventType.DESCEND)),
                                            5.0,
                                        )
                                        // Opens the window.
                                        recordDescend(to)
                                        endpointChanging = true
                                        controller.removeFromQueue(lower)
                                    }
                                }
                            }
                        }

                        6 -> {
                            if (isRecording) {
                                processEvents(planner.rejectStep(step, "Mitschnitt läuft (§2.1)", now))
                            } else {
                                runStep(step, LadderStepTask(this, reason, null, 2))
                            }
                        }

                        7 -> {
                            if (isRecording) {
                                processEvents(planner.rejectStep(step, "Mitschnitt läuft (§2.1)", now))
                            } else {
                                clearPending()
                                logStep("Leiter: Reload hart")
                                val copy = getString(R.string.hint_reconnect)
                                publishStatus(Hint(copy, null, null), 5.0)
                                endpointChanging = true
                                controller.restartCurrent()
                            }
                        }

                        8 -> {
                            // A source-unavailable hint skips the report.
                            if (healthStatus.value?.status == SourceStatus.SOURCE_UNAVAILABLE) return@forEachIndexed
                            // With a relay running, only its hint is set.
                            if (planner.activeRelay != null) {
                                // Relais läuft schon: nur der Hinweis wird gesetzt, einmal.
                                if (healthStatus.value?.status == SourceStatus.RELAY_LISTENING) return@forEachIndexed
                                hintJob?.cancel(null)
                                hintJob = null
                                val copy = getString(2131689856)
                                healthStatus.updateState(
                                    null,
                                    Hint(copy, null, null, SourceStatus.RELAY_LISTENING)
                                )
                                return@forEachIndexed
                            }
                            // Otherwise the countdown hint starts.
                            startBuffering(bufferSeconds, SourceStatus.LADDER_REPORT, LadderCallback(this, 0))
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                is DescendReverted -> {
                    // Folgt noch ein Schritt, der den Endpunkt bewegt, wird nur zurückgesetzt.
                    val endpointStepFollows = list.drop(index + 1).any {
                        // A later endpoint step keeps the switch for itself.
                        it is StepPlanned && it.step.movesEndpoint
                    }
                    // The staged variant is consumed.
                    val staged = staging.remove(EventType.DESCEND) as? StagedEndpoint
                    val previous = staged?.item
                    if (previous != null) {
                        reportDescendResult("Leiter: Abstieg zurückgenommen")
                        // Switched back only when not already playing.
                        if (previous != playerState.currentItem) {
                            val copy = getString(2131689841, Companion.qualityLabel(previous.quality))
                            publishStatus(Hint(copy, null, null), 5.0)
                            // Without a later endpoint step, the switch runs; otherwise only the
                            // item resets.
                            if (!endpointStepFollows) {
                                endpointChanging = true
                                controller.removeFromQueue(previous)
                            } else {
                                controller.resetItem(previous)
                                resetExhausted()
                            }
                        }
                    }
                }

                is AttemptWait -> {
                    val intent = event.intent
                    val reactionTime = event.bufferSeconds
                    val now = retryState.now() as Instant
                    // The staging decides.
                    when (val pending = staging[intent.step]) {
                        is PendingStaging ->
                            processEvents(
                                planner.rejectStaging(
                                    "kein Staging für den Endpunkt-Wechsel (kein Empfänger auf HLS)",
                                    now,
                                )
                            )

                        null ->
                            processEvents(
                                planner.rejectStaging(
                                    "keine Ausgangslage (Stufe durch Mechanismus betreten)",
                                    now,
                                )
                            )

                        is StagedEndpoint -> {
                            val origin = pending.item
                            // Staging needs TS and a receiver.
                            if (modeState.value == StreamMode.TS && playerState.hasStagingReceiver()) {
                                if (isRecording) {
                                    processEvents(planner.rejectStaging("Mitschnitt läuft (§2.1)", now))
                                } else {
                                    // .m3u8-Adresse auf die .ts-Variante umschreiben
                                    val tsUrl = origin!!.url?.let {
                                        // A .m3u8 address becomes .ts: 5.m3u8 becomes 5.ts.
                                        if (it.endsWith(".m3u8", false)) it.dropLast(5) + ".ts" else it
                                    }
                                    if (tsUrl == null) {
                                        processEvents(planner.rejectStaging("keine Adresse für ${intent.label}", now))
                                    } else {
                                        // Kept for AttemptDone.
                                        endpoint = origin
                                        stagingJob?.cancel(null)
                                        // The staging job runs.
                                        stagingJob = ScopeLaunch.launch(
                                            scope,
                                            null,
                                            null,
                                            StagingWatchTask(this, intent, tsUrl, reactionTime, 11.0, null),
                                            3,
                                        )
                                    }
                                }
                            } else {
                                processEvents(
                                    planner.rejectStaging(
                                        "kein Empfänger für das Staging (Sitzung auf ${Companion.modeLabel(modeState.value)})",
                                        now,
                                    )
                                )
                            }
                        }
                    }
                }

                is HardSwitchWait -> {
                    val outcome = event.intent
                    val reactionTime = event.bufferSeconds
                    val now = retryState.now() as Instant
                    // The hard switch needs a TS staging.
                    val pending = staging[outcome.step] as? PendingStaging
                    when {
                        pending == null -> abortEndpoint(
                            this,
                            now,
                            "keine Ausgangslage für den Endpunkt-Rückweg",
                        )

                        // Only from HLS to TS.
                        pending.mode == StreamMode.TS && modeState.value == StreamMode.HLS -> {
                            val current = playerState.currentItem
                            when {
                                isRecording ->
                                    abortEndpoint(this, now, "Mitschnitt läuft (§2.1)")

                                autoSwitchDisabled ->
                                    abortEndpoint(
                                        this,
                                        now,
                                        "Automatik aus (Nutzerwunsch)",
                                    )

                                current == null ->
                                    abortEndpoint(this, now, "kein Kanal")

                                !controller.isHlsStream(current) ->
                                    abortEndpoint(
                                        this,
                                        now,
                                        "kein anderer Endpunkt (M3U-Liste)",
                                    )

                                else -> {
                                    // The staging is consumed.
                                    staging.remove(outcome.step)
                                    returnToEndpoint(
                                        "Leiter Rückweg: harter Wechsel, " +
                                                "Vorrat ${"%.1f".format(Locale.ROOT, reactionTime)} s, kein " +
                                                "Staging auf HLS (S65)",
                                        reactionTime,
                                        getString(R.string.copy_source_unreachable),
                                    )
                                    processEvents(
                                        planner.stagingOutcome(
                                            AbortType.OK,
                                            "harter Wechsel .m3u8 → .ts ausgeführt (Vorrat " +
                                                    "${"%.1f".format(
                                                        Locale.ROOT,
                                                        reactionTime
                                                    )} s) — Urteil über die Lieferung fällt die Leiter auf .ts neu",
                                            now,
                                        )
                                    )
                                }
                            }
                        }

                        else ->
                            abortEndpoint(
                                this,
                                now,
                                "Rückweg nur .m3u8 → .ts (Sitzung auf ${Companion.modeLabel(modeState.value)})",
                            )
                    }
                }

                is AttemptDone -> {
                    val intent = event.intent
                    val outcome = event.outcome
                    // The staged endpoint is consumed.
                    val staged = endpoint
                    endpoint = null
                    // Only a confirmed return resets the item.
                    if (outcome == AbortType.OK && staged != null) {
                        val current = playerState.currentItem
                        staging.remove(intent.step)
                        if (intent.step == EventType.DESCEND)
                            descendPending = false
                        controller.resetItem(staged)
                        resetExhausted()
                        val title = getString(2131689841, intent.label)
                        val subtitle = if (current != null) getString(R.string.hint_descend) else null
                        val action = if (current != null) EndpointHint(current) else null
                        publishStatus(Hint(title, subtitle, action), 5.0)
                    }
                }

                is StagingStopped -> {
                    // The staging ends.
                    stagingJob?.cancel(null)
                    stagingJob = null
                    val status = healthStatus.value?.status
                    // Only those hints end.
                    if (status == SourceStatus.RELAY_LISTENING || status == SourceStatus.LADDER_REPORT) {
                        cancelProbe()
                    }
                }

                else -> {}
            }
        }
    }

    fun onEndpointChanged(category: Endpoint?) {
        // Counts as a step.
        logStep("Endpunktwechsel")
        endpointWatchJob?.cancel(null)
        endpointWatchJob = null
        fallbackRescueJob?.cancel(null)
        fallbackRescueJob = null
        // The transition restarts.
        hlsController.reset()
        channelSwitchPending = true
        channelSwitched = true
        // The channel to resume.
        val resume = if (category != null) endpointById?.get(category.id) else null
        controller.setPendingItem(resume)
        controller.restartCurrent()
    }

    /** A step the player runs ([task], LadderStepTask) off the ladder's loop; a skip goes back rejected. */
    fun runStep(step: EventType, task: suspend () -> String?) {
        // The task runs as the rung task.
        launchRungTask(step) { rung ->
            val skipped = task()
            // A skip goes back rejected.
            if (skipped != null) processEvents(planner.rejectStep(rung, skipped, clock.now()))
        }
    }

    /** A step that moves the source ends what the previous step left pending (its task, a queued variant). */
    fun clearPending() {
        // The rung task and pending item end.
        clearStepState()
        controller.setPendingItem(null)
    }

    /** The hint of a step's switch, with the way back. */
    fun emitStep(step: EventType, text: String) = showLadderHint(step, text)

    /** Shows [hint] over the picture for [seconds]. */
    fun publishStatus(hint: Hint, seconds: Double) = setHint(hint, seconds)

    /** A descent to the tier [to] starts its observation window (reportDescendResult). */
    fun recordDescend(to: String) {
        // The window opens.
        eventLabel = "Abstieg auf $to"
        descendStartTime = Instant.now()
        setEndpointId(to)
    }

    /** Back on the variant a step left: the steps rejected on the other one may run again. */
    fun resetExhausted() {
        // Rejected steps may run again.
        planner.rejectedSteps.clear()
    }

    /** The report's countdown hint (showCountdownHint). */
    fun startBuffering(seconds: Double, style: SourceStatus, label: (Int) -> String) = showCountdownHint(seconds, style, label)

    /** The HLS way back without a hint action. */
    fun returnToEndpoint(trigger: String, position: Double?, statusText: String) = returnToEndpoint(trigger, position, statusText, null)
    // end of the block moved from .4

    // moved from .2 (the first piece): its constructor's parameters stand above under their names (scope, session,
    // mode, headAt, cache, routeTracker, exhausted, statusState, sessionClock, statusFlow) or as these fields;
    // statsCollector, fallbackThreshold and returnThreshold have no reader and no counterpart, and its overlayState
    // is the field below
    val ladderConfig: LadderConfig get() = planner.mode
    val eventRecorder: EventRecorder get() = eventSink

    /**
     * The preferences named "playback", mode 0 (private).
     */
    @JvmField val settings: LadderSettings = player.context.getSharedPreferences("playback", 0)
    @JvmField val endpoints: EndpointCatalog = EndpointCatalog(this)
    @JvmField val playerControl: PlayerControl = session
    init {
        // The last ladder created receives the limits.
        Limits.listener = LadderCallback(this, 3)
        // Likewise the recovery controller's decisions (DECIDE mode) reach the ladder the app created last.
        AppGlobals.decisionSink = DecisionSink { decision -> scope.launch { onControllerDecision(decision) } }
    }
    /** The session's endpoint (the mode's cell, so a write through either name is seen by both). */
    @JvmField val formatState: StateCell = StateCell(mode)
    /**
     * Same cell as formatState.
     */
    @JvmField val format: StateCell = formatState
    @JvmField val journal: ChangeJournal = ChangeJournal()
    @JvmField val ctrHistory: RetryState = RetryState().apply { history = ArrayList<Any?>() }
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
    @JvmField var sessionInfo: SessionInfo? = null
    @JvmField var downgradeJob: TaskHandle? = null
    @JvmField var bufferJob: TaskHandle? = null
    @JvmField var restoreJob: TaskHandle? = null
    @JvmField var rebuildJob: TaskHandle? = null

    fun restart(reason: String) {
        // The restart is stamped and written.
        lastRestartAt = Instant.now()
        noteRestart(reason)
        resetStats()
        showRestartStatus()
        // On HLS the rebuild runs.
        if (formatState.value == StreamFormat.HLS && !shuttingDown) {
            hlsReady = false
            val job: Cancellable? = rebuildJob
            job?.cancel(null)
            rebuildJob = Tasks.launch(scope, null, null, RebuildTask(this, "Neuaufbau (S53)", null, 1), 3)
        }
    }

    fun showRestartStatus() {
        showStatus(StatusMessage(text(2131689653), null, null, null, 56), 8.0)
    }

    /** The endpoint fallback on the playing channel: .ts → .m3u8 ([message]: the status text, null: the hint's default). */
    fun fallBack(reason: String, bufferSeconds: Double?, message: String?, success: Success?) {
        // Without a channel nothing.
        val current = session.player.currentChannel ?: return
        switchEndpoint(current, reason, bufferSeconds, message ?: text(2131689635), success)
    }

    /**
     * The session may leave its endpoint: automatic steps on, not locked to .ts by the user, the endpoint not changed
     * yet and the channel not back from .m3u8 in this session (blocked, endpoint-return: "Kanal für den Fallback gesperrt").
     */
    fun canFallBack(): Boolean = !autoSwitchDisabled && !endpointLocked && !endpointSwitched && !blocked

    /**
     * The recovery controller's decision (DECIDE mode, through AppGlobals.decisionSink): its stage 4,
     * the fallback route after reconnects kept failing ("ausweichweg"), is the endpoint fallback, in
     * the ladder mode "voll" (B21; "sanft" leaves a breaking source to the failover, B36).
     */
    fun onControllerDecision(decision: PendingDecision) {
        // Only "ausweichweg" acts.
        if (decision.action == "ausweichweg") {
            tryEndpointFallback(this, "Controller ${decision.stream.label} S${decision.stage}: ausweichweg", null)
        }
    }
    // end of the block moved from .2

    companion object {
        /**
         * Source switches written to endpointHistory.
         */
        val REPORTED_REASONS: Set<String> = setOf("endpoint-fallback", "source-dead", "quality-manual", "endpoint-manual")
        /**
         * "Bitrate 2500.5 kbit/s" gives 2500.5.
         */
        @JvmField val BITRATE_PATTERN = TextPattern("Bitrate (\\d+(?:\\.\\d+)?) kbit/s")
        @JvmField val RATE_PATTERN = TextPattern("Rate (\\d+(?:\\.\\d+)?)\u00d7")
        @JvmField val SINCE_PATTERN = TextPattern("seit (\\d+) s")
        /**
         * The reserve choices in seconds.
         */
        @JvmField val RESERVE_SECONDS: List<Any?> = Lists.of(arrayOf(0, 10, 30, 60))
        @JvmField val SWITCH_REASONS: Set<Any?> = Sets.of(
            arrayOf("endpoint-fallback", "source-dead", "quality-manual", "endpoint-manual")
        )
        @JvmField val BUFFER_PATTERN = TextPattern("puffer=(\\d+(?:\\.\\d+)?) s")

        @JvmStatic
        fun formatQuality(quality: QualityOption): String {
            val size = quality.size
            val width = size.width
            val height = size.height
            val frameRate: Number? = quality.frameRate
            // 1920x1080 at 50.0 gives "1920x1080@50".
            val suffix = if (frameRate != null) {
                String.format(Locale.ROOT, "@%.0f", frameRate.toDouble())
            } else {
                ""
            }
            return "${width}x$height$suffix"
        }

        @JvmStatic
        fun sizeOf(stats: PlayerStats): VideoSize? {
            val width = stats.width
            if (width != null) {
                val height = stats.height
                if (height != null) {
                    // Both positive.
                    if (width > 0 && height > 0) {
                        return VideoSize(width, height)
                    }
                }
            }
            return null
        }

        /** Width and height of the readings, or null while either is unknown. */
        @JvmStatic
        fun parseResolution(spec: ResolutionSpec): NamedColor? {
            val width = spec.width ?: return null
            val height = spec.height ?: return null
            return NamedColor(width, height)
        }

        /** The first picture came but no data follows: a finding (the player's own stall watch acts). */
        @JvmStatic
        fun reportStartupStall(ladder: QualityLadder, text: String, cacheSpeed: Double) =
            ladder.emitEvent("startup-stall", text, cacheSpeed)

        @JvmStatic
        fun secondsBetween(from: Instant, to: Instant): Double {
            // 1500 ms give 1.5; below a millisecond is dropped.
            return Duration.between(from, to).toMillis() / 1000.0
        }
        @JvmStatic
        fun formatBitrate(bitsPerSecond: Double): String {
            // 850000 gives "850 kbit/s", 2500000 "2.5 Mbit/s".
            if (bitsPerSecond < 1e6) {
                return String.format(Locale.ROOT, "%.0f kbit/s", bitsPerSecond / 1000.0)
            }
            return String.format(Locale.ROOT, "%.1f Mbit/s", bitsPerSecond / 1e6)
        }

        // moved from .2
        // Uses the default message when bit 4 of the mask is set.
        @JvmStatic
        fun fallBackDefault(ladder: QualityLadder, reason: String, bufferSeconds: Double?, message: String?, mask: Int) {
            // A mask with the 4 bit set (5) uses the default text; 2 keeps the message.
            ladder.fallBack(reason, bufferSeconds, if ((mask and 4) != 0) ladder.text(2131689636) else message, null)
        }

        @JvmStatic
        fun beginEndpointChange(ladder: QualityLadder, at: Instant, reason: String) {
            ladder.applyEvents(ladder.journal.startChange(ChangeKind.ENDPOINT, reason, at))
        }


        @JvmStatic
        fun tryEndpointFallback(ladder: QualityLadder, reason: String, bufferSeconds: Double?) {
            // A recording suppresses the change.
            if (ladder.recordingActive) {
                ladder.logEvent(
                    "fallback-suspend",
                    "Endpunktwechsel unterdr\u00fcckt (Mitschnitt l\u00e4uft) \u2014 Ausl\u00f6ser: " + reason,
                    null,
                )
                return
            }
            // Only on TS, not paused, not shutting down, no switch in progress.
            if (!ladder.paused && !ladder.shuttingDown && !ladder.switchInProgress &&
                ladder.formatState.value == StreamFormat.TS
            ) {
                val catalog = ladder.endpoints
                val fallback = catalog.state.fallbackEndpoint
                // The fallback must be usable, allowed and within the limits.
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
        // end of the companion members moved from .2
    }
}

internal suspend fun persistLoop(q: QualityLadder, nq: CoroutineScope) {
    while (nq.isActive) {
        // Each second: the first picture, the plan, its events.
        delay(1000L)
        val va = q.planner
        val instant = q.clock.now()
        q.watchFirstPicture()
        val ks = va.evaluateState(instant)
        q.processEvents(ks)
    }
}
