/*
 * Maps player events, telemetry and load requests onto the playback manager, with caseIndex
 * choosing the branch that apply runs. Cases 0 and 1 forward a PlayerEvent only while its backend
 * (MPV or MEDIA3) is active: it is logged, its position saved, its stats recorded and the event
 * emitted. Case 2 journals each TelemetryEvent and passes it to the quality ladder's running probe
 * chain or its retry state. On a dead-source verdict it builds and starts a fallback probe plan,
 * and it also handles the media-ended and provider-probe events. Case 3 tracks telemetry, case 5
 * folds resolution data into the stats session, and case 6 relays a LoadRequest in mpv's
 * engine-thread context.
 */
package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * PlayerEventHandler's cases 0-3, 5 and 6, moved out unchanged (PlayerEventHandler.java is built with
 * case 4, the resolution/telemetry mapper with its reserve step, case 2's fallback slot, and the UI toggles). They wait for: the stats model
 * (PlaybackStats, StatsSession, StatsPriority) and the per-backend player events (eventLog, messageSink,
 * savePlaybackPosition, Failed as a PlayerEvent); case 2 for the source-dead chain's types (CityEntry, StreamListener,
 * ProviderPolicy, ...), WeatherSyncWorker's R8 lambda form and PlayerContinuation (its locals stand in both files);
 * case 6 for RelayEventContinuation.
 * Checked again: no file reads a stats snapshot or starts a stats session (cases 3, 5); the built manager follows mpv's
 * status itself (followStatus), with no per-backend event flow (cases 0, 1); no file makes a FormatSample or has an
 * onFormatSignal (case 6, RelayEventContinuation id 9); case 2's media-ended step launches UpdateWidgetsAction kind 0 and
 * WeatherSyncWorker kind 8, bodies in no file (the built UpdateWidgetsAction is Compose's drag gestures), and the manager has
 * no watchTarget/pendingSeek; its provider-probe step hands PlayerContinuation kind 0 a ProviderPolicy where kind 0 reads a
 * ProviderEntry.
 */
final class PlayerEventHandlerCases implements Mapper {

    /**
     * caseIndex is final, so each instance handles exactly one kind of input for its whole life;
     * an index with no case makes apply a no-op.
     */
    PlayerEventHandlerCases(PlaybackManager player, int caseIndex) {
        this.caseIndex = caseIndex;
        this.player = player;
    }

    /**
     * Runs only while a stats session is open, and holds stats.lock for the whole update. A field
     * is overwritten only when the spec carries a value, so a partial spec keeps the earlier
     * codec, decoder and resolution. Always returns Unit.
     */
    private final Object updateStats(ValueSink sink, Object value) {
        ResolutionSpec spec = (ResolutionSpec) value;
        PlaybackStats stats = this.player.stats;
        synchronized (stats.lock) {
            StatsSession session = stats.session;
            if (session != null) {
                Integer width = spec.width;
                Integer height = spec.height;
                // Both dimensions must be known and the width positive; width 1920 and height 1080
                // give "1920×1080". A height of 0 is not rejected here.
                if (width != null && height != null && width.intValue() > 0) {
                    session.resolution = width + "\u00d7" + height;
                }
                String codec = spec.videoCodec;
                if (codec != null) {
                    session.codec = codec;
                }
                String hwdec = spec.hwdec;
                if (hwdec != null) {
                    // "no", "software" and the empty string count as software decoding; any other
                    // value sets hardwareDecoding true.
                    session.hardwareDecoding = !hwdec.equals("no") && !hwdec.equals("software") && hwdec.length() != 0;
                }
                String decoders = spec.decoderSpec;
                if (decoders != null) {
                    // only the first entry of the comma-separated list counts
                    session.decoder = (String) CollectionUtil.firstOrNull(StringUtil.split(decoders, new String[]{","}, 2));
                }
                Double rate = spec.deliveryRate;
                // Only positive rates are accepted, and each one adds to both the sum and the
                // count, so the two always stay paired.
                if (rate != null && rate > 0.0) {
                    session.deliveryRateSum += rate;
                    session.deliveryRateCount++;
                }
                Instant now = (Instant) stats.clock.now();
                // Publishing is throttled: a snapshot goes out only once PUBLISH_INTERVAL or more
                // has passed since lastPublished. Until then the session collects updates
                // silently, and a later spec publishes them.
                if (Duration.between(session.lastPublished, now).compareTo(PlaybackStats.PUBLISH_INTERVAL) >= 0) {
                    session.lastPublished = now;
                    stats.publish(session.snapshot(StatsPriority.NORMAL, now));
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object apply(final Object value, ValueSink sink) {
        switch (this.caseIndex) {
            case 0:{
                final PlayerEvent event = (PlayerEvent)value;
                final PlaybackManager pl = this.player;
                // Events from the MPV flow are dropped unless MPV is the selected backend, so only
                // the active backend feeds the event log and the stats.
                if (pl.backendState.getValue() != PlayerBackend.MPV) return UnitValue.INSTANCE;
                pl.eventLog.setValue(event);
                pl.savePlaybackPosition(event, false);
                final QualityLadder quotenleiter = pl.qualityLadder;
                // Only this MPV branch reports a Failed event to the quality ladder, and it does
                // so before stats and the message sink see the event.
                if (event instanceof Failed) quotenleiter.reportPlayError("Wiedergabefehler");
                pl.stats.recordEvent(event);
                pl.messageSink.emit(event);
                return UnitValue.INSTANCE;
            }
            case 1:{
                final PlayerEvent event = (PlayerEvent)value;
                final PlaybackManager pl = this.player;
                // Mirror of case 0 for MEDIA3, without the quality-ladder error report.
                if (pl.backendState.getValue() != PlayerBackend.MEDIA3) return UnitValue.INSTANCE;
                pl.eventLog.setValue(event);
                pl.savePlaybackPosition(event, false);
                pl.stats.recordEvent(event);
                pl.messageSink.emit(event);
                return UnitValue.INSTANCE;
            }
            case 2:{
                // TS is the mode given to every other-link and lower-tier candidate, and it is
                // also the switch target when an HLS route dies.
                final StreamMode mod = StreamMode.TS;
                final TelemetryEvent ev = (TelemetryEvent)value;
                final PlaybackManager pl = this.player;
                final PlaybackJournal jrn = pl.journal;
                final Host eco = pl.host;
                final String szene = ev.name;
                final Instant med = ev.time;
                final String name = ev.detail;
                final Double wert = ev.value;
                // Every telemetry event is journaled first, on the journal's executor, before any
                // ladder handling and whatever branch is taken later.
                jrn.executor.execute(new JournalWriteTask(jrn, szene, med, name, wert, 1));
                final QualityLadder quotenleiter = pl.qualityLadder;
                final EmptyListValue frisch = EmptyListValue.INSTANCE;
                final PlayerController sptline = quotenleiter.controller;
                final PlaybackManager verbX = sptline.player;
                final String ereInstant = ev.name;
                final StallDetector2 erholung = quotenleiter.retryState;
                final TimeSource uhr = quotenleiter.clock;
                final StallDetector zkette = quotenleiter.currentChain;

                // A break out of this block skips the rest of the dead-source handling, but
                // handleEvent, trackEvent and the media-ended and provider-probe checks below
                // still run.
                sourceCheck: {
                    // While a probe chain runs, events only update its probing state. No new
                    // fallback plan is built until the chain stops running.
                    if (zkette != null && zkette.isRunning()) {
                        SourceBase source = zkette.state;
                        Probing candidate1 = source instanceof Probing ? (Probing) source : null;
                        // The per-event fields change only when the chain is in Probing with a
                        // candidate; evaluation below runs either way.
                        if (candidate1 != null && candidate1.candidate != null) {
                            String detail = ev.detail;
                            switch (ereInstant) {
                                // The first-byte time is set only once per probe: while
                                // lastByteTime is null it takes the current time and
                                // hasDataPackets is reset to false.
                                case "startup-latency": {
                                    Instant aktuell = (Instant) uhr.now();
                                    if (zkette.state instanceof Probing && zkette.lastByteTime == null) {
                                        zkette.lastByteTime = aktuell;
                                        zkette.hasDataPackets = false;
                                    }
                                    break;
                                }
                                // These events mark hasDataPackets true, but only once a first
                                // byte has been seen.
                                case "underrun-start":
                                case "end-file-error":
                                case "source-stub": {
                                    if (zkette.state instanceof Probing && zkette.lastByteTime != null) {
                                        zkette.hasDataPackets = true;
                                    }
                                    break;
                                }
                                case "telemetry": {
                                    // The buffer seconds come from group 1 of bufferPattern. No
                                    // match, no group or an unparsable number leaves bufferSeconds
                                    // unchanged.
                                    RegexMatch buf = RegexPattern.find(QualityLadder.bufferPattern, detail);
                                    if (buf != null) {
                                        String s = (String) ((RegexGroups) buf.groups()).get(1);
                                        if (s != null) {
                                            Number nummer = DoubleParser.parseDoubleOrNull(s);
                                            if (nummer != null) {
                                                double puffer = nummer.doubleValue();
                                                if (zkette.state instanceof Probing) {
                                                    zkette.bufferSeconds = puffer;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "relay-disconnect": {
                                    // A relay disconnect counts only when its detail contains
                                    // "stall-confirmed" and a first byte was already seen.
                                    if (TextSearch.contains(detail, "stall-confirmed", false)
                                            && zkette.state instanceof Probing && zkette.lastByteTime != null) {
                                        zkette.hasDataPackets = true;
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        // The chain is evaluated at the current time after the update, the retry
                        // state still receives the event, and the verdicts are applied and then
                        // flushed, in that order.
                        List beurteilungen2 = zkette.evaluate((Instant) uhr.now());
                        erholung.handleEvent(ev);
                        quotenleiter.applySourceEvents(beurteilungen2);
                        quotenleiter.flushChanges();
                        break sourceCheck;
                    }

                    // Without a running chain, the retry state decides; a null verdict means the
                    // source is not judged dead, and no plan is built.
                    Verdict urteil7 = erholung.handleEvent(ev);
                    if (urteil7 == null) {
                        break sourceCheck;
                    }
                    Instant tot = urteil7.at;
                    Instant zurueck = urteil7.restartAt;
                    List sondtot2 = urteil7.deaths;
                    LinkedHashSet quChenquote2 = quotenleiter.exhausted;
                    CityEntry drauf = verbX.currentChannel;
                    // A fallback needs both a current channel and an active route to replace;
                    // without either, nothing is planned.
                    if (drauf == null) {
                        break sourceCheck;
                    }
                    String sndr = drauf.displayName;
                    ProgressState2 quelle3 = quotenleiter.activeRoute;
                    if (quelle3 == null) {
                        break sourceCheck;
                    }
                    StreamMode routeMode = quelle3.mode;
                    String druecke = StatsUtils.ordinalLabel(routeMode);
                    // The label is the channel name followed by the route mode's label in
                    // parentheses, and it heads every message in this branch.
                    String ausklang = TextJoin.concatWithLabel(sndr, " (", druecke, ")");
                    Instant aktuell6 = (Instant) uhr.now();
                    double medich = urteil7.deliveredSeconds;
                    // The span comes from the last two entries of deaths; with fewer than two
                    // deaths it is 0.0.
                    double mondschein = sondtot2.size() >= 2
                            ? TimeMath.secondsBetween((Instant) sondtot2.get(sondtot2.size() - 1), (Instant) sondtot2.get(sondtot2.size() - 2))
                            : 0.0;
                    String grund;
                    // A verdict without restartAt is described as following a backoff attempt.
                    // With one, the message names the seconds from the death time to the restart
                    // time, with no decimals.
                    if (zurueck == null) {
                        grund = "nach Backoff-Versuch";
                    } else {
                        double torschein = zurueck != null ? TimeMath.secondsBetween(tot, zurueck) : 0.0;
                        grund = Helpers.concatThree("nach Zeitbasis-Neustart (", DecimalText.format(torschein, 0), " s)");
                    }

                    int mcR = sondtot2.size();
                    String z2 = DecimalText.format(mondschein, 0);
                    String z3 = DecimalText.format(medich, 1);
                    String z4c = DecimalText.format(urteil7.bufferSeconds, 1);
                    StringBuilder grund2 = new StringBuilder();
                    grund2.append(mcR);
                    grund2.append(" tote Reconnects binnen ");
                    grund2.append(z2);
                    grund2.append(" s ");
                    grund2.append(grund);
                    Helpers.appendFour(grund2, ", letzte Verbindung ", z3, " s Medienzeit, Vorrat ", z4c);
                    quotenleiter.emitEvent("source-dead",
                            StringHelpers.concat4(ausklang, ": ", grund2.append(" s").toString(),
                                    " \u2014 Quelle beim Anbieter weg (B36)"), medich);
                    // The dead route joins the exhausted set before the decision, so it is left
                    // out of this plan and all later ones even when the fallback is declined.
                    quChenquote2.add(quelle3);

                    // The controller's veto is checked first, then a running recording, then a
                    // manual tier or endpoint choice. The first one that applies declines the
                    // fallback and is journaled as source-dead-declined.
                    ControllerVerdict pruefurteil = AppUtils.decide(
                            new DecisionInput(sondtot2.size(), urteil7.deliveredSeconds,
                                    zurueck != null ? TimeMath.secondsBetween(tot, zurueck) : 0.0),
                            aktuell6);
                    String givenup;
                    if (!pruefurteil.allowed) {
                        givenup = "Controller-Veto: ".concat(pruefurteil.reason);
                    } else if (quotenleiter.recording) {
                        givenup = "Mitschnitt l\u00e4uft (\u00a72.1)";
                    } else if (quotenleiter.autoSwitchDisabled) {
                        givenup = "manuelle Wahl des Nutzers (Stufe/Endpunkt, 8.7)";
                    } else {
                        givenup = null;
                    }
                    if (givenup != null) {
                        quotenleiter.emitEvent("source-dead-declined",
                                Helpers.concatThree(ausklang, ": Ausweichweg unterlassen \u2014 ", givenup), null);
                        break sourceCheck;
                    }

                    // Fallback order: same tier via other endpoint, same tier via other link, lower tier.
                    ArrayList taken = new ArrayList<>();
                    // For a channel that streams as HLS, the other endpoint is tried first.
                    // Ordinal 0 switches to HLS unless the ladder is buffering, ordinal 1 switches
                    // to TS, and any other ordinal reaches Preconditions3.fail, after which apply
                    // returns null.
                    if (sptline.isHlsStream(drauf)) {
                        int ordinal = routeMode.ordinal();
                        StreamMode dieName;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Preconditions3.fail();
                                return null;
                            }
                            dieName = mod;
                        } else if (quotenleiter.buffering) {
                            dieName = null;
                        } else {
                            dieName = StreamMode.HLS;
                        }
                        if (dieName != null) {
                            taken.add(new SourceCandidate(new ProgressState2(drauf, dieName),
                                    StringHelpers.concat3(sndr, " \u00fcber ", StatsUtils.ordinalLabel(dieName)),
                                    "gleiche Stufe, anderer Endpunkt"));
                        }
                    }

                    ArrayList amlimit = sptline.getSameCategoryItems(drauf);
                    int amlimitSize = amlimit.size();
                    for (int i = 0; i < amlimitSize; i++) {
                        CityEntry entry = (CityEntry) amlimit.get(i);
                        taken.add(new SourceCandidate(new ProgressState2(entry, mod), entry.displayName, "gleiche Stufe, anderer Link"));
                    }
                    for (CityEntry entry : (List<CityEntry>) sptline.getNextItems(drauf)) {
                        taken.add(new SourceCandidate(new ProgressState2(entry, mod), entry.displayName, "tiefere Stufe"));
                    }

                    ArrayList probeplan4 = new ArrayList<>();
                    int takenSize = taken.size();
                    // The dead route and exhausted routes are filtered out while the candidate
                    // order is kept.
                    for (int i = 0; i < takenSize; i++) {
                        Object item = taken.get(i);
                        SourceCandidate sr = (SourceCandidate) item;
                        if (!sr.link.equals(quelle3) && !quChenquote2.contains(sr.link)) {
                            probeplan4.add(item);
                        }
                    }

                    // endpointMap is rebuilt for each plan. Its keys join the channel code and the
                    // lowercase mode name, for example "<code>:ts". A duplicate key overwrites the
                    // map entry, but both candidates stay in the probe list.
                    quotenleiter.endpointMap = new LinkedHashMap<>();
                    ArrayList t2 = new ArrayList<>(CollectionSizes.sizeOrDefault(probeplan4, 10));
                    int planSize = probeplan4.size();
                    for (int i = 0; i < planSize; i++) {
                        SourceCandidate t = (SourceCandidate) probeplan4.get(i);
                        ProgressState2 link = t.link;
                        String key = link.channel.code + ":" + link.mode.code;
                        quotenleiter.endpointMap.put(key, t.link);
                        t2.add(new ProbeCandidate(key, t.name, t.tier));
                    }
                    // The listener keeps the dead route, its channel and the label for the probe
                    // outcome.
                    quotenleiter.listener = new StreamListener(quelle3, drauf, ausklang);
                    StallDetector neueKette = new StallDetector(t2);
                    // The new chain is started at the current time only while it is still Idle;
                    // otherwise an empty event list is applied. Storing it as currentChain sends
                    // the next events through the probing branch above.
                    List beurteilungen5 = !(neueKette.state instanceof IdleState) ? frisch : neueKette.start(aktuell6);
                    quotenleiter.currentChain = neueKette;
                    // The plan is journaled only when there are candidates, with the candidate
                    // count as the event value.
                    if (!t2.isEmpty()) {
                        ConverterFunction cobra = new ConverterFunction(2);
                        quotenleiter.emitEvent("source-switch-plan",
                                StringHelpers.concat4(ausklang, ": Ausweichweg in Reihenfolge \u2014 ",
                                        CollectionUtil.join(t2, ", ", null, null, cobra, 30),
                                        String.format(Locale.ROOT,
                                                "; je Weg %.0f s bis zum ersten Bild, Ergebnis nach %.0f s (B36)",
                                                Arrays.copyOf(new Object[]{Double.valueOf(5.0), Double.valueOf(10.0)}, 2))),
                                (double) t2.size());
                    }
                    quotenleiter.applySourceEvents(beurteilungen5);
                    quotenleiter.flushChanges();
                }

                // Runs for every telemetry event, after any source handling has finished.
                quotenleiter.handleEvent(ev);
                quotenleiter.trackEvent(ev);
                // The slot check (the provider fallback) is built in PlayerEventHandler case 2.

                if (Objects2.equal(ereInstant, "media-ended")) {
                    // The watch target, the target flow and the pending seek are cleared together.
                    // A repeated media-ended finds watchTarget null and does nothing.
                    WatchTarget mediumziel = pl.watchTarget;
                    if (mediumziel != null) {
                        pl.watchTarget = null;
                        pl.targetFlow.setValue(null);
                        final SeekInfo p2 = pl.pendingSeek;
                        pl.pendingSeek = null;
                        // A trailer skips the journal line and the widget update, but the sync
                        // worker below still launches.
                        if (!mediumziel.kind.equals("trailer")) {
                            DurationValue length;
                            Integer neuekap;
                            // The duration comes from the pending seek's duration in whole seconds
                            // when present, otherwise from the target's durationSeconds.
                            if (p2 != null && (length = p2.duration) != null) {
                                neuekap = (int) DurationValue.toLong(length.rawValue, DurationUnitKind.SECONDS);
                            } else {
                                neuekap = mediumziel.durationSeconds;
                            }
                            final String fertig;
                            // A null or non-positive duration logs the unknown-duration message
                            // instead of a time.
                            if (neuekap != null && neuekap > 0) {
                                int gesamt = neuekap;
                                gesamt = gesamt < 0 ? 0 : gesamt;
                                // 3725 s gives 1 h, 2 min, 5 s, formatted "1:02:05"; 125 s has no
                                // hours and gives "2:05".
                                int hours = gesamt / 3600;
                                int minutes = gesamt % 3600 / 60;
                                int seconds = gesamt % 60;
                                String dauer = hours > 0
                                        ? String.format(Locale.ROOT, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3))
                                        : String.format(Locale.ROOT, "%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
                                fertig = Helpers.concatThree("zu Ende gesehen (", dauer, ") — Weiterschauen beginnt von vorn");
                            } else {
                                fertig = "zu Ende gesehen, Dauer unbekannt — Sehposition gelöscht";
                            }

                            jrn.logEvent("watch-position", fertig, null);
                            Coroutines.launch(eco, BackgroundContext.INSTANCE, null, new UpdateWidgetsAction(neuekap, pl, mediumziel, null, 0), 2);
                        }
                        Coroutines.launch(eco, null, null, new WeatherSyncWorker(pl, null, 8), 3);
                    }
                }

                // The probe value is rounded: 1 maps to NEWEST_WINS, 2 to OLDEST_WINS and 3 to
                // PARALLEL. Any other value, or null, maps to UNKNOWN, which is ignored; 1.6, for
                // example, rounds to 2.
                if (Objects2.equal(ereInstant, "provider-probe")) {
                    Double probeValue = ev.value;
                    Integer choice;
                    if (probeValue != null) {
                        choice = MathUtil.roundToInt(probeValue);
                    } else {
                        choice = null;
                    }
                    ProviderPolicy doch;
                    if (choice == null || choice.intValue() != 1) {
                        if (choice == null || choice.intValue() != 2) {
                            if (choice == null || choice.intValue() != 3) {
                                doch = ProviderPolicy.UNKNOWN;
                            } else {
                                doch = ProviderPolicy.PARALLEL;
                            }
                        } else {
                            doch = ProviderPolicy.OLDEST_WINS;
                        }
                    } else {
                        doch = ProviderPolicy.NEWEST_WINS;
                    }
                    final String doch2 = doch.key;
                    // Applies only while probing is enabled, and the pending item takes precedence
                    // over the current channel.
                    if (doch != ProviderPolicy.UNKNOWN && (Boolean) pl.probeEnabled.getValue()) {
                        CityEntry aktuell2 = pl.pendingItem;
                        if (aktuell2 == null) {
                            aktuell2 = pl.currentChannel;
                        }
                        if (aktuell2 != null) {
                            final String key = aktuell2.id;
                            // When the stored choice already equals the new key, nothing is
                            // written, so repeated probes launch no database work.
                            if (key != null && !Objects2.equal(pl.providerChoices.get(key), doch2)) {
                                Map choices = pl.providerChoices;
                                Map updated;
                                // providerChoices is replaced with a new map and never modified in
                                // place: a singleton map when it was empty, otherwise an
                                // insertion-ordered copy.
                                if (choices.isEmpty()) {
                                    updated = Collections.singletonMap(key, doch2);
                                } else {
                                    AbstractMap copy = new LinkedHashMap<>(choices);
                                    copy.put(key, doch2);
                                    updated = copy;
                                }
                                pl.providerChoices = updated;
                                // The choice is persisted on the background context by
                                // PlayerContinuation kind 0 after the in-memory map is updated.
                                Coroutines.launch(eco, BackgroundContext.INSTANCE, null, new PlayerContinuation(pl, key, doch, null, 0), 2);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3:{
                final TelemetryEvent h=(TelemetryEvent)value;
                final PlaybackManager pl = this.player;
                // Stats tracking runs before recent events are pruned.
                pl.stats.track(h);
                pl.pruneRecentEvents(h);
                return UnitValue.INSTANCE;
            }
            case 5:{
                return this.updateStats(sink, value);
            }
            case 6:{
                final LoadRequest zq=(LoadRequest)value;
                MpvPlayer mpv = this.player.mpvPlayer;
                // Returns the suspend marker when withContext suspends, so the caller resumes
                // later; otherwise Unit, whatever the relayed result.
                Object a=Coroutines.withContext(mpv.engineThread.context,new RelayEventContinuation(mpv,zq,null,9),sink);
                return a==SuspendMarker.COROUTINE_SUSPENDED?a:UnitValue.INSTANCE;
            }
            default:
                return UnitValue.INSTANCE;
        }
    }

    /**
     * These two fields are fixed at construction and select and serve the branch that apply runs.
     */
    public final int caseIndex;
    public final PlaybackManager player;
}
