/*
 * Once a second while the player plays, the monitor runs a fixed chain of checks on the MpvPlayer:
 * a watch on a broken timeline and its healing, the delivery pattern over the last 60 seconds,
 * delivery stalls, zombie connections whose bitrate collapsed, A/V offsets after an audio reset or
 * a resync trigger, buffer underruns, the dropped-frame rate and a closing telemetry line. All
 * state that lasts from one tick to the next lives on the player (bridge, mpvOptions,
 * zombieDetector, avSyncWatch, the stall and underrun fields, dropHistory). Each tick reads that
 * state, updates it and reports through emitEvent or acts through tryReconnect, reconnect or
 * restartAudioSync. The loop must run as an extension on a CoroutineScope and ends when that scope
 * is cancelled.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import ch.valtevia.player.mpv.MPVNative
import ch.valtevia.player.mpv.MpvPlayer
import java.net.URI
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** The once-per-second playback monitor (moved out of PlaybackMonitor unchanged). */
internal class PlaybackStatusMonitor(
    private val player: MpvPlayer,
) {
    /**
     * Tag for the telemetry line written to the Android log at the end of each tick.
     */
    private val logTag = "neverlag-mpv"

    /**
     * Each pass sleeps 1000 ms first, so the first checks come one second after start. A tick
     * where player.isPlaying is false is skipped whole, telemetry included, so no counter here
     * advances while nothing plays.
     */
    suspend fun CoroutineScope.monitorPlaybackStatus() {
        while (isActive) {
            delay(1000L)
            if (!player.isPlaying) continue
            player.reportRateMonitor()
            // The labelled run lets the timeline branches leave with return@timeline, skipping the
            // heal count of that tick while the rest of the tick still runs.
            run timeline@{
                // The timeline block runs only while mpvOptions.isBufferedSecs marks the timeline
                // as broken. A completed heal clears that flag, and from then on the else branch
                // drops the bridge on every tick.
                if (player.mpvOptions.isBufferedSecs && player.isPlaying) {
                    val watch = player.bridge
                    if (watch != null) {
                        val now = Instant.now()
                        val lastFrame = player.lastFrameInstant
                        // Once reloadIssued is set, the watch makes no further decision, so each
                        // bridge leads to at most one soft reload.
                        val decision: TimelineVerdict = if (watch.reloadIssued) {
                            NoTimelineAction
                        } else {
                            // Seconds since the break as a double, via nanoseconds over 1E09
                            // (3,200,000,000 ns gives 3.2 s).
                            val sinceBreak = Duration.between(watch.breakAt, now).toNanos() / 1E09
                            val sinceFrame = if (lastFrame != null) {
                                Duration.between(lastFrame, now).toNanos() / 1E09
                            } else {
                                null
                            }
                            // The picture counts as frozen for the shorter of the two spans. With
                            // no frame seen yet, sinceFrame counts as infinite, so frozenFor
                            // equals sinceBreak. Break 4 s ago and last frame 0.5 s ago give 0.5,
                            // so no reload. Break 4 s ago and last frame 3.5 s ago give 3.5, so a
                            // reload.
                            val frozenFor = min(sinceFrame ?: Double.POSITIVE_INFINITY, sinceBreak)
                            if (frozenFor >= 3.0) {
                                watch.reloadIssued = true
                                ReloadState(frozenFor, sinceFrame, sinceBreak)
                            } else if (!watch.continuingReported && sinceBreak >= 3.0 &&
                                (sinceFrame ?: Double.POSITIVE_INFINITY) < 1.5
                            ) {
                                // The "picture continues" finding needs the break at least 3 s
                                // back and a frame within the last 1.5 s, and it is reported once
                                // per watch. It does not set reloadIssued, so a later freeze on
                                // the same watch can still lead to the reload.
                                watch.continuingReported = true
                                ContinuingState(sinceFrame ?: 0.0, sinceBreak)
                            } else {
                                NoTimelineAction
                            }
                        }
                        when (decision) {
                            is ReloadState -> {
                                val msg = String.format(
                                    Locale.ROOT, "Bild steht seit %.1f s nach dem Zeitbasis-Sprung (letzter Frame %s, cache-speed %d B/s, Bruch vor %.1f s) → weicher Reload (S74)",
                                    decision.frozenFor,
                                    decision.sinceFrame?.let { String.format(Locale.ROOT, "vor %.1f s", it) } ?: "nie",
                                    player.bytesBuffered,
                                    decision.sinceBreak,
                                )
                                // The reload finding is always emitted first, with frozenFor as
                                // its value, even when the branches below then decline to act.
                                player.emitEvent("timeline-reload", msg, decision.frozenFor)
                                // With a relay connection present, the reload is declined with a
                                // second event, and this tick's heal count is skipped.
                                if (player.connection != null) {
                                    player.emitEvent(
                                        "timeline-reload",
                                        "unterlassen: Empfänger-Pfad — Zeitbasis-Neustart am Splicer (B16) zuständig, kein zweiter Reload",
                                        null)
                                    return@timeline
                                }
                                val source = player.currentSource
                                // Only a live source reloads. When setVideoOutput(SOFT,
                                // NEW_SOURCE) returns false, the block ends with no note and no
                                // reconnect, though reloadIssued stays set.
                                if (source != null && source.kind is LiveSource) {
                                    if (!player.setVideoOutput(ReloadKind.SOFT, SeekMode.NEW_SOURCE)) {
                                        return@timeline
                                    }
                                    // A URL whose host cannot be parsed shows as "?" in the note
                                    // instead of failing the tick.
                                    val host = runCatching { URI(source.url).host }.getOrNull() ?: "?"
                                    player.note(null,
                                        "$host — dieselbe Quelle neu verbunden, Anzeige ab erstem RAP der neuen Verbindung (S74)",
                                    )
                                    // The reconnect is launched on the engine thread's scope and
                                    // dispatcher, so the monitor loop does not wait for it.
                                    player.engineThread.scope.launch(player.engineThread.dispatcher) {
                                        player.reconnect(source)
                                    }
                                    return@timeline
                                }
                                player.emitEvent("timeline-reload", "unterlassen: kein Live-Ladebefehl", null)
                                return@timeline
                            }
                            is ContinuingState -> {
                                player.emitEvent(
                                    "timeline-reload",
                                    String.format(
                                        Locale.ROOT,
                                        "unterlassen: Bild läuft nach dem Zeitbasis-Sprung weiter (letzter Frame vor %.2f s, cache-speed %d B/s, Bruch vor %.1f s) — kein Reload, Vorrat wird neu verankert (S74; Heilung %d/%d Takte; Wache bleibt bis zur Heilung)",
                                        decision.sinceFrame,
                                        player.bytesBuffered,
                                        decision.sinceBreak,
                                        player.mpvOptions.healCount,
                                        HEAL_TICKS,
                                    ),
                                    decision.sinceBreak,
                                )
                            }
                            is NoTimelineAction -> {}
                        }
                    }
                    // The timeline counts as healed after HEAL_TICKS ticks in a row within twice the cache.
                    val cacheSecs = max(player.cacheSeconds, player.demuxerCacheSeconds)
                    val timeline = player.mpvOptions
                    // The span is cacheSpan in seconds and is compared against a limit each tick.
                    val span = player.cacheSpan.toDouble(DurationUnit.SECONDS)
                    val progress: HealProgress = if (!timeline.isBufferedSecs) {
                        HealIdle
                    } else if (span > 2.0 * cacheSecs + timeline.rewindDepth) {
                        // An out-of-range span restarts the heal count. With cache-secs 10 and
                        // demuxer cache 8, cacheSecs is 10, and a rewind depth of 30 puts the
                        // limit at 50 s: a span of 55 resets the count, a span of 40 adds one.
                        timeline.healCount = 0
                        HealReset
                    } else {
                        val count = timeline.healCount + 1
                        timeline.healCount = count
                        // Below HEAL_TICKS the count only advances. On the fifth good tick in a
                        // row, the broken flag, the count and brokenSince are all cleared, and
                        // HealDone carries the span.
                        if (count < HEAL_TICKS) {
                            HealCounting(count)
                        } else {
                            timeline.isBufferedSecs = false
                            timeline.healCount = 0
                            timeline.brokenSince = null
                            HealDone(span)
                        }
                    }
                    if (progress is HealDone) {
                        // Dropping the bridge on heal means the next break starts a new watch with
                        // its reloadIssued and continuingReported flags unset.
                        player.bridge = null
                        val doubled = 2.0 * cacheSecs
                        val rewindDepth = player.mpvOptions.rewindDepth
                        val rewindText = if (rewindDepth > 0.0) {
                            String.format(Locale.ROOT, " + Rückspultiefe %.0f s", rewindDepth)
                        } else {
                            ""
                        }
                        // The message quotes the limit actually used: rewindDepth plus twice
                        // cacheSecs.
                        val message = String.format(
                            Locale.ROOT,
                            "Zeitachse geheilt: cache-end − reader-pts %d Takte in Folge innerhalb %.0f s (2 × cache-secs %.0f s%s) — Vorrat wieder gemessen: %.1f s",
                            HEAL_TICKS,
                            player.mpvOptions.rewindDepth + doubled,
                            doubled,
                            rewindText,
                            progress.buffer,
                        )
                        player.emitEvent("timeline-healed", message, progress.buffer)
                    }
                } else {
                    // Outside a broken timeline no watch is kept.
                    player.bridge = null
                }
            }
            player.checkBufferStall()

            // The buffer ahead in seconds, or null when unknown. The avsync resync watch needs it,
            // and so do both underrun paths and trackBuffer.
            val buffer = player.bufferAhead()?.toDouble(DurationUnit.SECONDS)
            val now = Instant.now()
            val bufferText = if (buffer != null) String.format(Locale.ROOT, "%.1f s", buffer) else "unbekannt"

            // Delivery pattern over the last 60 seconds.
            val samples = player.deliveryHistory.samples
            // One sample per playing tick, pruned to the last 60 seconds, so the window holds
            // about 60 samples at most.
            samples.add(DeliverySample(now, player.bytesBuffered, player.cacheEnd, player.isBuffering))
            val cutoff = now.minusMillis(60000L)
            samples.removeAll { it.time.isBefore(cutoff) }
            // Any underrun sample in the window decides the pattern as underrun, with no rate or
            // bitrate, before anything else is measured.
            val underruns = samples.count { it.underrun }
            val analysis = if (underruns > 0) {
                DeliveryAnalysis(UnderrunDelivery(underruns), null, null)
            } else if (samples.size >= 30) {
                // A sample counts as flowing when its cacheSpeed is above 1024 B/s.
                val flowing = samples.map { it.cacheSpeed > 1024.0 }
                val flowingShare = flowing.count { it }.toDouble() / flowing.size
                var measuredSeconds = 0.0
                var advancedSeconds = 0.0
                var deliveredBytes = 0.0
                // Each pair of neighbouring samples gives one interval. It counts only when both
                // cacheEnd values are known, time moved forward, and the cache end moved between 0
                // and 60 times the elapsed seconds. Backward moves and larger jumps are left out
                // of the rate.
                samples.zipWithNext { previous, current ->
                    val start = previous.cacheEnd
                    val end = current.cacheEnd
                    if (start != null && end != null) {
                        val elapsed = (current.time.toEpochMilli() - previous.time.toEpochMilli()) / 1000.0
                        if (!(elapsed <= 0.0)) {
                            val gained = end - start
                            if (!(gained < 0.0) && !(gained > elapsed * 60.0)) {
                                advancedSeconds += gained
                                measuredSeconds += elapsed
                                // Bytes for an interval are estimated from the later sample's
                                // cacheSpeed times the interval's seconds.
                                deliveredBytes = current.cacheSpeed * elapsed + deliveredBytes
                            }
                        }
                    }
                }
                // At least 10 usable seconds are needed. Rate is cached media seconds per wall
                // second, and bitrate is bits per media second. Example: 20 s measured, 21 s
                // advanced and 5,250,000 B delivered give rate 1.05 and bitrate 5,250,000 × 8 / 21
                // = 2,000,000 bit/s.
                val (rate, bitrate) = if (measuredSeconds < 10.0) {
                    Pair(null, null)
                } else {
                    Pair(
                        advancedSeconds / measuredSeconds,
                        if (advancedSeconds > 0.0) deliveredBytes * 8.0 / advancedSeconds else null,
                    )
                }
                // With at least 80 % of the samples flowing, delivery counts as steady.
                if (flowingShare >= 0.8) {
                    DeliveryAnalysis(SteadyDelivery, rate, bitrate)
                } else {
                    // A burst starts at a flowing sample that is first in the window or follows a
                    // non-flowing one. Starts at 0, 10 and 22 s give gaps of 10 and 12, so an
                    // average burst interval of 11 s.
                    val burstStarts = ArrayList<Instant>()
                    for (index in 0 until samples.size) {
                        if (flowing[index] && (index == 0 || !flowing[index - 1])) {
                            burstStarts.add(samples[index].time)
                        }
                    }
                    // Fewer than two burst starts leave the pattern undetermined, but the measured
                    // rate and bitrate are kept.
                    if (burstStarts.size < 2) {
                        DeliveryAnalysis(UndeterminedDelivery, rate, bitrate)
                    } else {
                        val gaps = burstStarts.zipWithNext { first, second ->
                            (second.toEpochMilli() - first.toEpochMilli()) / 1000.0
                        }
                        DeliveryAnalysis(BurstDelivery(gaps.sum() / gaps.size), rate, bitrate)
                    }
                }
            } else {
                // Fewer than 30 samples with no underrun give no pattern and no rate.
                DeliveryAnalysis(UndeterminedDelivery, null, null)
            }
            // The text is cleared while the pattern is undetermined. The rate is written on every
            // tick, so null clears an earlier value.
            player.deliveryPatternText = if (analysis.pattern is UndeterminedDelivery) null else analysis.describe()
            player.deliveryRate = analysis.rate
            val lastReport = player.deliveryPatternReportedAt
            // A report is due when none was made yet or the last one is at least 60 s old.
            val reportDue = lastReport == null || Duration.between(lastReport, now).seconds >= 60L
            val pattern = analysis.pattern
            if (pattern !is UndeterminedDelivery) {
                val previous = player.lastDeliveryPattern
                // Only the kind of the pattern is compared. A new burst interval or underrun count
                // alone waits for the 60-second repeat.
                val sameKind = (pattern is UndeterminedDelivery && previous is UndeterminedDelivery) ||
                    (pattern is SteadyDelivery && previous is SteadyDelivery) ||
                    (pattern is BurstDelivery && previous is BurstDelivery) ||
                    (pattern is UnderrunDelivery && previous is UnderrunDelivery)
                // An undetermined pattern is never reported and leaves lastDeliveryPattern as it
                // was.
                if (!sameKind || reportDue) {
                    player.lastDeliveryPattern = analysis.pattern
                    player.deliveryPatternReportedAt = now
                    player.emitEvent("delivery-pattern", analysis.describe(), analysis.rate)
                }
            }

            // Delivery stalls; a non-live source whose cache reaches its end is not stalled.
            val reachedEnd = if (player.currentSource?.kind !is LiveSource) {
                // A non-live source whose cache end is within 1 s of its duration has reached its
                // end, with a missing cache end read as 0. With duration 120 s, a cacheEnd of
                // 119.2 counts as reached.
                val duration = player.mediaDuration
                duration != null && (player.cacheEnd ?: 0.0) >= duration.toDouble(DurationUnit.SECONDS) - 1.0
            } else {
                false
            }
            // A tick below 1024 starts or continues the stall, and the stall's start time is kept
            // on the player across ticks.
            if (player.bytesBuffered < 1024L && !reachedEnd) {
                val since = player.stallSince ?: now
                player.stallSince = since
                val stalledFor = Duration.between(since, now).toMillis() / 1000.0
                // The start of a stall is reported once, after 5 s.
                if (!player.stallReported && stalledFor >= 5.0) {
                    player.stallReported = true
                    player.emitEvent(
                        "delivery-stall",
                        String.format(
                            Locale.ROOT,
                            "Lieferpause beginnt (Puffer %s, cache-speed %d B/s) — keine Aktion",
                            bufferText,
                            player.bytesBuffered,
                        ),
                        null,
                    )
                }
                // A live, unpaused stall of 25 s resets stallSince and stallReported. If data
                // still does not come, the next tick starts a fresh count, and the start event can
                // fire again 5 s later.
                if (player.currentSource?.kind is LiveSource && !player.isPaused && stalledFor >= 25.0) {
                    player.stallSince = null
                    player.stallReported = false
                    // A rebuild happens only with no relay connection and no active session.
                    // Otherwise the timeout is only reported, with the text naming which of the
                    // two stopped it.
                    val eofRebuildPlanned = player.activeSession != null
                    val rebuild = player.connection == null && !eofRebuildPlanned
                    player.emitEvent(
                        "delivery-stall-timeout",
                        String.format(
                            Locale.ROOT,
                            "Keine Daten seit %.0f s (Puffer %s, cache-speed %d B/s) — %s",
                            stalledFor,
                            bufferText,
                            player.bytesBuffered,
                            if (rebuild) {
                                "Neuaufbau trotz Vorrat"
                            } else if (eofRebuildPlanned) {
                                "Befund, keine Aktion (Server-EOF, Neuaufbau nach der Reserve geplant — S77)"
                            } else {
                                "Befund, keine Aktion (Empfänger/Leiter zuständig)"
                            },
                        ),
                        stalledFor,
                    )
                    if (rebuild) {
                        player.tryReconnect(
                            String.format(Locale.ROOT, "Lieferpause über %.0f s trotz Puffer %s", stalledFor, bufferText),
                            false,
                            5,
                        )
                    }
                }
            } else {
                // When data flows again or the end is reached, the stall is cleared. An end event
                // follows only when the stall's start had been reported.
                val since = player.stallSince
                player.stallSince = null
                if (since != null && player.stallReported) {
                    player.stallReported = false
                    val stalledFor = Duration.between(since, now).toMillis() / 1000.0
                    player.emitEvent(
                        "delivery-stall",
                        String.format(Locale.ROOT, "Lieferpause vorbei nach %.0f s (Puffer %s)", stalledFor, bufferText),
                        stalledFor,
                    )
                }
            }

            // Zombie connections: the bitrate collapsed after a healthy peak.
            val zombie = player.zombieDetector
            // The measured rate may be null. The stuck test below then falls back to the buffer
            // level.
            val measuredRate = player.rateMeasurement?.rate
            val bufferSeconds = player.bufferAhead()?.toDouble(DurationUnit.SECONDS)
            // The count this tick would reach, taken before any reset, so the report text still
            // shows it after a rebuild sets lowCount to 0.
            val lowSeconds = zombie.lowCount + 1
            val bitrate = player.bitrate
            // ClockSource.now() values are compared below as seconds: 120 between rebuilds, 30
            // between budget notes.
            val clock = ClockSource.now()
            var zombieVerdict: ZombieVerdict = ZombieQuiet
            // The peak bitrate only ever rises here, so one healthy stretch keeps the detector
            // armed.
            zombie.peakBitrate = max(zombie.peakBitrate, bitrate)
            // The low band needs a peak above 1 Mbit/s and a current bitrate above 0 and below 300
            // kbit/s. A bitrate of 0 falls into the else branch and resets the count.
            if (zombie.peakBitrate > 1000000L && bitrate > 0L && bitrate < 300000L) {
                zombie.lowCount += 1
                // After 15 low ticks in a row the connection is judged. It is stuck when the
                // measured rate is below 0.05, or, with no measurement, when the buffer is known
                // and below 2 s.
                if (zombie.lowCount >= 15) {
                    val stuck = if (measuredRate != null) {
                        measuredRate < 0.05
                    } else {
                        bufferSeconds != null && bufferSeconds < 2.0
                    }
                    // Below 100 kbit/s and stuck, a rebuild is allowed once per 120 s. Within that
                    // budget a note goes out at most every 30 s. Last rebuild at clock 100 and now
                    // 160 give 60 s since and 60 s until the next.
                    if (bitrate < 100000L && stuck) {
                        val lastRebuild = zombie.lastRebuildAt
                        if (lastRebuild != null && clock - lastRebuild < 120.0) {
                            val sinceRebuild = clock - lastRebuild
                            val lastNote = zombie.lastBudgetNoteAt
                            if (lastNote == null || !(clock - lastNote < 30.0)) {
                                zombie.lastBudgetNoteAt = clock
                                zombieVerdict = ZombieBudgetBlocked(sinceRebuild, 120.0 - sinceRebuild)
                            }
                        } else {
                            // A rebuild resets lowCount, so another 15 low ticks are needed before
                            // the next verdict.
                            zombie.flagged = true
                            zombie.lastRebuildAt = clock
                            zombie.lastBudgetNoteAt = null
                            zombie.lowCount = 0
                            zombieVerdict = ZombieRebuild
                        }
                    } else if (!zombie.flagged) {
                        // Above the hard threshold, or not stuck, the connection is only observed,
                        // once, until flagged is cleared.
                        zombie.flagged = true
                        zombieVerdict = ZombieObserved
                    }
                }
            } else {
                // Any tick outside the low band resets the count. flagged is cleared only at 2
                // Mbit/s or more, so small recoveries do not repeat the observation.
                zombie.lowCount = 0
                if (bitrate >= 2000000L) {
                    zombie.flagged = false
                }
            }
            if (zombieVerdict !is ZombieQuiet) {
                val rateText = if (measuredRate != null) {
                    String.format(Locale.ROOT, "Rate %.3f×", measuredRate)
                } else {
                    "Rate ohne Messung"
                }
                val summary = String.format(
                    Locale.ROOT,
                    "Bitrate %.0f kbit/s seit %d s, Sitzungs-Spitze war %.0f kbit/s, %s, Puffer %s",
                    player.bitrate / 1000.0,
                    lowSeconds,
                    zombie.peakBitrate / 1000.0,
                    rateText,
                    player.formatBufferLevel(),
                )
                when (zombieVerdict) {
                    is ZombieObserved -> player.emitEvent(
                        "zombie-detected",
                        summary + " — unter der scharfen Schwelle (< 100 kbit/s und Rate 0): nur beobachtend",
                        player.bitrate.toDouble(),
                    )
                    is ZombieBudgetBlocked -> player.emitEvent(
                        "zombie-detected",
                        summary + String.format(
                            Locale.ROOT,
                            " — Budget (einmal je 2 min): Neuaufbau vor %.0f s, nächster frühestens in %.0f s",
                            zombieVerdict.sinceRebuild,
                            zombieVerdict.nextIn,
                        ),
                        player.bitrate.toDouble(),
                    )
                    is ZombieRebuild -> {
                        player.emitEvent(
                            "zombie-detected",
                            summary + " → Neuaufbau an der Live-Kante jetzt (scharf seit 10.09., Budget einmal je 2 min)",
                            player.bitrate.toDouble(),
                        )
                        // When tryReconnect returns false, no rebuild was possible, and that is
                        // reported as a second event.
                        if (!player.tryReconnect("zombie", true, 3)) {
                            player.emitEvent(
                                "zombie-detected",
                                "Neuaufbau nicht möglich (kein Live-Ladebefehl oder Wiedergabe lief noch nie)",
                                null,
                            )
                        }
                    }
                    is ZombieQuiet -> {}
                }
            }

            // A/V offset after an audio reset.
            if (player.audioResetAt != null && abs(player.avSync) > 1.0) {
                // Ticks with an offset above 1 s after an audio reset are counted. After 15 the
                // break is reported once, only as a finding. The count returns to 0 once the
                // offset falls back, but avSyncBreakReported is not cleared in this loop.
                player.avSyncBreakTicks += 1
                if (player.avSyncBreakTicks >= 15 && !player.avSyncBreakReported) {
                    player.avSyncBreakReported = true
                    var sinceReset = 0L
                    val resetAt = player.audioResetAt
                    if (resetAt != null) {
                        sinceReset = Duration.between(resetAt, Instant.now()).seconds
                    }
                    player.emitEvent(
                        "avsync-break-detected",
                        String.format(
                            Locale.ROOT,
                            "A/V-Versatz %.2f s seit %d s (Audio-Reset vor %d s) — Heilung HÄTTE: sofortiger Neuaufbau an der Live-Kante (nur beobachtend, keine Aktion)",
                            player.avSync,
                            player.avSyncBreakTicks,
                            sinceReset,
                        ),
                        player.avSync,
                    )
                }
            } else {
                player.avSyncBreakTicks = 0
            }

            if (buffer != null) {
                val watch = player.avSyncWatch
                val drift = player.avSync
                val underrun = player.isBuffering
                val checkedAt = ClockSource.now()
                val trigger = watch.trigger
                val resync: AvSyncVerdict = run resync@{
                    // The resync watch works only while a trigger is set. A trigger expires 60 s
                    // after triggeredAt, and then the trigger and the drift start are cleared.
                    if (trigger != null) {
                        val sinceTrigger = checkedAt - watch.triggeredAt
                        if (sinceTrigger > 60.0) {
                            watch.trigger = null
                            watch.driftSince = null
                        } else if (!(abs(drift) <= 0.5)) {
                            // During an underrun, or with under 2 s of buffer, drift is not
                            // tracked, and clearing driftSince restarts its count afterwards.
                            if (underrun || buffer < 2.0) {
                                watch.driftSince = null
                                return@resync AvSyncIdle
                            }
                            // The first tick with drift above 0.5 s only records when the drift
                            // began and how large it was. Later ticks measure against that.
                            val driftSince = watch.driftSince
                            if (driftSince != null) {
                                val driftFor = checkedAt - driftSince
                                // After 5 s of drift, and only once per trigger through
                                // resyncIssued, mpv's own correction is weighed.
                                if (!(driftFor < 5.0) && !watch.resyncIssued) {
                                    // How fast mpv is pulling the offset back on its own.
                                    val shrinkRate = (abs(watch.driftStart) - abs(drift)) / max(driftFor, 1.0)
                                    // Example: drift that started at 1.2 s and is 0.9 s after 6 s
                                    // shrinks at 0.05 s per s, so it needs about 18 s, more than
                                    // 5, and a resync follows. When it would settle within 5 s,
                                    // idle is returned without setting resyncIssued, and the next
                                    // tick checks again.
                                    val secondsToConverge = if (shrinkRate > 0.01) abs(drift) / shrinkRate else null
                                    if (secondsToConverge == null || !(secondsToConverge <= 5.0)) {
                                        val lastResync = watch.lastResyncAt
                                        // Resyncs stay at least 30 s apart. A throttled one still
                                        // sets resyncIssued, so this trigger brings no later
                                        // resync.
                                        if (lastResync != null && checkedAt - lastResync < 30.0) {
                                            watch.resyncIssued = true
                                            return@resync AvSyncThrottled(checkedAt - lastResync)
                                        }
                                        watch.resyncIssued = true
                                        watch.lastResyncAt = checkedAt
                                        return@resync AvSyncResync(
                                            trigger,
                                            drift,
                                            watch.driftStart,
                                            driftFor,
                                            sinceTrigger,
                                            secondsToConverge,
                                        )
                                    }
                                }
                                return@resync AvSyncIdle
                            }
                            watch.driftSince = checkedAt
                            watch.driftStart = drift
                        } else {
                            // Drift back within 0.5 s stops the drift count.
                            watch.driftSince = null
                        }
                    }
                    AvSyncIdle
                }
                when (resync) {
                    is AvSyncResync -> {
                        val convergeText = resync.secondsToConverge?.let {
                            String.format(Locale.ROOT, ", mpv bräuchte noch ≈ %.0f s", it)
                        } ?: ", kein Rückzug"
                        // The resync itself is restartAudioSync, with the trigger's label and the
                        // measured drift in its reason.
                        player.restartAudioSync(
                            String.format(
                                Locale.ROOT,
                                "B35 %s: avsync %.2f s seit %.0f s (Beginn %.2f s%s), Auslöser vor %.0f s",
                                resync.trigger.label,
                                resync.drift,
                                resync.driftFor,
                                resync.driftStart,
                                convergeText,
                                resync.sinceTrigger,
                            ),
                        )
                    }
                    is AvSyncThrottled -> player.emitEvent(
                        "avsync-resync",
                        String.format(
                            Locale.ROOT,
                            "übersprungen: letzter Neustart vor %.0f s, Mindestabstand %.0f s (avsync %.2f s)",
                            resync.sinceLast,
                            30.0,
                            player.avSync,
                        ),
                        player.avSync,
                    )
                    is AvSyncIdle -> {}
                }
            }

            // Buffer underruns: the receiver path handles its own, otherwise reload after a while.
            run underrun@{
                val connection = player.connection
                // With a relay connection, the receiver path handles underruns itself, and this
                // branch only feeds it the buffer level.
                if (connection != null) {
                    if (buffer != null) {
                        val actions = ArrayList<Any>()
                        // Under connection.lock, the level is clamped at 0, stored and appended to
                        // the history, and samples older than 600 s (600,000,000,000 ns) are
                        // pruned. The actions collected there run after the lock is released.
                        synchronized(connection.lock) {
                            val level = max(0.0, buffer)
                            connection.bufferSeconds = level
                            val nanoTime = System.nanoTime()
                            val history = connection.bufferHistory.samples
                            history.add(BufferSample(level, nanoTime))
                            val oldest = nanoTime - 600000000000L
                            history.removeAll { it.nanoTime < oldest }
                            connection.collectActions(level, actions)
                        }
                        connection.runActions(actions)
                    }
                    // The receiver state is updated on every tick with a connection, even when the
                    // buffer is unknown.
                    player.updateReceiverState()
                } else if (buffer != null) {
                    // Without a connection, an underrun counts only while buffering, not paused
                    // and with under 5 s of buffer. Any other tick clears it.
                    if (player.isBuffering && !player.isPaused && buffer < 5.0) {
                        val checkedAt = Instant.now()
                        val since = player.underrunSince ?: checkedAt
                        player.underrunSince = since
                        val source = player.currentSource
                        val hls = if (source != null) MpvPlayer.isHlsUrl(source.url) else false
                        // HLS sources reload after 5 s of underrun, all others after 15 s.
                        val limit = if (hls) 5.0 else 15.0
                        val underrunFor = Duration.between(since, checkedAt).toMillis() / 1000.0
                        if (!(underrunFor < limit)) {
                            val lastReload = player.lastUnderrunReload
                            // HLS allows one recovery reload per 60 s.
                            if (hls && lastReload != null) {
                                val sinceReload = Duration.between(lastReload, checkedAt).toMillis() / 1000.0
                                if (sinceReload < 60.0) {
                                    // Within that budget the player waits, with a single note,
                                    // unless it is still buffering with under 0.5 s left. In that
                                    // case a note is logged and the reload goes ahead anyway.
                                    if (!player.isBuffering || !(buffer < 0.5)) {
                                        if (!player.underrunBudgetNoted) {
                                            player.underrunBudgetNoted = true
                                            player.emitEvent(
                                                "reconnect-budget",
                                                String.format(
                                                    Locale.ROOT,
                                                    "HLS: Underrun seit %.0f s, letzter Erholungs-Reload vor %.0f s — höchstens einer je %.0f s (S65), warten",
                                                    underrunFor,
                                                    sinceReload,
                                                    60.0,
                                                ),
                                                sinceReload,
                                            )
                                        }
                                        return@underrun
                                    }
                                    player.note(
                                        null,
                                        String.format(
                                            Locale.ROOT,
                                            "Bild steht bei leerem Vorrat seit %.0f s, letzter Reload vor %.0f s — Budget S65 ausser Kraft",
                                            underrunFor,
                                            sinceReload,
                                        ),
                                    )
                                }
                            }
                            // Clearing the underrun before reconnecting makes the next underrun
                            // count from zero.
                            player.underrunSince = null
                            player.underrunBudgetNoted = false
                            if (player.tryReconnect(
                                    String.format(
                                        Locale.ROOT,
                                        "Wiedergabe steht, Puffer %.1f s%s",
                                        buffer,
                                        if (hls) " (HLS, Underrun > 5 s)" else "",
                                    ),
                                    false,
                                    5,
                                ) && hls
                            ) {
                                // The budget's clock restarts only for HLS, and only when
                                // tryReconnect returned true.
                                player.lastUnderrunReload = checkedAt
                            }
                        }
                    } else {
                        player.underrunSince = null
                        player.underrunBudgetNoted = false
                    }
                }
            }

            player.updateBufferIndicator(buffer)
            player.updateDecoderStats()
            // Dropped frames per second over the last ten ticks.
            val drops = player.dropHistory
            // A dropped-frame count lower than the last stored one starts the history over, so no
            // negative rate comes out.
            if (!drops.isEmpty() && player.droppedFrames < drops.last()) {
                drops.clear()
            }
            drops.addLast(player.droppedFrames)
            // Up to 11 counts are kept, which gives 10 one-second intervals. With counts from 100
            // to 130 over 11 entries, the rate is 30 / 10 = 3.0 drops per second.
            while (drops.size > 11) {
                drops.removeFirst()
            }
            player.dropsPerSecond = if (drops.size >= 2) {
                (drops.last() - drops.first()).toDouble() / (drops.size - 1)
            } else {
                null
            }
            if (buffer != null) {
                player.trackBuffer(buffer)
            }

            // Memory is shown only when memoryMegabytes returns a value.
            val memory = MpvPlayer.memoryMegabytes()
            val memoryText = if (memory != null) String.format(Locale.ROOT, " mem=%.0f MB", memory) else ""
            val avsyncText = String.format(Locale.ROOT, " avsync=%.3f s", player.avSync)
            val fps = player.fps
            var frameText = (if (fps > 0.0) String.format(Locale.ROOT, " fps=%.1f", fps) else "") +
                String.format(Locale.ROOT, " dec-drops=%d delayed=%d", player.decoderDrops, player.delayedFrames)
            val displayFps = player.displayFps
            if (displayFps > 0.0) {
                frameText += String.format(Locale.ROOT, " display-fps=%.2f", displayFps)
            }
            val vsync = player.vsyncJitter
            if (vsync > 0.0) {
                frameText += String.format(Locale.ROOT, " vsync=%.2f", vsync)
            }
            val color = player.colorInfo()
            val colorText = if (color != null) " farbe=$color" else ""
            val dropsRate = player.dropsPerSecond
            val dropsText = if (dropsRate != null) String.format(Locale.ROOT, " drops/s=%.1f", dropsRate) else ""
            // While the timeline is broken, the telemetry line shows the span, and the heal
            // progress once the count is above 0.
            val timelineText = if (player.mpvOptions.isBufferedSecs) {
                var text = String.format(
                    Locale.ROOT,
                    " ZEITACHSE-KAPUTT(spanne=%.0f s",
                    player.cacheSpan.toDouble(DurationUnit.SECONDS),
                )
                val healCount = player.mpvOptions.healCount
                if (healCount > 0) {
                    text += String.format(Locale.ROOT, ", heilt %d/%d", healCount, HEAL_TICKS)
                }
                "$text)"
            } else {
                ""
            }
            // The same telemetry text is logged, then emitted with the player's suffix appended
            // and the buffer as its value.
            val telemetry = String.format(
                Locale.ROOT,
                "bitrate=%.0f kbit/s puffer=%s drops=%d%s%s auflösung=%dx%d%s hwdec=%s%s%s%s%s",
                player.bitrate / 1000.0,
                player.formatBufferLevel(),
                player.droppedFrames,
                dropsText,
                frameText,
                player.width,
                player.height,
                colorText,
                player.hwdecCurrent ?: "?",
                memoryText,
                avsyncText,
                timelineText,
                if (player.isBuffering) " UNDERRUN" else "",
            )
            Log.i(logTag, "telemetrie: $telemetry")
            player.emitEvent("telemetry", telemetry + player.telemetrySuffix(), buffer)
        }
    }

    companion object {
        /** Ticks in a row needed before a broken timeline counts as healed. */
        private const val HEAL_TICKS = 5
    }
}
