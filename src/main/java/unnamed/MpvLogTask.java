/*
 * Handles one mpv log line on the engine thread by turning its text into player state, throttled
 * events and recovery steps on the given MpvPlayer. run() passes the line through a fixed order of
 * checks: HTTP status and failed-open detection, HLS playlist failures, server EOF on segmented
 * sources, short stub segments and network-error markers. It then branches by level. Error and
 * fatal lines drive audio-output retries, decoder-error tracking and video-chain reports. Warn
 * lines record reconnects, audio timestamp resets and PTS breaks, which can restart the timeline.
 * Other lines are recorded only when they hold a fixed keyword.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import ch.valtevia.player.mpv.MPVNative;
import ch.valtevia.player.mpv.MpvPlayer;
import ch.valtevia.player.playback.PlaybackError$ProviderUnreachable;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import kotlin.text.StringsKt;

/** The handler of an mpv log line (taken out of PlayerActionLambda, its case 3), run on the engine thread. */
public final class MpvLogTask implements ActionCompletion {
  /**
   * The MpvPlayer whose state run() reads and changes. All four fields are typed Object and cast
   * back in run(), so the constructor's argument order decides which cast each field gets.
   */
  public final Object receiver;

  /**
   * The log prefix. run() calls it tail and prints it in brackets before the text in Logcat lines
   * and events.
   */
  public final Object completion;

  /**
   * The mpv log level. It is compared exactly against "warn", "error" and "fatal", and any other
   * value falls through to the keyword check at the end.
   */
  public final Object request;

  /**
   * The message text. Every check below searches this string.
   */
  public final Object payload;

  public MpvLogTask(MpvPlayer player, String prefix, String level, String text) {
    this.receiver = player;
    this.completion = prefix;
    this.request = level;
    this.payload = text;
  }

  @Override
  public final Object run() {
        // Used to turn the decoder tracker's window lengths into whole seconds for the verdict
        // messages.
        kotlin.time.DurationUnit seconds = kotlin.time.DurationUnit.SECONDS;
        MpvPlayer this_ = (MpvPlayer) receiver;
        String tail = (String) completion;
        String level = (String) request;
        String text = (String) payload;
        // An empty line returns before any state changes, so it is never recorded or logged.
        if (text.length() == 0) {
          return UnitValue.INSTANCE;
        }

        MpvPlayer.Companion.getClass();
        // Any parsed status overwrites lastProviderError whatever the level, so the field holds
        // the status from the latest line that had one.
        Number netSt = HttpErrorMapper.parseHttpStatus(text);
        if (netSt != null) {
          int code = netSt.intValue();
          this_.lastProviderError = code;
          if (code == 513) {
            this_.hasPlayed = true;
          }
        }

        if (StringUtil.contains(text, "Failed to open", false)) {
          if (StringUtil.contains(text, "Cannot read", false)) {
            this_.hasPlayed = true;
          }
        }

        StreamRequest source = this_.currentSource;
        // Without a current source hls stays false, and the playlist classification below is
        // skipped.
        boolean hls = false;
        if (source != null) {
          hls = MpvPlayer.isHlsUrl(source.url);
        }

        if (hls) {
          Number netSt2 = HttpErrorMapper.parseHttpStatus(text);
          PlaylistFailure pairStatus;
          // A status of 400 or more wins, so a line parsed as 404 gives PlaylistFailure(404, "HTTP
          // 404"). Otherwise keepalive or reload failures are classed by "5XX", then "4XX", then a
          // generic text, all with a null status. A failed open that cannot be read gets its own
          // text, and anything else leaves pairStatus null.
          if (netSt2 != null && netSt2.intValue() >= 400) {
            int status = netSt2.intValue();
            Integer boxedStatus = status;
            pairStatus = new PlaylistFailure(boxedStatus, StringBuilding.concatNumber("HTTP ", status));
          } else if (!StringUtil.contains(text, "keepalive request failed", false)
              && !StringUtil.contains(text, "Failed to reload playlist", false)) {
            if (StringUtil.contains(text, "Failed to open", false) && StringUtil.contains(text, "Cannot read", false)) {
              pairStatus = new PlaylistFailure(null, "Playlist vergiftet (Fehlertext statt Segmentliste)");
            } else {
              pairStatus = null;
            }
          } else if (StringUtil.contains(text, "5XX", false)) {
            pairStatus = new PlaylistFailure(null, "Playlist 5XX Server Error");
          } else if (StringUtil.contains(text, "4XX", false)) {
            pairStatus = new PlaylistFailure(null, "Playlist 4XX Client Error");
          } else {
            pairStatus = new PlaylistFailure(null, "Playlist-Abruf gescheitert");
          }

          // reportEndpointDead runs only for a classified line, and the status passed can be null.
          if (pairStatus != null) {
            String desc = pairStatus.description;
            this_.reportEndpointDead(pairStatus.status, desc);
          }
        }

        // Stub lines are excluded here because the stub block below handles them. Requiring both
        // connection and activeSession to be null means an armed EOF session is not replaced by a
        // second one.
        if (StringUtil.contains(text, "Stream ends prematurely", false)
            && HttpErrorMapper.parseStreamLengthError(text) == null
            && this_.connection == null
            && this_.activeSession == null) {
          StreamRequest eofSource = this_.currentSource;
          // HLS URLs are skipped even when the kind is segmented, because their failures went
          // through the playlist check above.
          if (eofSource != null && (eofSource.kind instanceof SegmentedStreamKind && !MpvPlayer.isHlsUrl(eofSource.url))) {
            if (this_.describeSource(eofSource) != null) {
              // Segmented sources reconnect inside ffmpeg; only log, at most once per 30 s
              Instant now = Instant.now();
              Instant last = this_.lastRecoveredAt;
              if (last != null) {
                // lastRecoveredAt moves only when an event is emitted. With an event at t=0 and
                // lines at t=20 and t=35, only the t=35 line emits, because the window counts from
                // the last emitted event.
                double elapsed = MpvPlayer.elapsedSeconds(last, now);
                if (elapsed >= 30.0) {
                  this_.lastRecoveredAt = now;
                  this_.emitEvent("segment-eof", "St\u00fcckende (\u00abStream ends prematurely\u00bb) bei st\u00fcckweiser Quelle \u2014 ffmpeg verbindet selbst neu, kein Neuaufbau der Engine (S83; eine Zeile je 30 s)", null);
                }
              } else {
                this_.lastRecoveredAt = now;
                this_.emitEvent("segment-eof", "St\u00fcckende (\u00abStream ends prematurely\u00bb) bei st\u00fcckweiser Quelle \u2014 ffmpeg verbindet selbst neu, kein Neuaufbau der Engine (S83; eine Zeile je 30 s)", null);
              }
            } else {
              // With no description for the source, an EOF session is armed instead. bufSec stays
              // null when cacheAhead is unknown, and the message then adds that the level is not
              // yet known.
              StallInfo buf = this_.cacheAhead;
              Double bufSec = buf == null ? null : StallInfo.toSeconds(buf.value);
              Instant now2 = Instant.now();
              // Setting activeSession also keeps later EOF lines out of this block through the
              // check at the top.
              this_.activeSession = new ServerEofArmedState(Objects.requireNonNull(now2), bufSec);
              String vorrat = this_.formatBufferLevel();
              String vorratText = bufSec == null ? " (Vorrat unbekannt: sobald das Bild steht)" : "";
              String eofMessage = Helpers.concatFive("Server-EOF (\u00abhttp: Stream ends prematurely\u00bb) \u2014 Restvorrat ", vorrat, "; Neuaufbau derselben URL sobald der Cache unter 5 s f\u00e4llt", vorratText, ", nicht erst nach 25 s delivery-stall-timeout (S77)");
              this_.emitEvent("eof-reconnect", eofMessage, bufSec);
              // Called right after arming, so the buffer check already sees the new session and
              // the current cache level.
              this_.checkBufferStall();
            }
          }
        }

        // The parse gives the received and expected byte counts as first and second.
        NamedColor stub = HttpErrorMapper.parseStreamLengthError(text);
        if (stub != null) {
          int received = ((Number) stub.first).intValue();
          int expected = ((Number) stub.second).intValue();
          Instant now = Instant.now();
          Instant last = this_.lastStubLogAt;
          // getSeconds() truncates, so 1.9 s counts as 1 and a full 2 s must pass before the next
          // source-stub event.
          if (last == null || Duration.between(last, now).getSeconds() >= 2L) {
            this_.lastStubLogAt = now;
            Object[] sizes = new Object[2];
            double receivedBytes = received;
            // For 51200 of 2097152 bytes the message reads 50.0 KB of 2.0 MB. The event's numeric
            // value is the raw byte count, not KB.
            sizes[0] = receivedBytes / 1024.0;
            sizes[1] = expected / 1.048576E06;
            this_.emitEvent("source-stub",
                String.format(Locale.ROOT,
                    "Stummel statt Segment: %.1f KB von %.1f MB angekommen (HTTP 200) \u2014 Quelle tot am Live-Rand, kein Erfolg",
                    Arrays.copyOf(sizes, 2)), receivedBytes);
          }
        }

        // On a problem level, the lowercased text is matched against the network markers. The
        // first match builds ProviderUnreachable from the trimmed original text.
        if (level.equals("warn") || level.equals("error") || level.equals("fatal")) {
          String lowered = text.toLowerCase(Locale.ROOT);
          List markers = HttpErrorMapper.NETWORK_ERROR_MESSAGES;
          PlaybackError$ProviderUnreachable unreachable = null;
          if (markers == null || !markers.isEmpty()) {
            for (Object marker : markers) {
              if (StringUtil.contains(lowered, (String) marker, false)) {
                unreachable = new PlaybackError$ProviderUnreachable(StringUtil.trim(text).toString());
                break;
              }
            }
          }

          // lastError is replaced only on a match, so an earlier error stays when no marker fits.
          if (unreachable != null) {
            this_.lastError = unreachable;
          }
        }

        // This block ends with its own return, so error and fatal lines never reach the warn
        // branch or the keyword check.
        if (level.equals("error") || level.equals("fatal")) {
          Log.e("neverlag-mpv", "[" + tail + "] " + text);
          MpvPlayer.recordLogLine(this_, text, level, tail);
          if (StringUtil.contains(text, "Could not open/initialize audio device", false)) {
            Object rate = "?";
            // The counter goes up once for each matching line, but only while playing or with
            // audio present.
            if (this_.isPlaying || this_.hasAudio) {
              this_.audioInitFailures++;
              // The format falls back from the current one, to the last one known, to one built
              // only from audioCodec with null rate and channels.
              AudioFormatInfo format = this_.currentAudioFormat();
              if (format == null) {
                format = this_.lastAudioFormat;
                if (format == null) {
                  String codecName = this_.audioCodec;
                  format = new AudioFormatInfo(null, null, codecName);
                }
              }

              String codec = format.codec;
              if (codec == null) {
                codec = "?";
              }

              Number sampleRate = format.sampleRate;
              // The rate stays "?" when it is null or not positive.
              if (sampleRate != null) {
                if (sampleRate.intValue() <= 0) {
                  sampleRate = null;
                }

                if (sampleRate != null) {
                  rate = sampleRate;
                }
              }

              Integer channels = format.channels;
              // 6 channels gives "5.1", 3 gives "3 Kanäle", and null or 0 gives "? Kanäle". The
              // fallback format therefore gives "? ? Hz ? Kanäle".
              String layout = channels != null && channels.intValue() != 0
                  ? channels.intValue() == 1 ? "Mono"
                  : channels.intValue() == 2 ? "Stereo"
                  : channels.intValue() == 6 ? "5.1"
                  : channels.intValue() == 8 ? "7.1" : channels + " Kan\u00e4le" : "? Kan\u00e4le";
              String audioSource = new StringBuilder(codec).append(" ").append(rate).append(" Hz ").append(layout).toString();
              String chain = this_.getStringProperty("options/ao");
              if (chain == null) {
                // Used only in the give-up message when the ao option is unset.
                chain = "audiotrack,opensles";
              }

              int attempts = this_.audioInitFailures;
              boolean forced = this_.stereoForced;
              Object plan;
              // First failure with stereo not yet forced: retry forcing stereo. Second failure,
              // now forced: plain retry. Third failure: give up. stereoForced is set and never
              // cleared in this method, so the force happens at most once here.
              if (attempts >= 3) {
                plan = new AudioGiveUp(attempts);
              } else if (!forced) {
                plan = new AudioRetry(true, attempts);
              } else {
                plan = new AudioRetry(false, attempts);
              }

              if (plan instanceof AudioRetry) {
                AudioRetry retry = (AudioRetry) plan;
                if (retry.forceStereo) {
                  this_.stereoForced = true;
                  // The options are set before the output is reopened, so the reopened output
                  // opens at 48 kHz stereo.
                  this_.setOption("audio-samplerate", "48000");
                  this_.setOption("audio-channels", "stereo");
                }

                int attempt = retry.attempt;
                String action = retry.forceStereo ? "48 kHz Stereo erzwungen, Ausgabe neu \u00f6ffnen" : "Ausgabe neu \u00f6ffnen";
                this_.emitEvent("audio-init",
                    Helpers.buildWithInt(attempt, "fehlgeschlagen (Versuch ", ", Quelle ", audioSource, ") \u2014 ").append(action).toString(),
                    (double) retry.attempt);
                // The stored output state is cleared before the aid toggle, and "no" must come
                // before "auto" for the track to be switched off and back on.
                this_.audioOutputState = null;
                // Toggling the audio track makes mpv reopen the audio output
                MPVNative.nativeSetPropertyString(this_.mpvHandle, "aid", "no");
                MPVNative.nativeSetPropertyString(this_.mpvHandle, "aid", "auto");
              } else {
                if (!(plan instanceof AudioGiveUp)) {
                  Failures.noMatchingBranch();
                  return null;
                }

                AudioGiveUp giveUp = (AudioGiveUp) plan;
                this_.emitEvent("audio-init",
                    Helpers.appendTwo(Helpers.buildWithInt(giveUp.attempts, "kein Ton: Ausgabe nach ", " Versuchen nicht zu \u00f6ffnen (Quelle ", audioSource, ", Kette "), chain, ")"),
                    (double) giveUp.attempts);
              }
            }
          }

          DecoderErrorTracker.Companion.getClass();
          // The decoder-error event is limited to one per 2 s. The tracking below still runs for
          // every matching line.
          if (DecoderErrorFilter.isDecoderError(tail, level)) {
            Instant now = Instant.now();
            Instant lastDecoderError = this_.lastDecoderErrorAt;
            if (lastDecoderError == null || Duration.between(lastDecoderError, now).getSeconds() >= 2L) {
              this_.lastDecoderErrorAt = now;
              this_.emitEvent("decoder-error", StringJoining.concatFour("[", tail, "] ", text), null);
            }

            DecoderErrorTracker tracker = this_.decoderErrors;
            long windowLength = DecoderErrorTracker.errorWindow;
            InstantQueue recent = tracker.recentErrors;
            CorruptStreamVerdict verdict;
            // Before the first frame, the first corrupt line is stored as startupError and no
            // verdict is made. After it, a corrupt line trips at once. Otherwise a line trips when
            // a startupError exists and it falls within startupWindow of the first frame, or it
            // joins the sliding window. Once tripped, no later line makes a verdict.
            check: {
              if (DecoderErrorFilter.isDecoderError(tail, level) && !tracker.tripped) {
                String trimmed = StringUtil.trim(text).toString();
                String trimmedLower = trimmed.toLowerCase(Locale.ROOT);
                boolean corrupt = StringUtil.contains(trimmedLower, "corrupt", false);
                Instant firstFrame = tracker.firstFrameAt;
                // The first frame's own instant already counts as after it.
                if (firstFrame != null && !now.isBefore(firstFrame)) {
                  if (corrupt) {
                    tracker.tripped = true;
                    verdict = new CorruptStreamVerdict(Helpers.concatThree("Decoder meldet fehlerhaft codierten Strom: \u00ab", trimmed, "\u00bb"));
                  } else {
                    String startupError = tracker.startupError;
                    if (startupError != null) {
                      long grace = DecoderErrorTracker.startupWindow;
                      if (!now.isAfter(firstFrame.plusMillis(StallInfo.toMillis(grace)))) {
                        tracker.tripped = true;
                        long graceSec = StallInfo.inUnit(grace, seconds);
                        verdict = new CorruptStreamVerdict(StringBuilding.appendThree(
                            new StringBuilder("Decoder meldete beim Start \u00ab").append(startupError).append("\u00bb, und binnen ").append(graceSec),
                            " s nach dem ersten Bild folgt \u00ab", trimmed, "\u00bb \u2014 der Strom bleibt fehlerhaft"));
                        // Leaving the block here keeps this line out of the sliding window.
                        break check;
                      }
                    }

                    // Sliding window of decoder errors after the first frame
                    recent.addLast(now);
                    // Entries strictly older than the cutoff are removed. With a 5 s window and
                    // one error per second from t=0 to t=9, the cutoff at t=9 is 4, which leaves
                    // t=4 to t=9: six entries and no trip.
                    Instant cutoff = now.minusMillis(StallInfo.toMillis(windowLength));
                    while (!recent.isEmpty() && ((Instant) recent.first()).isBefore(cutoff)) {
                      recent.removeFirst();
                    }

                    int count = recent.size;
                    if (count >= 10) {
                      tracker.tripped = true;
                      long windowSec = StallInfo.inUnit(windowLength, seconds);
                      verdict = new CorruptStreamVerdict(Helpers.appendTwo(
                          new StringBuilder().append(count).append(" Decoder-Fehler binnen ").append(windowSec).append(" s nach dem ersten Bild (gekachelt): \u00ab"),
                          trimmed, "\u00bb"));
                    } else {
                      verdict = null;
                    }
                  }
                } else {
                  if (corrupt && tracker.startupError == null) {
                    tracker.startupError = trimmed;
                  }

                  verdict = null;
                }
              } else {
                verdict = null;
              }
            }

            if (verdict != null) {
              // Because tripped is now set, at most one stream-corrupt event comes from each
              // tracker.
              this_.emitEvent("stream-corrupt", verdict.message.concat(" \u2014 Hinweis \u00abStrom fehlerhaft codiert (Anbieter)\u00bb, kein Reload"), null);
            } else if (verdict != null) {
              Failures.noMatchingBranch();
              return null;
            }
          }

          VideoOutputMode videoMode = this_.videoOutput;
          if (videoMode == VideoOutputMode.EMBED && (level.equals("fatal") || level.equals("error"))
              && (StringUtil.contains(text, "Could not initialize video chain", false)
              || StringUtil.contains(text, "Cannot convert decoder/filter output", false))) {
            this_.reportError("Bildkette nicht aufgebaut (\u00ab" + text + "\u00bb) \u2014 Decoder ohne MediaCodec-Frames");
          }

          return UnitValue.INSTANCE;
        }

        // Warn lines are logged and recorded first, whatever follows.
        if (level.equals("warn")) {
          Log.w("neverlag-mpv", "[" + tail + "] " + text);
          MpvPlayer.recordLogLine(this_, text, level, tail);
          if (StringUtil.contains(text, "Will reconnect", false)) {
            ArrayList reconnectTimes = this_.reconnectTimes;
            Instant reconnectAt = Instant.now();
            // The list only grows here; this method never trims it.
            reconnectTimes.add(reconnectAt);
          }

          if (StringUtil.contains(text, "audio timestamp reset", false)) {
            this_.audioResetAt = Instant.now();
          }

          MpvPlayer.Companion.getClass();
          // Lines other than PTS warnings end here, after recording.
          if (!StringUtil.contains(text, "Invalid audio PTS", false) && !StringUtil.contains(text, "Invalid video timestamp", false)) {
            return UnitValue.INSTANCE;
          }

          Instant now = Instant.now();
          Instant lastPtsBreak = this_.lastPtsBreakAt;
          // The pts-break event is limited to one per 2 s, but the incident below is updated on
          // every PTS line.
          if (lastPtsBreak == null || Duration.between(lastPtsBreak, now).getSeconds() >= 2L) {
            this_.lastPtsBreakAt = now;
            this_.emitEvent("pts-break", StringJoining.concatFour("[", tail, "] ", text), null);
          }

          // The incident is overwritten with PTS_BREAK, the current ClockSource time and a cleared
          // detail, and then marked active.
          UnderrunStats incident = this_.audioResyncConfig;
          StateReason kind = StateReason.PTS_BREAK;
          double at = ClockSource.now();
          incident.reason = kind;
          incident.since = at;
          incident.active = true;
          incident.detail = null;
          PtsJump.Companion.getClass();
          kotlin.text.MatchResult match = PtsJump.PATTERN.find(text, 0);
          PtsJump jump = null;
          if (match != null) {
            // Groups 1 and 2 are the old and new timestamps. If either fails to parse, no jump is
            // made.
            Double from = StringsKt.toDoubleOrNull((String) match.getGroupValues().get(1));
            if (from != null) {
              double fromValue = from;
              Double to = StringsKt.toDoubleOrNull((String) match.getGroupValues().get(2));
              if (to != null) {
                double toValue = to;
                // Only a jump to negative timestamps counts, small backward steps near zero are ignored
                if (!(toValue >= 0.0) && (!(fromValue - toValue < 1.0) || !(toValue > -1.0))) {
                  // Reached when to < 0 and either from − to ≥ 1 or to ≤ −1. For 12.0 → −0.5 the
                  // gap is 12.5, so it counts. For 0.3 → −0.2 the gap is 0.5 and to > −1, so it is
                  // ignored. For 0.2 → −1.5 it counts through to ≤ −1.
                  jump = new PtsJump(fromValue, toValue);
                }
              }
            }
          }

          if (jump == null) {
            return UnitValue.INSTANCE;
          }

          StreamRequest ptsSource = this_.currentSource;
          // The timeline restart applies only to segmented sources that are playing with no ring
          // session.
          if (ptsSource == null || !(ptsSource.kind instanceof SegmentedStreamKind && this_.isPlaying && this_.ringSession == null)) {
            return UnitValue.INSTANCE;
          }

          Instant restartAt = Instant.now();
          Instant lastRestart = this_.lastTimelineRestartAt;
          if (lastRestart != null) {
            if (MpvPlayer.elapsedSeconds(lastRestart, restartAt) < 30.0) {
              return UnitValue.INSTANCE;
            }
          }

          // The time is stored before any attempt, so a failed restart also blocks the next one
          // for 30 s.
          this_.lastTimelineRestartAt = restartAt;
          // For example, tail "ffmpeg" with 12.0 → −0.5 gives "[ffmpeg] 12.000 → -0.500 s".
          String jumpText = String.format(Locale.ROOT, "[%s] %.3f \u2192 %.3f s",
              Arrays.copyOf(new Object[]{tail, Double.valueOf(jump.from), Double.valueOf(jump.to)}, 3));
          BandwidthMonitor ring = this_.connection;
          if (ring != null) {
            // A false result from tryRecover falls back to tryReconnect, and the text-only event
            // is emitted only when both refuse. A true result goes on to rebind at the latest RAP
            // in the ring.
            if (!this_.tryRecover(RecoveryScope.standard, RecoveryAction.RING_REBIND)) {
              if (!this_.tryReconnect("timeline-restart", true, 1)) {
                this_.emitEvent("timeline-restart",
                    Helpers.concatThree("Zeitstempel unter null (", jumpText,
                        ") \u2014 Neuaufbau nicht m\u00f6glich, Wiedergabe l\u00e4uft aus dem Vorrat aus (S63)"),
                    null);
              }
            } else {
              this_.emitEvent("timeline-restart",
                  Helpers.concatThree("Zeitstempel unter null nach dem Neuaufbau (", jumpText,
                      "): Zeitbasis kaputt, nicht der Decoder \u2014 kein Decoder-Neustart, weicher Reload ab dem neuesten RAP im Ring (S63)"),
                  jump.to);
              RebindResult result;
              try {
                // If the rebind fails, the error is reported and the method returns before
                // ringRebound or any session field is touched.
                result = ring.rebind(RebindTarget.latestRap);
              } catch (Exception e) {
                String message = e.getMessage();
                this_.reportError("Pipe nicht neu gebunden: "
                    .concat(message == null ? e.getClass().getSimpleName() : message));
                return UnitValue.INSTANCE;
              }

              // The result's positions are copied into the ring session only when one exists at
              // this point.
              this_.ringRebound = true;
              RingSession session = this_.ringSession;
              if (session != null) {
                session.startPts = result.startPts;
                session.baseTime = result.baseTime;
                session.byteOffset = result.byteOffset;
                session.segmentIndex = result.segmentIndex;
                session.sequence = result.sequence;
                session.generation = result.generation;
              }

              this_.logRecovery("Zeitstempel unter null (" + jumpText
                  + ") \u2014 neuester RAP im Ring, neue Zeitachse ab dort (S63)");
              Integer seekIndex = result.seekIndex;
              SeekHint hint = new SeekHint(8, seekIndex);
              p57.U(this_.engineThread.scope, null, null, new RebindCoroutine(this_, ptsSource, hint, null, 0), 3);
            }
          } else {
            // Without a connection the event is emitted before the attempt. A second event follows
            // only when tryReconnect refuses.
            this_.emitEvent("timeline-restart",
                Helpers.concatThree("Zeitstempel unter null nach dem Neuaufbau (", jumpText,
                    "): Zeitbasis kaputt, nicht der Decoder \u2014 kein Decoder-Neustart, Neuaufbau an der Live-Kante (direkter Pfad, kein Ring; S63)"),
                jump.to);
            if (!this_.tryReconnect("timeline-restart", true, 1)) {
              this_.emitEvent("timeline-restart",
                  "Neuaufbau nicht m\u00f6glich (kein Live-Ladebefehl oder Controller-Veto) \u2014 Wiedergabe l\u00e4uft aus dem Vorrat aus (S63)",
                  null);
            }
          }

          return UnitValue.INSTANCE;
        }

        // Other levels are recorded only when the lowercased text holds one of these nine words.
        // The break records a line once, so "Cache underrun" is stored once even though it matches
        // both "cache" and "underrun".
        List keywords = LangHelpers.asList(new String[]{"reconnect", "cache", "hwdec", "stalled", "underrun",
            "drop", "timeout", "failed", "error"});
        String textLower = text.toLowerCase(Locale.ROOT);
        if (!keywords.isEmpty()) {
          for (Object keyword : keywords) {
            if (StringUtil.contains(textLower, (String) keyword, false)) {
              MpvPlayer.recordLogLine(this_, text, level, tail);
              break;
            }
          }
        }

        return UnitValue.INSTANCE;
  }
}
