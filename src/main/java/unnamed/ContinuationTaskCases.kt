/*
 * A coroutine body switched on taskKind: each kind runs its own suspend state machine and keeps
 * its progress in label. Locals that must outlive a suspension are parked in the fields first,
 * second, target and scratch. Kinds 2 and 5 post to controller queues (activity log, favourite
 * events). Kind 3 saves a selection and then reloads. Kind 4 tunes a channel through up to four
 * suspensions. Kinds 20, 24 and 26 are delegated to private helpers that record a programme, load
 * a channel list and refresh the catalog. On resume each branch rechecks the result with
 * throwOnFailure, except kind 2, which swallows a failure; a label no branch knows ends with
 * Failures.illegalState.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import java.net.URI
import java.time.Duration
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import unnamed.ContinuationHandle as TaskContinuation
import unnamed.SuspendBlock as SuspendTask
import unnamed.TaskFunction2 as Callback2

/*
 * ContinuationTask's kinds 2-5, 20, 24 and 26 (their invokeSuspend branches and bodies), moved out
 * unchanged (held out, see README; ContinuationTask.kt is built with its library kinds and rejects these). They wait for:
 * 2-5, 26 for the PlayerController they read (activityLog, selectionStore/reload, the tune's session, engine and lead
 * members, favoriteIds/events, catalog()): the built PlayerController is a handle over PlaybackManager without them, and
 * these jobs run elsewhere (the tune and its watch history: PlaybackManager.playChannel/rememberChannel; favourites:
 * toggleFavorite); 20 for GuideRecorder, TvChannel, GuideEntry, GuideLookup and ProgramRecord; 24 for Launchers.withContext, IoScheduler and the channel list's loader lambda (the
 * ScopedTask it creates with three arguments; its body is not in the tree). Kinds 10, 19, 22, 23 and 25 are built again.
 * Nothing creates these kinds.
 */
class ContinuationTaskCases : SuspendTask, Callback2 {

    /**
     * Two states. State 0 parks target's MutableValue in first, then runs ScopedTask(second,
     * scratch) on IoScheduler through withContext. When that returns at once, or after the
     * coroutine resumes at label 1, the loaded value is written into the list.
     */
    private fun loadChannelList(result: Any?): Any? {
        val state = label
        val list: MutableValue
        val loaded: Any?
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Locals are gone after a suspension, so the list is read back from first, where state
            // 0 parked it.
            list = first as MutableValue
            ResultSupport.throwOnFailure(result)
            loaded = result
        } else {
            ResultSupport.throwOnFailure(result)
            list = target as MutableValue
            first = list
            label = 1
            // label is set to 1 before the call, so a suspended withContext resumes into the
            // branch above with its result.
            loaded = Launchers.withContext(IoScheduler.INSTANCE, ScopedTask(second, scratch, null), this)
            if (loaded === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        // The nullable cast lets a null result through and stores it as the list's value.
        list.value = loaded as List<*>?
        return UnitValue.INSTANCE
    }

    /**
     * second holds the controller; when it is null the task ends with Unit and nothing is
     * refreshed. After catalog().refresh completes, TaskUtils.topEntries is called with scratch as
     * the Context, the catalog's entries snapshot and 10. Its result goes into target's
     * MutableValue.
     */
    private fun refreshCatalog(result: Any?): Any? {
        val state = label
        val done = UnitValue.INSTANCE
        val controller: PlayerController
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            controller = first as PlayerController
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            controller = (second as PlayerController?) ?: return done
            val catalog = controller.catalog()
            first = controller
            label = 1
            // Only the suspension marker of refresh matters; its value is dropped on both the
            // direct and the resumed path.
            if (catalog.refresh(this) === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        val suggestions = target as MutableValue
        val context = scratch as Context
        // catalog() is called again after the refresh, so the refreshed entries snapshot is the
        // one read.
        val snapshot = controller.catalog().entries.value as CatalogSnapshot
        suggestions.value = TaskUtils.topEntries(context, snapshot, 10)
        return done
    }

    /**
     * Labels: 1 resumes after the guide lookup, 2 after the store post, 3 after sync. post is a
     * plain call, so after it the code falls through to sync with label 3; a resume at 2 goes the
     * same way. A resume at 3 ends with Unit.
     */
    private fun recordProgram(result: Any?): Any? {
        val channel = second as TvChannel
        val recorder = scratch as GuideRecorder
        val state = label
        val done = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (state == 0 || state == 1) {
            val started: Instant
            val entry: GuideEntry?
            if (state == 1) {
                started = first as Instant
                ResultSupport.throwOnFailure(result)
                entry = result as GuideEntry?
            } else {
                ResultSupport.throwOnFailure(result)
                started = Instant.now()
                val guideKey = channel.guideKey
                // A channel without a guideKey does no lookup, so the record falls back to the
                // channel's own data.
                if (guideKey == null) {
                    entry = null
                } else {
                    val lookup = GuideLookup(recorder, guideKey, started, null, 10)
                    first = started
                    label = 1
                    // started is parked in first before the IO lookup, so a resume at label 1
                    // builds the record with the same start time.
                    val found = Launchers.withContext(IoScheduler.INSTANCE, lookup, this)
                    if (found === suspended) {
                        return suspended
                    }
                    entry = found as GuideEntry?
                }
            }
            // The title falls back to the channel name and the end to started plus 7200 s. For
            // example, a start at 20:00 with no entry gives a record ending at 22:00.
            val store = recorder.repository
            // without guide data the entry is assumed to last two hours
            val record = ProgramRecord(
                target as String,
                channel.groupTitle,
                if (entry != null) entry.title else channel.name,
                started,
                if (entry != null) entry.endTime else started.plusSeconds(7200L),
                null,
                32513
            )
            // first is cleared so the finished Instant is not kept in the frame.
            first = null
            label = 2
            store.queue.post(StoreAction(23, record))
        } else if (state == 2) {
            ResultSupport.throwOnFailure(result)
        } else if (state == 3) {
            ResultSupport.throwOnFailure(result)
            return done
        } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        first = null
        label = 3
        // sync either finishes at once, ending the task with Unit, or suspends and later resumes
        // at label 3.
        if (recorder.sync(this) !== suspended) {
            return done
        }
        return suspended
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val done = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (taskKind) {
            // label is set to 1 and the post is made, but post is a plain call, so state 0 returns
            // Unit directly. Both the post and a failed resume are wrapped in catches that discard
            // any Throwable.
            2 -> {
                val state = label
                var outcome: Any? = done
                if (state != 0) {
                    if (state == 1) {
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // failures while logging are ignored
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val controller = second as PlayerController
                    try {
                        val log = controller.activityLog
                        first = null
                        label = 1
                        val now = Instant.now()
                        log.queue.post(PendingBlock(scratch, target, EntryKind(4), now, 11))
                    } catch (e: Throwable) {
                        // failures while logging are ignored
                    }
                }
                return outcome
            }

            // saveSelection runs synchronously with second as a String, scratch as a Collection
            // and target as a String. Only after it does the controller reload; the task returns
            // the suspension marker when reload suspends.
            3 -> {
                val controller = first as PlayerController
                val state = label
                var outcome: Any? = done
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    LocalStore.saveSelection(controller.selectionStore, second as String, scratch as Collection<*>, target as String)
                    label = 1
                    if (controller.reload(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Tunes target's channel. The labels are 1 after session.prepare, 2 after canTune, 3
            // after engine resolution and 4 after startPlayback. The state <= n guards below skip
            // every step already done. A resume at label 3, for example, restores tuned and url
            // from first and second, takes the engine from result and goes straight to building
            // the request.
            4 -> {
                val channel = target as TvChannel
                val controller = scratch as PlayerController
                val logger = controller.logger
                val session = controller.session
                val state = label
                var tuned: TvChannel = channel
                var url = ""
                var canTune: Any? = null
                var engineResult: Any? = null
                when (state) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        label = 1
                        if (session.prepare(channel, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    2 -> {
                        url = second as String
                        tuned = first as TvChannel
                        ResultSupport.throwOnFailure(result)
                        canTune = result
                    }
                    3 -> {
                        url = second as String
                        tuned = first as TvChannel
                        ResultSupport.throwOnFailure(result)
                        engineResult = result
                    }
                    4 -> {
                        tuned = first as TvChannel
                        ResultSupport.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                if (state <= 1) {
                    // a stand-in source is only kept while the same channel number is playing
                    var pick = controller.fallbackChannel
                    // For example, with a fallback set and channel 7 playing, a request for 7
                    // keeps the fallback, while a request for 9 drops it and tunes 9 itself.
                    if (pick != null) {
                        val playing = controller.currentChannel
                        if (playing == null || channel.number != playing.number) {
                            pick = null
                        }
                    }
                    tuned = pick ?: channel
                    // A tuned channel without a stream URL ends the task with Unit before any
                    // state is touched.
                    url = tuned.streamUrl ?: return done
                    val sourceId = tuned.sourceId
                    // tuned and url are parked before the canTune suspension, because labels 2 and
                    // 3 read them back from first and second.
                    first = tuned
                    second = url
                    label = 2
                    canTune = controller.canTune(sourceId, this)
                    if (canTune === suspended) {
                        return suspended
                    }
                }

                if (state <= 2) {
                    // When canTune is false the task stops here, and error, notice and watchdog
                    // state are left as they were.
                    if (!(canTune as Boolean)) {
                        return done
                    }
                    controller.errorState.setState(null)
                    controller.pendingRetry = null
                    controller.noticeState.setState(null)
                    controller.rememberChannel(channel)
                    controller.tunedChannel.setState(channel)
                    // A running watchdog is cancelled, nulled and reported through
                    // onWatchdogCleared, so it cannot fire for the new tune.
                    val watchdog = controller.watchdogJob
                    if (watchdog != null) {
                        watchdog.cancel(null)
                        controller.watchdogJob = null
                        controller.onWatchdogCleared()
                    }
                    val channelName = channel.name
                    var standIn = ""
                    if (tuned.number != channel.number) {
                        val sourceId = tuned.sourceId
                        standIn = " \u2014 Stellvertreter " + tuned.name + " (" +
                            controller.sourceName(sourceId ?: "") + ", S85)"
                    }
                    logger.log("zap", "Kanalwechsel: " + channelName + standIn, null)
                    // Both trackers are reset before the engine is resolved, so their counts start
                    // fresh for this tune.
                    Trackers.reset(controller.stallTracker)
                    Trackers.reset(controller.errorTracker)
                    first = tuned
                    second = url
                    label = 3
                    val resolver = controller.engineResolver
                    val engineFlag = controller.engineFlag.value as Boolean
                    engineResult = resolver.resolve(url, ResolveOptions(engineFlag), this)
                    if (engineResult === suspended) {
                        return suspended
                    }
                }

                if (state <= 3) {
                    val engine = engineResult as PlayerBackend
                    // Except on MEDIA3, the URL's extension is made to match the session format.
                    // For example, HLS with "x/42.ts" becomes "x/42.m3u8", and TS with "x/42.m3u8"
                    // becomes "x/42.ts". endsWith is called with ignoreCase false, so the match is
                    // case-sensitive.
                    if (engine != PlayerBackend.MEDIA3) {
                        if (session.format.value == StreamFormat.HLS && url.endsWith(".ts", false)) {
                            url = url.dropLast(3) + ".m3u8"
                        } else if (session.format.value == StreamFormat.TS && url.endsWith(".m3u8", false)) {
                            url = url.dropLast(5) + ".ts"
                        }
                    }
                    controller.lastTunedChannel = tuned
                    val timeshift = controller.timeshiftFor(engine, url)
                    // The external flag is set only when the engine is MPV and the controller
                    // reports low latency.
                    val external = engine == PlayerBackend.MPV && controller.isLowLatency()
                    val relayIpv4 = DebugProps.flag("debug.neverlag.relayipv4") == true
                    val sourceId = tuned.sourceId
                    val origin: StreamOrigin
                    // The origin is looked up first by the source's code in StreamOrigin.all. When
                    // that fails, the lowercased host of the source URL is matched against
                    // byDomain keys, either exactly or as a subdomain. So "cdn.example.org"
                    // matches "example.org", but "myexample.org" does not. An unparsable URL or a
                    // null host gives UNKNOWN.
                    if (sourceId == null) {
                        origin = StreamOrigin.UNKNOWN
                    } else {
                        val code = controller.originCodes[sourceId] as String?
                        val sourceUrl = controller.sourceUrls[sourceId] as String?
                        var match = if (code != null) {
                            StreamOrigin.all.firstOrNull { it.code == code } ?: StreamOrigin.UNKNOWN
                        } else {
                            StreamOrigin.UNKNOWN
                        }
                        if (match == StreamOrigin.UNKNOWN && sourceUrl != null) {
                            val host = runCatching { URI(sourceUrl).host }.getOrNull()
                            if (host != null) {
                                val domain = host.lowercase(Locale.ROOT)
                                val entry = StreamOrigin.byDomain.entries.firstOrNull {
                                    domain == it.key || domain.endsWith("." + it.key, false)
                                }
                                match = entry?.value ?: StreamOrigin.UNKNOWN
                            } else {
                                match = StreamOrigin.UNKNOWN
                            }
                        }
                        origin = match
                    }
                    // A set adaptive-rate debug flag overrides the controller setting.
                    // handoverFreeze is true unless its flag says otherwise. wakeOnBuffer is false
                    // only when the bufferwake value is "tick" after trim and lowercasing, so "
                    // Tick " counts.
                    val adaptiveOverride = DebugProps.flag("debug.neverlag.adaptiverate")
                    val adaptive = adaptiveOverride ?: (controller.adaptiveRate.value as Boolean)
                    val rateMonitor = DebugProps.flag("debug.neverlag.ratemonitor") == true
                    val handoverFreeze = DebugProps.flag("debug.neverlag.handoverfreeze") ?: true
                    val bufferWake = DebugProps.string("debug.neverlag.bufferwake")?.trim()?.lowercase(Locale.ROOT)
                    val wakeOnBuffer = bufferWake != "tick"
                    val lowLatency = session.lowLatency
                    val fullQuality = controller.qualityMode() == QualityMode.FULL
                    val sourceInfo = session.sourceInfo
                    // The note is attached only when the session's source mode is "segmented";
                    // otherwise it is null.
                    val sourceNote = if (sourceInfo?.mode == "segmented") {
                        "st\u00fcckweise Quelle, Kanal-Ged\u00e4chtnis"
                    } else {
                        null
                    }
                    val request = PlaybackRequest(
                        url, StartPolicy.DEFAULT, timeshift, external, relayIpv4, origin, adaptive,
                        rateMonitor, handoverFreeze, wakeOnBuffer, lowLatency, fullQuality, sourceNote, 12
                    )
                    // second is cleared because url is not needed after label 4; the resume there
                    // reads only tuned from first.
                    first = tuned
                    second = null
                    label = 4
                    if (controller.startPlayback(engine, request, this) === suspended) {
                        return suspended
                    }
                }

                // Reached directly or after a resume at label 4. The linked controller's current
                // channel and the active format are saved as lastTuning before the stats are
                // reset.
                val link = session.controllerLink
                val linked = link.controller
                val current = linked.currentChannel
                if (current != null) {
                    val format = session.activeFormat.value as StreamFormat
                    session.lastTuning = TuningRecord(current, format)
                }
                session.resetStats()
                // A lead is planned only while leadState is idle. The lead is the larger of the
                // channel memory (counted only with hasMemory and no timeshift) and the setting
                // clamped at zero. For example, memory 12 and setting 20 give lead 20 and max wait
                // max(30, 40) = 40. Memory 8 and setting 0 give lead 8 and max wait 30. No memory
                // and setting -1 give lead 0, so there is no plan.
                if (session.leadState == LeadIdle.INSTANCE) {
                    val info = session.sourceInfo
                    val memorySeconds: Double? = if (info != null && info.hasMemory && !session.timeshifted) {
                        info.memorySeconds
                    } else {
                        null
                    }
                    val setting = (linked.leadSeconds.value as Number).toInt()
                    val lead = Math.max(memorySeconds ?: 0.0, (if (setting >= 0) setting else 0).toDouble())
                    val plan: LeadPlan? = if (lead <= 0.0) {
                        null
                    } else {
                        val maxWait = if (setting > 0) Math.max(30.0, setting * 2.0) else 30.0
                        LeadPlan(lead, maxWait)
                    }
                    if (plan != null) {
                        val targetSeconds = plan.targetSeconds
                        val parts = buildList {
                            if (memorySeconds != null) {
                                add(String.format("Ged\u00e4chtnis %.0f s", memorySeconds))
                            }
                            if (setting > 0) {
                                add("Einstellung " + setting + " s")
                            }
                        }
                        session.note(
                            "lead-start",
                            String.format(
                                "Vorlauf-Start: erst %.0f s puffern, dann das erste Bild (%s, H\u00f6chstwartezeit %.0f s)",
                                targetSeconds, parts.joinToString(", "), plan.maxWaitSeconds
                            ),
                            targetSeconds
                        )
                        // The active lead records its start from the session clock. Progress
                        // restarts at 0 toward the target and buffering is shown. Any earlier lead
                        // job is cancelled before the TimedTask is launched, so only one runs.
                        val active = LeadActive(plan.targetSeconds, session.clock.now() as Instant, plan.maxWaitSeconds, memorySeconds, setting)
                        session.leadState = active
                        session.leadProgress.update(null, ProgressRange(0.0, targetSeconds))
                        link.setBuffering(true)
                        session.leadJob?.cancel(null)
                        session.leadJob = Launchers.launch(session.scope, null, null, TimedTask(active, session, null, 7), 3)
                    }
                }
                // Watch history is written only when the tuned channel has a source id. It is
                // recorded as LIVE with the tuned channel's group, name and tvgId and the session
                // format's label.
                val historyId = tuned.sourceId
                if (historyId != null) {
                    val history = controller.history
                    val name = controller.sourceName(historyId)
                    val formatLabel = (session.format.value as StreamFormat).label
                    history.record(historyId, name, tuned.groupTitle, tuned.name, WatchKind.LIVE, formatLabel, tuned.tvgId)
                }
                return done
            }

            // The event Action(5, scratch, target) is posted first. Then the favourite ids are
            // copied into a new LinkedHashSet, which keeps their order and leaves the held set
            // untouched. For example, {a, b} toggled with b gives {a}, and with c gives {a, b, c}.
            // The result is saved through ControllerTask on the main dispatcher.
            5 -> {
                val channelId = second
                val controller = first as PlayerController
                val state = label
                var outcome: Any? = done
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    controller.events.post(Action(5, scratch, target))
                    val current = controller.favoriteIds.value as Iterable<Any?>
                    val updated: LinkedHashSet<Any?> = if (current is Collection<*>) {
                        LinkedHashSet(current as Collection<Any?>)
                    } else {
                        current.toCollection(LinkedHashSet())
                    }
                    // toggles the id: added when missing, removed when present
                    if (!updated.add(channelId)) {
                        updated.remove(channelId)
                    }
                    val save = ControllerTask(controller, updated, null, 0)
                    label = 1
                    if (Launchers.withContext(MainDispatch.dispatcher, save, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // These kinds run in their helpers, which manage label and the parked fields
            // themselves.
            20 -> return recordProgram(result)
            24 -> return loadChannelList(result)
            26 -> return refreshCatalog(result)
            else -> throw IllegalStateException("unexpected task kind " + taskKind)
        }
    }
}
