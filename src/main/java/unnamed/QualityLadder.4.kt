package unnamed

import java.time.Instant
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Session state of the quality ladder. It applies planned steps (reload, endpoint switch, sibling,
 * descend, report) to the player. The flags hold for the current session and guard repeats such as
 * a second endpoint switch.
 */
class QualityLadder {

    var stagingJob: TaskJob? = null
    var endpoint: ComposeKey? = null
    var chain: RescueChain? = null
    var isRecording = false
    var channelSwitched = false
    var channelSwitchPending = false
    var lastDescendTime: Instant? = null
    var snapshot: LadderSnapshot? = null
    var stallMonitor: StallMonitor? = null
    var lastSwitchTime: Instant? = null
    var channelId: String? = null
    var channelEntry: ChannelEntry? = null
    var endpointSwitched = false
    var lastStepTime: Instant? = null
    var active = false
    var buffering = false
    var statusJob: TaskJob? = null
    var fallbackRescueJob: TaskJob? = null
    var endpointWatchJob: TaskJob? = null
    var endpointLocked = false
    var emergencyActive = false
    val scope: WorkScope
    val session: PlayerController
    val controller: PlaybackController
    val actionCompletion: ActionCompletion
    val retryState: StallDetector2
    val modeState: StateHolder<StreamMode>
    val healthMonitor: StateHolder<*>
    lateinit var retryHistory: ArrayList<*>
    val maxRate: Double
    val planner: StepPlanner
    val staging: LinkedHashMap<EventType, StagingState>
    val stepLog: StepLog
    lateinit var bitrateHints: LinkedHashMap<*, *>
    val instabilEndpoints: LinkedHashSet<ProgressState2>
    lateinit var stepHistory: ArrayList<*>
    var meter: LadderMeter? = null
    lateinit var pendingSteps: ArrayList<*>
    val healthStatus: StateHolder<Hint?>
    val hlsController: Throttle
    lateinit var endpointById: Map<Int, ComposeKey>

    /**
     * Handles one batch of planner events in list order. A rejected step is turned into new events
     * by the planner and handled by a recursive call. `return@forEachIndexed` only skips to the
     * next event in the batch.
     */
    fun processEvents(list: List<PlanEvent>) {
        val playerState = controller.state
        list.forEachIndexed { index, event ->
            reportLadderEvent(event)
            when (event) {
                is StepPlanned -> {
                    val step = event.step
                    val reason = event.reason
                    val bufferSeconds = event.bufferSeconds
                    val now = retryState.now() as Instant
                    // RESERVE steps are dropped without a rejection, so the planner gets no events
                    // back for them.
                    if (step == EventType.RESERVE) return@forEachIndexed
                    val rescue = chain
                    // While the rescue chain is in rescue, every planned step is rejected. The
                    // rejection events are handled at once, before the rest of the batch.
                    if (rescue != null && rescue.isRescue()) {
                        processEvents(
                            planner.rejectStep(step, "Quelle tot (B36): die Kette des Ausweichwegs führt", now)
                        )
                        return@forEachIndexed
                    }
                    if (step != EventType.REPORT) {
                        // Every step except REPORT goes through the veto policy, measured against
                        // the current bitrate.
                        val verdict = VetoPolicy.evaluate(StepRequest(step, reason, planner.measuredBitrate()), now)
                        if (!verdict.allowed) {
                            processEvents(planner.rejectStep(step, "Controller-Veto: ${verdict.reason}", now))
                            return@forEachIndexed
                        }
                    }
                    // Stufen nach Ordinalzahl von EventType
                    when (step.ordinal) {
                        0 -> {}

                        1 -> runStep(step, LadderStepTask(this, reason, null, 0))

                        2 -> runStep(step, LadderStepTask(this, reason, null, 1))

                        // Guard order: no item, non-HLS item, recording, automatic switching off.
                        // These report through emitEndpointEvent, not planner.rejectStep.
                        3 -> {
                            val stepTime = retryState.now() as Instant
                            val current = playerState.currentItem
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
                                        // In a TS session the endpoint is left at most once per
                                        // session, and never while locked. The HLS branch goes
                                        // back without these checks.
                                        if (endpointLocked) {
                                            emitEndpointEvent(
                                                this,
                                                stepTime,
                                                "Ausweichweg gesperrt (Rückfahrkarte, diese Sitzung)"
                                            )
                                        } else if (endpointSwitched) {
                                            emitEndpointEvent(
                                                this,
                                                stepTime,
                                                "Endpunkt in dieser Sitzung schon gewechselt"
                                            )
                                        } else {
                                            // Recorded before the switch, so a later
                                            // HardSwitchWait for this step finds a PendingStaging
                                            // carrying the mode it started from.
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
                                    // Takes the first same-category item whose TS variant has not
                                    // been marked unstable in this session. The order of
                                    // getSameCategoryItems sets the preference.
                                    val sibling = controller.getSameCategoryItems(current).firstOrNull {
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
                                        // Stores the item being left, so a later AttemptWait can
                                        // stage a way back to it.
                                        staging[EventType.SIBLING] = StagedEndpoint(current)
                                        clearPending()
                                        logStep("Leiter: Geschwister-Variante")
                                        emitEvent(
                                            "ladder-switch",
                                            "${current.name} → $name (Geschwister gleicher Stufe) — Leiter Stufe 4: $reason",
                                            sibling.bandwidth.toDouble(),
                                        )
                                        emitStep(EventType.SIBLING, getString(2131689842, name))
                                        // Set before the queue call, like every other endpoint
                                        // move in this class.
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
                                    // Only the first entry of getNextItems is tried. If it is
                                    // empty, the step is rejected.
                                    val lower = controller.getNextItems(current).firstOrNull()
                                    if (lower == null) {
                                        processEvents(
                                            planner.rejectStep(EventType.DESCEND, "keine tiefere Stufe", stepTime)
                                        )
                                    } else {
                                        val from = Companion.qualityLabel(current.quality)
                                        val to = Companion.qualityLabel(lower.quality)
                                        // The item being left is kept under DESCEND so
                                        // DescendReverted can switch or reset back to it.
                                        staging[EventType.DESCEND] = StagedEndpoint(current)
                                        clearPending()
                                        // Stays true until a successful DESCEND attempt result
                                        // clears it.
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
                                        recordDescend(to)
                                        endpointChanging = true
                                        controller.removeFromQueue(lower)
                                    }
                                }
                            }
                        }

                        // Rejected while recording, like every step that reloads or moves the
                        // stream.
                        6 -> {
                            if (isRecording) {
                                processEvents(planner.rejectStep(step, "Mitschnitt läuft (§2.1)", now))
                            } else {
                                runStep(step, LadderStepTask(this, reason, null, 2))
                            }
                        }

                        // Hard reload of the current item. Pending work is cleared first and
                        // endpointChanging is set before the restart.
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
                            // No report is started while the source is marked unavailable.
                            if (healthStatus.value?.status == SourceStatus.SOURCE_UNAVAILABLE) return@forEachIndexed
                            // With a relay active, no buffering is started. The running status job
                            // is cancelled and the relay hint is set, but only if it is not
                            // already shown.
                            if (planner.activeRelay != null) {
                                // Relais läuft schon: nur der Hinweis wird gesetzt, einmal.
                                if (healthStatus.value?.status == SourceStatus.RELAY_LISTENING) return@forEachIndexed
                                statusJob?.cancel(null)
                                statusJob = null
                                val copy = getString(2131689856)
                                healthStatus.updateState(
                                    null,
                                    Hint(copy, null, null, SourceStatus.RELAY_LISTENING)
                                )
                                return@forEachIndexed
                            }
                            // Without a relay, a buffering report of the given length is started
                            // under LADDER_REPORT.
                            startBuffering(bufferSeconds, SourceStatus.LADDER_REPORT, LadderCallback(this, 0))
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                is DescendReverted -> {
                    // Folgt noch ein Schritt, der den Endpunkt bewegt, wird nur zurückgesetzt.
                    val endpointStepFollows = list.drop(index + 1).any {
                        // Looks only at events after this one in the same batch. With
                        // [DescendReverted, StepPlanned(ENDPOINT)], the previous item is just
                        // reset and not switched back to, because the later step moves the
                        // endpoint anyway.
                        it is StepPlanned && it.step.movesEndpoint
                    }
                    // The DESCEND entry is removed even when it is not a StagedEndpoint. In that
                    // case nothing is switched back.
                    val staged = staging.remove(EventType.DESCEND) as? StagedEndpoint
                    val previous = staged?.item
                    if (previous != null) {
                        reportDescendResult("Leiter: Abstieg zurückgenommen")
                        // If the previous item is already playing, only the result is reported.
                        if (previous != playerState.currentItem) {
                            val copy = getString(2131689841, Companion.qualityLabel(previous.quality))
                            publishStatus(Hint(copy, null, null), 5.0)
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
                    // The kind of staging entry decides the path. A PendingStaging comes from an
                    // endpoint switch, which has no staging receiver on HLS. Null means the step
                    // was entered without a recorded starting point. Only a StagedEndpoint can be
                    // staged.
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
                            // Staging runs only in a TS session that has a staging receiver. Every
                            // other mode is rejected with the mode name.
                            if (modeState.value == StreamMode.TS && playerState.hasStagingReceiver()) {
                                if (isRecording) {
                                    processEvents(planner.rejectStaging("Mitschnitt läuft (§2.1)", now))
                                } else {
                                    // .m3u8-Adresse auf die .ts-Variante umschreiben
                                    val tsUrl = origin!!.url?.let {
                                        // Example: "…/live.m3u8" becomes "…/live.ts". dropLast(5)
                                        // removes ".m3u8". The match is case sensitive, so ".M3U8"
                                        // and any other address are used unchanged.
                                        if (it.endsWith(".m3u8", false)) it.dropLast(5) + ".ts" else it
                                    }
                                    if (tsUrl == null) {
                                        processEvents(planner.rejectStaging("keine Adresse für ${intent.label}", now))
                                    } else {
                                        // Held until the next AttemptDone, which reads it and
                                        // clears it.
                                        endpoint = origin
                                        // Only one staging watch runs at a time. A new attempt
                                        // cancels the previous one.
                                        stagingJob?.cancel(null)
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
                    // Only a PendingStaging counts as a starting point here. A StagedEndpoint
                    // under the same step is treated like a missing one.
                    val pending = staging[outcome.step] as? PendingStaging
                    when {
                        pending == null -> abortEndpoint(
                            this,
                            now,
                            "keine Ausgangslage für den Endpunkt-Rückweg",
                        )

                        // The hard return is allowed only when the switch was staged from TS and
                        // the session is now on HLS. Every other combination aborts.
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
                                    // Removed before switching, so later events for this step find
                                    // no starting point.
                                    staging.remove(outcome.step)
                                    returnToEndpoint(
                                        "Leiter Rückweg: harter Wechsel, " +
                                                "Vorrat ${"%.1f".format(Locale.ROOT, reactionTime)} s, kein " +
                                                "Staging auf HLS (S65)",
                                        reactionTime,
                                        getString(R.string.copy_source_unreachable),
                                    )
                                    // Reported as OK right after the switch. Whether .ts actually
                                    // delivers is judged later by the ladder.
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
                    // Cleared on every AttemptDone, successful or not, so a later result cannot
                    // reuse the origin.
                    val staged = endpoint
                    endpoint = null
                    if (outcome == AbortType.OK && staged != null) {
                        val current = playerState.currentItem
                        staging.remove(intent.step)
                        // descendPending is cleared only here, and only after a successful DESCEND
                        // attempt.
                        if (intent.step == EventType.DESCEND)
                            descendPending = false
                        controller.resetItem(staged)
                        resetExhausted()
                        val title = getString(2131689841, intent.label)
                        // Subtitle and the endpoint action are shown only when an item is playing.
                        // The title is always published.
                        val subtitle = if (current != null) getString(R.string.hint_descend) else null
                        val action = if (current != null) EndpointHint(current) else null
                        publishStatus(Hint(title, subtitle, action), 5.0)
                    }
                }

                is StagingStopped -> {
                    // The staging watch is always stopped. The probe is cancelled only while the
                    // relay or ladder-report status is shown.
                    stagingJob?.cancel(null)
                    stagingJob = null
                    val status = healthStatus.value?.status
                    if (status == SourceStatus.RELAY_LISTENING || status == SourceStatus.LADDER_REPORT) {
                        cancelProbe()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Cancels the watch and rescue jobs and resets the HLS throttle before restarting. This keeps
     * work from the old endpoint from acting on the new one.
     */
    fun onEndpointChanged(category: Endpoint?) {
        logStep("Endpunktwechsel")
        endpointWatchJob?.cancel(null)
        endpointWatchJob = null
        fallbackRescueJob?.cancel(null)
        fallbackRescueJob = null
        hlsController.reset()
        channelSwitchPending = true
        channelSwitched = true
        // A null category or an id missing from endpointById gives a null pending item.
        val resume = if (category != null) endpointById[category.id] else null
        // The pending item is set before restartCurrent is called.
        controller.setPendingItem(resume)
        controller.restartCurrent()
    }
}
