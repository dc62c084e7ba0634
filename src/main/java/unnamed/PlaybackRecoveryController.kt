package unnamed

import java.time.Duration
import java.time.Instant

/**
 * Decides what the player does after the events of the playback journal: wait out an underrun,
 * reconnect after a cut connection, a soft reload after a storm of pts breaks, and the fallback
 * route (stage 4) once reconnects keep failing. The journal feeds every entry through
 * [handleEvent] on its executor and journals the outcomes; in DECIDE mode it hands the
 * [pendingDecision] to [decisionSink]. All state is guarded by [lock].
 */
class PlaybackRecoveryController(@JvmField var config: ControllerConfig) {

    companion object {
        /** The journal kinds the controller and the journal write themselves; they are not fed back. */
        @JvmField
        val controllerKeys: Set<String> = setOf(
            "journal-open", "controller-mode", "controller-decision",
            "controller-answer", "controller-veto", "controller-would-veto",
        )

        /** Reconnects within this window count towards the fallback. */
        private val RECONNECT_WINDOW: Duration = Duration.ofSeconds(60)
        private const val MAX_RECONNECTS = 3
        private val PTS_WINDOW: Duration = Duration.ofSeconds(30)
        private const val PTS_STORM = 3
    }

    @JvmField val lock = Any()

    /** The controller's own notes go here (the journal). */
    @JvmField var mediaState: ZeroSink2? = null

    /** The decision of the last handled event that wants an action, until the journal takes it. */
    @JvmField var pendingDecision: PendingDecision? = null

    @JvmField var decisionSink: DecisionSink? = null

    private val reconnects = ArrayList<Instant>()
    private val ptsBreaks = ArrayList<Instant>()

    fun handleEvent(event: TelemetryEvent): List<Outcome> {
        val at = event.timestamp
        val outcome = when (event.type) {
            // A new channel, load or stop starts over: earlier failures say nothing about it.
            "channel", "load", "stop" -> {
                reconnects.clear()
                ptsBreaks.clear()
                null
            }
            "underrun-start" ->
                Outcome(StreamHealthEvent.B28, 2, "warten", listOf("reload"), "Vorrat füllt sich wieder, ein Reload leert ihn", at)
            "timeline-restart" -> Outcome(StreamHealthEvent.B16, 1, "beobachten", emptyList(), "", at)
            "relay-disconnect" -> reconnectOrFallback(StreamHealthEvent.B2, at)
            "relay-failed" -> reconnectOrFallback(StreamHealthEvent.B18, at)
            "end-file-error" -> reconnectOrFallback(StreamHealthEvent.B19, at)
            "pts-break" -> {
                ptsBreaks.removeAll { Duration.between(it, at) > PTS_WINDOW }
                ptsBreaks.add(at)
                if (ptsBreaks.size >= PTS_STORM) {
                    ptsBreaks.clear()
                    Outcome(StreamHealthEvent.B23, 8, "weicher-reload", listOf("reconnect"), "$PTS_STORM pts-Brüche binnen ${PTS_WINDOW.seconds} s", at)
                } else {
                    null
                }
            }
            else -> null
        } ?: return emptyList()
        if (outcome.token != "warten" && outcome.token != "beobachten") {
            pendingDecision = PendingDecision(outcome.stream, outcome.track, outcome.token, at)
        }
        return listOf(outcome)
    }

    /** Reconnect (stage 7), unless [MAX_RECONNECTS] reconnects in the window failed already: then the fallback route (stage 4). */
    private fun reconnectOrFallback(stream: StreamHealthEvent, at: Instant): Outcome {
        reconnects.removeAll { Duration.between(it, at) > RECONNECT_WINDOW }
        if (reconnects.size >= MAX_RECONNECTS) {
            reconnects.clear()
            return Outcome(stream, 4, "ausweichweg", listOf("reconnect"), "$MAX_RECONNECTS Reconnects binnen ${RECONNECT_WINDOW.seconds} s", at)
        }
        reconnects.add(at)
        return Outcome(stream, 7, "reconnect", emptyList(), "", at)
    }

    /** The controller's mode for the decisions asked of it (AppUtilsControllerDecisions.decideAt). */
    val mode: ControllerMode get() = config

    /** The journal sink the decisions are reported to. */
    val reporter: ControllerReporter? get() = mediaState

    /** When a repeated B25 veto of a rank-7 reload was last reported. */
    @JvmField var lastSuppressedVetoAt: Instant? = null

    /** The last action granted in DECIDE mode. */
    @JvmField var lastGranted: ControllerAction? = null

    /**
     * The controller's answer to an action the ladder or the healing asks about. Its rules cover the
     * journal's events (handleEvent); it raises no objection of its own to an asked action.
     */
    fun evaluate(action: ControllerAction, now: Instant): ControllerDecision =
        ControllerDecision(allowed = true, reason = "kein Einwand")

    fun markGranted(action: ControllerAction) {
        lastGranted = action
    }
}
