/*
 * Handles one engine event for an MpvPlayer, chosen by its integer id, then publishes the player's
 * info. Event 8 marks the file loaded and starts the monitoring jobs. It also runs a pending
 * resume, checks the applied options against what mpv reports, and checks the audio format, which
 * may force 48 kHz stereo or a GPU fallback. Event 6 clears per-file state and may replay pending
 * requests, while events 1 and 11 drop the loaded flag and cancel the stall job. Event 21 finishes
 * a soft-reload report and, while the startup clock is unreported, reports the open-to-first-frame
 * latency and raises the buffer settings.
 */
package unnamed;

import android.util.Log;

import ch.valtevia.player.mpv.MPVNative;
import ch.valtevia.player.mpv.MpvPlayer;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.coroutines.Job;

/** The handler of an mpv event (taken out of PlayerTask2, its case 0), run on the engine thread. */
public final class CoreEventTask implements ActionCompletion {
    /**
     * The event id that run branches on; ids other than 8, 6, 1, 11 and 21 change nothing and lead
     * straight to publishInfo.
     */
    public final int arg;
    /**
     * The MpvPlayer the event belongs to, kept as Object and cast back in run.
     */
    public final Object target;

    public CoreEventTask(final MpvPlayer player, final int eventId) {
        this.target = player;
        this.arg = eventId;
    }

    @Override
    public final Object run() {
                final MpvPlayer mpvPlayer = (MpvPlayer)target;
                final int eventId = arg;
                // Labelled block: the file-loaded branch leaves it with break events, so every
                // path except the early return in the PTS switch ends at publishInfo below.
                events: {
                    if (eventId == 8) {
                        mpvPlayer.fileLoaded2 = true;
                        mpvPlayer.isPrepared = true;
                        mpvPlayer.isEndOfFile = true;
                        // A soft reload still open is marked not finished here, so a following
                        // event 21 can count it down and report its result.
                        final SoftReloadState reloadState = mpvPlayer.reloadState;
                        if (reloadState != null) {
                            reloadState.finished = false;
                        }
                        final Backoff backoff = mpvPlayer.backoff;
                        final long currentTimeMillis = System.currentTimeMillis();
                        // firstLoadedAt keeps the time of the first load only; later loads leave
                        // it as it is.
                        if (backoff.firstLoadedAt == null) {
                            backoff.firstLoadedAt = currentTimeMillis;
                        }
                        // A load clears the failure counter, and clockSync.loaded is what event 21
                        // needs before it reports the startup latency.
                        mpvPlayer.consecutiveFailures = 0;
                        mpvPlayer.clockSync.loaded = true;
                        // The monitor job starts only when none exists, so repeated loads do not
                        // stack jobs.
                        if (mpvPlayer.demuxJob == null) {
                            mpvPlayer.demuxJob = p57.U(mpvPlayer.engineThread.scope, null, null, new PlaybackMonitorJob(mpvPlayer), 3);
                        }
                        // A film resumes once, at the first load of its request (VodPlayback.resumeAt)
                        if (mpvPlayer.resumePosition != null) { new ResumeSeekTask(mpvPlayer).run(); mpvPlayer.resumePosition = null; }
                        // Options can only be read back through a live handle; a zero handle skips
                        // the whole check and its summary event.
                        if (mpvPlayer.mpvHandle != 0L) {
                            // Compare every applied option with the value mpv actually reports
                            int i = 0;
                            // i counts options that mpv reports as missing, and j counts those
                            // whose reported value differs.
                            int j = 0;
                            // Iterating a TreeMap copy walks a snapshot of appliedOptions in key
                            // order, so the per-option events come out sorted by name.
                            for (final Map.Entry<String, String> entry : new TreeMap<String, String>(mpvPlayer.appliedOptions).entrySet()) {
                                final String key = entry.getKey();
                                final String value = entry.getValue();
                                final String actual = MPVNative.nativeGetPropertyString(mpvPlayer.mpvHandle, "options/" + key);
                                if (actual == null) {
                                    ++i;
                                    mpvPlayer.emitEvent("option-missing", key + ": existiert nicht — Optionsname prüfen!", (Double)null);
                                }
                                else {
                                    if (value.equals(actual)) {
                                        continue;
                                    }
                                    // Unequal strings still pass when both parse as numbers within
                                    // 0.001, e.g. wanted "2" and reported "2.000000"; "yes"
                                    // against "no" counts as a divergence.
                                    final Double numberOrNull = Companion.parseNumber(value);
                                    if (numberOrNull != null) {
                                        final double doubleValue = numberOrNull;
                                        final Double numberOrNull2 = Companion.parseNumber(actual);
                                        if (numberOrNull2 != null && Math.abs(doubleValue - numberOrNull2) < 0.001) {
                                            continue;
                                        }
                                    }
                                    ++j;
                                    mpvPlayer.emitEvent("option-diverges", key + ": gewollt " + value + ", tatsächlich " + actual, (Double)null);
                                }
                            }
                            // The summary event carries the option count as its value, e.g. 12
                            // options with one missing and none differing gives "12 Optionen
                            // geprüft, fehlend: 1, abweichend: 0".
                            mpvPlayer.emitEvent("option-verify", (i == 0 && j == 0) ? Modular.prefixNumber(" Optionen geprüft, alle wirksam", mpvPlayer.appliedOptions.size()) : mpvPlayer.appliedOptions.size() + " Optionen geprüft, fehlend: " + i + ", abweichend: " + j, (double)mpvPlayer.appliedOptions.size());
                        }
                        // Any earlier renderer check is cancelled on every load, and a new
                        // VideoTrackCheck starts only for the EMBED output.
                        final Job rendererJob = mpvPlayer.rendererJob;
                        if (rendererJob != null) {
                            rendererJob.cancel(null);
                        }
                        if (mpvPlayer.videoOutput == VideoOutputMode.EMBED) {
                            mpvPlayer.rendererJob = p57.U(mpvPlayer.engineThread.scope, null, null, new VideoTrackCheck(mpvPlayer), 3);
                        }
                        // The format is remembered only when one is reported; a null format skips
                        // the rate and channel checks.
                        final AudioFormatInfo currentAudioTrack = mpvPlayer.currentAudioFormat();
                        if (currentAudioTrack != null) {
                            mpvPlayer.lastAudioFormat = currentAudioTrack;
                            final Integer channelCount = currentAudioTrack.channels;
                            final List<String> problems = Objects2.newList();
                            final Integer sampleRate = currentAudioTrack.sampleRate;
                            checkRate: {
                                if (sampleRate != null) {
                                    final int intValue = sampleRate;
                                    // Rates from 4000 to 192000 Hz inclusive pass, so 44100
                                    // passes. Null or 0 adds "Rate unbekannt", and 2000 adds "Rate
                                    // 2000".
                                    if (4000 <= intValue && intValue < 192001) {
                                        break checkRate;
                                    }
                                }
                                problems.add((sampleRate != null && sampleRate != 0) ? ("Rate " + sampleRate + "") : "Rate unbekannt");
                            }
                            checkChannels: {
                                if (channelCount != null) {
                                    final int intValue2 = channelCount;
                                    // One to eight channels pass; 10 adds "10 Kanäle", and both
                                    // null and 0 add "0 Kanäle".
                                    if (1 <= intValue2 && intValue2 < 9) {
                                        break checkChannels;
                                    }
                                }
                                problems.add((channelCount != null && channelCount != 0) ? (channelCount + " Kanäle") : "0 Kanäle");
                            }
                            // An empty list becomes null, so problemText is null exactly when rate
                            // and channels both passed. Otherwise the problems are joined with
                            // commas, e.g. "Rate unbekannt, 0 Kanäle".
                            List<String> problemList = Objects2.build(problems);
                            if (problemList.isEmpty()) {
                                problemList = null;
                            }
                            String problemText;
                            if (problemList != null) {
                                problemText = CollectionUtil.joinToString(problemList, ", ", null, null, null, 62);
                            }
                            else {
                                problemText = null;
                            }
                            // 48 kHz stereo is forced only while stereoForced is false; setting
                            // the flag first makes later loads skip this block while it stays set.
                            if (problemText != null && !mpvPlayer.stereoForced) {
                                mpvPlayer.stereoForced = true;
                                mpvPlayer.setOption("audio-samplerate", "48000");
                                mpvPlayer.setOption("audio-channels", "stereo");
                                final String source = currentAudioTrack.codec;
                                String sourceLabel;
                                if (source == null) {
                                    sourceLabel = "?";
                                }
                                else {
                                    sourceLabel = source;
                                }
                                mpvPlayer.emitEvent("audio-init", Helpers.concatFive("Quelle ", sourceLabel, " unbrauchbar (", problemText, ") — 48 kHz Stereo erzwungen vor dem Öffnen"), (Double)null);
                            }
                        }
                        final VideoOutputMode codecInfo = mpvPlayer.videoOutput;
                        final String currentUrl = mpvPlayer.hwdecCurrent;
                        // The EMBED output combined with hwdecCurrent "software" triggers the GPU
                        // fallback, with a reason text that names the video codec.
                        if (codecInfo == VideoOutputMode.EMBED && Objects2.equal(currentUrl, "software")) {
                            mpvPlayer.fallBackToGpu("Decoder in Software (" + mpvPlayer.videoCodec + ") — dieser VO zeigt nur MediaCodec-Frames");
                        }
                        break events;
                    }
                    // Per-file state is cleared here: the loaded and loading flags, the cache end
                    // and timestamp, the file event counters, the bridge, the log throttle, the
                    // decoder name, the clock and the last bitrate.
                    if (eventId == 6) {
                        mpvPlayer.fileLoaded2 = false;
                        mpvPlayer.isLoadingFile = false;
                        mpvPlayer.cacheEnd = null;
                        mpvPlayer.cacheTimestamp = 0L;
                        final FileEventState eventHandler = mpvPlayer.eventHandler;
                        eventHandler.active = false;
                        eventHandler.seconds = 0.0;
                        eventHandler.count = 0;
                        eventHandler.first = null;
                        eventHandler.second = null;
                        mpvPlayer.bridge = null;
                        mpvPlayer.logThrottle.entries.clear();
                        mpvPlayer.hwdecCurrent = null;
                        mpvPlayer.clock.clear();
                        mpvPlayer.lastBitrate = null;
                        // The pending requests are taken and replaced by an empty list before the
                        // loop, so they are applied at most once. When ended or isVideoOutputSet
                        // is false, they are dropped without being applied.
                        final Iterable<MpvOption> pendingEvents = mpvPlayer.pendingEvents;
                        mpvPlayer.pendingEvents = (List<MpvOption>)EmptyLists.INSTANCE;
                        if (mpvPlayer.ended && mpvPlayer.isVideoOutputSet) {
                            for (final MpvOption mpvOption : pendingEvents) {
                                mpvPlayer.applyRequest(mpvOption, "start-file");
                            }
                        }
                    }
                    else if (eventId == 1 || eventId == 11) {
                        // These events only clear the loaded flag and cancel the stall job; the
                        // rest of the per-file state stays.
                        mpvPlayer.fileLoaded2 = false;
                        mpvPlayer.cancelStallJob();
                    }
                    else if (eventId == 21) {
                        final SoftReloadState reloadState2 = mpvPlayer.reloadState;
                        // The countdown drops only while a soft reload is open and not finished.
                        // With countdown 2, the first event 21 leaves 1 and does nothing, and the
                        // second reaches 0 and writes the report.
                        if (reloadState2 != null && !reloadState2.finished && --reloadState2.countdown <= 0) {
                            final Instant now = Instant.now();
                            final Instant startedAt = reloadState2.startedAt;
                            // elapsedSeconds first measures from the reload's start; the
                            // NEW_SOURCE branch below may replace it with the time since the first
                            // byte.
                            double elapsedSeconds = MpvPlayer.elapsedSeconds(startedAt, now);
                            final Job reloadJob = mpvPlayer.reloadJob;
                            if (reloadJob != null) {
                                reloadJob.cancel(null);
                            }
                            // The reload job and state are cleared before the report is built, so
                            // a later event 21 finds no open reload; bufferStartedAt restarts at
                            // now.
                            mpvPlayer.reloadJob = null;
                            mpvPlayer.reloadState = null;
                            mpvPlayer.bufferStartedAt = now;
                            final StallInfo cacheAhead = mpvPlayer.cacheAhead;
                            Double displayPts;
                            if (cacheAhead != null) {
                                displayPts = StallInfo.toSeconds(cacheAhead.value);
                            }
                            else {
                                displayPts = null;
                            }
                            // The report opens with the source description, the mode's label and
                            // the elapsed time to two decimals, e.g. "… → …: Bild nach 0.63 s
                            // Standbild".
                            final StringBuilder sb = new StringBuilder(String.format(Locale.ROOT, "%s → %s: Bild nach %.2f s Standbild", Arrays.copyOf(new Object[] { reloadState2.from.describe(), reloadState2.mode.label, elapsedSeconds }, 3)));
                            if (reloadState2.mode == SeekMode.NEW_SOURCE) {
                                final Instant firstByteAt = reloadState2.firstByteAt;
                                if (firstByteAt != null) {
                                    // From here on the elapsed time counts from the first byte of the new source
                                    elapsedSeconds = MpvPlayer.elapsedSeconds(firstByteAt, now);
                                    // Both times come from the same instants: with start at 0.0,
                                    // first byte at 0.4 and now at 0.9, the text reads 0.50 s
                                    // since the first byte and 0.40 s for the connection.
                                    StringHelpers.formatInto(new Object[] { elapsedSeconds, MpvPlayer.elapsedSeconds(reloadState2.startedAt, firstByteAt) }, 2, Locale.ROOT, " (%.2f s ab erstem Byte der neuen Quelle, Verbindung %.2f s)", sb);
                                }
                                else {
                                    sb.append(" (erstes Byte der neuen Quelle nicht gemeldet — direkter Pfad)");
                                }
                            }
                            // The PTS part appears only when a cache-ahead value exists; without
                            // it there is neither the comparison nor the mode note.
                            if (displayPts != null) {
                                StringHelpers.formatInto(new Object[] { displayPts }, 1, Locale.ROOT, "; Anzeige-PTS %.3f s", sb);
                                switch (reloadState2.mode.ordinal()) {
                                    default: {
                                        // An unexpected mode ordinal returns null here, which
                                        // skips the report, the latency step and publishInfo.
                                        Preconditions3.unreachable();
                                        return null;
                                    }
                                    case 0: {
                                        final Number previousPts = reloadState2.previousPts;
                                        if (previousPts != null) {
                                            final double previous = previousPts.doubleValue();
                                            final double delta = displayPts - previous;
                                            // Δ is the new display PTS minus the previous one.
                                            // 10.0 after 10.5 gives −0.500 and "RÜCKSPRUNG", a
                                            // change smaller than 0.001 either way counts as the
                                            // same frame, and 10.8 after 10.5 gives "kein
                                            // Rücksprung".
                                            final String direction = (delta < -0.001) ? "RÜCKSPRUNG" : ((delta < 0.001) ? "gleiches Bild, kein Rücksprung" : "kein Rücksprung");
                                            StringHelpers.formatInto(new Object[] { previous, delta, direction }, 3, Locale.ROOT, " (vorher %.3f s, Δ %+.3f s → %s)", sb);
                                        }
                                        // For ordinal 0 the report also states whether an exact
                                        // seek was observed during the reload.
                                        sb.append(reloadState2.exactSeek ? "; Exakt-Seek beobachtet" : "; KEIN Seek beobachtet (Decoder nicht neu aufgesetzt?)");
                                        break;
                                    }
                                    case 1:
                                    case 2: {
                                        sb.append(" (neue Zeitbasis bzw. neue Datei — Anzeige ab Einstiegs-RAP)");
                                        break;
                                    }
                                }
                            }
                            final Number landingPts = reloadState2.landingPts;
                            if (landingPts != null) {
                                // landingPts is divided by 90000 and shown with three decimals,
                                // e.g. 180000 gives "pts=2.000".
                                StringHelpers.formatInto(new Object[] { landingPts.longValue() / 90000.0 }, 1, Locale.ROOT, "; Einstiegs-RAP pts=%.3f", sb);
                            }
                            // The goal is under 0.8 s: 0.63 gives "erreicht", and 0.8 or more
                            // gives "verfehlt". The elapsed seconds also go out as the event's
                            // value.
                            mpvPlayer.emitEvent("soft-reload-result", sb.append("; Ziel < 0,8 s: ").append((elapsedSeconds < 0.8) ? "erreicht" : "verfehlt").toString(), elapsedSeconds);
                        }
                        final StartupClock clockSync = mpvPlayer.clockSync;
                        final Instant checkedAt = Instant.now();
                        final Instant openedAt = (Instant)clockSync.openedAt;
                        Double latency;
                        // Latency is reported at most once: it needs the loaded flag from event 8,
                        // an opening time, and reported still false, which this sets. For example,
                        // opened at 1000 ms and checked at 2350 ms gives 1.35 s.
                        if (clockSync.loaded && !clockSync.reported && openedAt != null) {
                            clockSync.reported = true;
                            latency = (checkedAt.toEpochMilli() - openedAt.toEpochMilli()) / 1000.0;
                        }
                        else {
                            latency = null;
                        }
                        if (latency != null) {
                            // The latency is stored on the player, and the first-frame time is
                            // kept only when none was set before.
                            mpvPlayer.cacheDuration2 = (double)latency;
                            final StartupTiming corruptionState = mpvPlayer.corruptionState;
                            final Instant shownAt = Instant.now();
                            if (corruptionState.firstFrameAt == null) {
                                corruptionState.firstFrameAt = shownAt;
                            }
                            mpvPlayer.emitEvent("startup-latency", String.format(Locale.ROOT, "Öffnen bis erster Frame: %.2f s", Arrays.copyOf(new Object[] { latency }, 1)), latency);
                            if (mpvPlayer.mpvHandle != 0L) {
                                // Stage two raises cache-secs and the readahead to the larger of
                                // the lead-hold and cache seconds (10 and 30 give 30), and sets
                                // demuxer-max-bytes from maxBytes.
                                final int max = Math.max(mpvPlayer.leadHoldSeconds, mpvPlayer.cacheSeconds);
                                final String maxBytes = mpvPlayer.maxBytes;
                                final List options = Objects2.arrayToList(new NamedColor[] { new NamedColor("cache-secs", String.valueOf(max)), new NamedColor("demuxer-readahead-secs", String.valueOf(max)), new NamedColor("demuxer-max-bytes", maxBytes) });
                                for (final NamedColor option : (List<NamedColor>)options) {
                                    final String name = (String)option.first;
                                    final String value = (String)option.second;
                                    final int result = MPVNative.nativeSetPropertyString(mpvPlayer.mpvHandle, name, value);
                                    // A rejected property is logged and emitted but not stored in
                                    // appliedOptions, so the option check after a load never
                                    // compares it; accepted values are stored.
                                    if (result < 0) {
                                        final String error = MPVNative.nativeErrorString(result);
                                        Log.e("neverlag-mpv", "Pufferstufe 2: " + name + " abgelehnt: " + error);
                                        mpvPlayer.emitEvent("option-fail", Helpers.buildFour("Pufferstufe 2: ", name, "=", value, ": ").append(error).toString(), (Double)null);
                                    }
                                    else {
                                        mpvPlayer.appliedOptions.put(name, value);
                                    }
                                }
                                mpvPlayer.emitEvent("tuning", StringHelpers.buildStringBuilder2(max, max, "Pufferstufe 2: cache-secs=", ", readahead=", ", max-bytes=").append(maxBytes).toString(), (double)max);
                                // Only a paused player gets these extra steps, since the cache
                                // would otherwise not grow past stage one while holding.
                                if (Objects2.equal(MPVNative.nativeGetPropertyString(mpvPlayer.mpvHandle, "pause"), "yes")) {
                                    // The cache duration is read before any frame step and handed
                                    // to the new BufferHoldJob.
                                    final double demuxerCacheDuration = mpvPlayer.demuxerCacheDuration();
                                    final StreamRequest currentSource = mpvPlayer.currentSource;
                                    // A current source with bufferWakeFrameStep false skips the
                                    // frame step and only emits a note; with no current source,
                                    // the step runs.
                                    if (currentSource != null && !currentSource.bufferWakeFrameStep) {
                                        mpvPlayer.emitEvent("tuning", "Pufferstufe 2 im Halten: Einzelbild-Schritt ausgelassen (Messflag bufferwake=tick) — gleich Nachprüfung", (Double)null);
                                    }
                                    else {
                                        // A failing frame-step command is ignored, and the wake-up
                                        // note is emitted either way.
                                        try {
                                            mpvPlayer.sendCommand("frame-step");
                                        }
                                        catch (Throwable t) {}
                                        mpvPlayer.emitEvent("tuning", "Pufferstufe 2 im Halten: Einzelbild-Schritt weckt den Demuxer (Vorrat wächst sonst nicht über Stufe 1)", (Double)null);
                                    }
                                    // Any earlier clock job is cancelled, so the new BufferHoldJob
                                    // replaces it.
                                    final Job clockJob = mpvPlayer.clockJob;
                                    if (clockJob != null) {
                                        clockJob.cancel(null);
                                    }
                                    mpvPlayer.clockJob = p57.U(mpvPlayer.engineThread.scope, null, null, new BufferHoldJob(mpvPlayer, demuxerCacheDuration), 3);
                                }
                            }
                        }
                    }
                }
                // Info is published after every event, handled or not, except after the early
                // return in the PTS switch.
                mpvPlayer.publishInfo();
                return UnitValue.INSTANCE;
    }
}
