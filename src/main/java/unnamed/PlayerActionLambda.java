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

/**
 * One action type serves several call sites. state selects the case, and each case casts the four
 * Object fields to its own types, so a state paired with fields of other types throws
 * ClassCastException.
 */
public final class PlayerActionLambda implements ActionCompletion {
  public final int state;

  public final Object receiver;

  public final Object completion;

  public final Object request;

  public final Object payload;

  /**
   * The three constructors differ only in argument order and the static type of completion. All of
   * them store the same five fields.
   */
  public PlayerActionLambda(Object receiver, Object completion, Object request, Object payload, int state) {
    this.state = state;
    this.receiver = receiver;
    this.completion = completion;
    this.request = request;
    this.payload = payload;
  }

  public PlayerActionLambda(Object receiver, Object request, Object payload, ActionCompletion completion, int state) {
    this.state = state;
    this.receiver = receiver;
    this.request = request;
    this.payload = payload;
    this.completion = completion;
  }

  public PlayerActionLambda(ActionCompletion completion, Object receiver, Object request, Object payload, int state) {
    this.state = state;
    this.completion = completion;
    this.receiver = receiver;
    this.request = request;
    this.payload = payload;
  }

  @Override
  public final Object invokeSuspend() {
    switch (state) {
      case 0: {
        ((ModeController) receiver).dispatch((ActionCompletion) completion, (ModeHolder) request, (ModeParams) payload);
        return UnitValue.INSTANCE;
      }

      case 1: {
        ActionCompletion this_ = (ActionCompletion) completion;
        PlaybackManager manager = (PlaybackManager) receiver;
        EpgEntry programme = (EpgEntry) request;
        ComposeKey chan = (ComposeKey) payload;
        // The completion runs first, so it fires even when nothing is started below.
        this_.invokeSuspend();
        if (manager == null) {
          return UnitValue.INSTANCE;
        }

        String title = programme.title;
        Instant end = programme.end;
        Instant start = programme.start;
        String channelName = chan.name;
        String channelKey = chan.key;
        if (channelKey == null) {
          return UnitValue.INSTANCE;
        }

        Instant now = Instant.now();
        String url = null;
        // Outside the recording window no URL is built and nothing starts.
        if (manager.isRecordingInWindow(programme, chan, now)) {
          // The timeshift moves both ends back; for example, 2 hours moves them 7200 s earlier.
          long shiftSec = chan.timeshiftHours * 3600L;
          Instant s = start.minusSeconds(shiftSec);
          Instant e = end.minusSeconds(shiftSec);
          String type = chan.archiveType;
          String tpl = chan.urlTemplate;
          String base = chan.catchupBase;
          ZoneId systemDefault = ZoneId.systemDefault();
          // The type is compared trimmed and lowercased, so " XC " also skips template and base
          // and goes straight to the Xtream path.
          String archiveType = type == null ? null : StringUtil.trim(type).toString().toLowerCase(Locale.ROOT);
          if (!(LangHelpers.nullSafeEquals(archiveType, "xc"))) {
            if (tpl != null) {
              String string = StringUtil.trim(tpl).toString();
              url = string;
            }

            if (url != null && url.length() != 0) {
              long startSec = s.getEpochSecond();
              long nowSec = now.getEpochSecond();
              // Both values are clamped at zero. With start 1000, end 4600 and now 2000, duration
              // is 3600 and offset 1000. A now before start gives offset 0.
              long durationSec = Math.max(e.getEpochSecond() - startSec, 0L);
              long offsetSec = Math.max(nowSec - startSec, 0L);
              // Placeholders come in ${name} and {name} form. Start and utc take the shifted
              // start; timestamp, lutc and now take the current time.
              NamedColor tokenStart = new NamedColor("${start}", String.valueOf(startSec));
              NamedColor tokenStartBare = new NamedColor("{start}", String.valueOf(startSec));
              NamedColor tokenUtcBare = new NamedColor("{utc}", String.valueOf(startSec));
              NamedColor tokenUtc = new NamedColor("${utc}", String.valueOf(startSec));
              NamedColor tokenTimestamp = new NamedColor("${timestamp}", String.valueOf(nowSec));
              NamedColor tokenTimestampBare = new NamedColor("{timestamp}", String.valueOf(nowSec));
              NamedColor tokenLutcBare = new NamedColor("{lutc}", String.valueOf(nowSec));
              NamedColor tokenLutc = new NamedColor("${lutc}", String.valueOf(nowSec));
              NamedColor tokenNow = new NamedColor("${now}", String.valueOf(nowSec));
              NamedColor tokenOffset = new NamedColor("${offset}", String.valueOf(offsetSec));
              NamedColor tokenOffsetBare = new NamedColor("{offset}", String.valueOf(offsetSec));
              NamedColor tokenDuration = new NamedColor("${duration}", String.valueOf(durationSec));
              NamedColor tokenDurationBare = new NamedColor("{duration}", String.valueOf(durationSec));
              ZonedDateTime startTime = s.atZone(systemDefault);
              // Date placeholders use the shifted start in the system zone, zero-padded; for
              // example, month 3 becomes "03".
              NamedColor tokenYear = new NamedColor("{Y}", String.format("%04d", new Object[]{startTime.getYear()}));
              NamedColor tokenMonth = new NamedColor("{m}", String.format("%02d", new Object[]{startTime.getMonthValue()}));
              NamedColor tokenDay = new NamedColor("{d}", String.format("%02d", new Object[]{startTime.getDayOfMonth()}));
              NamedColor tokenHour = new NamedColor("{H}", String.format("%02d", new Object[]{startTime.getHour()}));
              NamedColor tokenMinute = new NamedColor("{M}", String.format("%02d", new Object[]{startTime.getMinute()}));
              NamedColor tokenSecond = new NamedColor("{S}", String.format("%02d", new Object[]{startTime.getSecond()}));
              NamedColor[] tokens = new NamedColor[19];
              tokens[0] = tokenStart;
              tokens[1] = tokenStartBare;
              tokens[2] = tokenUtcBare;
              tokens[3] = tokenUtc;
              tokens[4] = tokenTimestamp;
              tokens[5] = tokenTimestampBare;
              tokens[6] = tokenLutcBare;
              tokens[7] = tokenLutc;
              tokens[8] = tokenNow;
              tokens[9] = tokenOffset;
              tokens[10] = tokenOffsetBare;
              tokens[11] = tokenDuration;
              tokens[12] = tokenDurationBare;
              tokens[13] = tokenYear;
              tokens[14] = tokenMonth;
              tokens[15] = tokenDay;
              tokens[16] = tokenHour;
              tokens[17] = tokenMinute;
              tokens[18] = tokenSecond;
              // Replacements run in array order over the whole string.
              List tokenList = LangHelpers.asList(tokens);
              Iterator iterator = tokenList.iterator();
              while (iterator.hasNext()) {
                NamedColor token = (NamedColor) iterator.next();
                url = StringOps.replace(url, (String) token.first, (String) token.second);
              }

              // Relative templates are resolved against the catch-up base URL
              if (!(StringUtil.contains(url, "://", false))) {
                if (base != null) {
                  url = base.concat(url);
                } else {
                  // A relative template without a base yields no URL, which hands over to the
                  // Xtream path.
                  url = null;
                }
              }
            } else if (base != null) {
              // Without a template the base gets utc=<shifted start> and lutc=<now>, joined with
              // "&" when the base already holds a "?".
              String sep = StringUtil.containsChar(base, '?') ? "&" : "?";
              long a = s.getEpochSecond();
              long b = now.getEpochSecond();
              url = new StringBuilder(base).append(sep).append("utc=").append(a).append("&lutc=").append(b).toString();
            } else {
              url = null;
            }
          } else {
            url = null;
          }

          // Every route that left url null, including type "xc", falls back to an Xtream timeshift
          // URL. This needs a client for the channel key and a numeric stream id.
          if (url == null) {
            XtreamClient api = (XtreamClient) manager.xtreamClients.get(channelKey);
            if (api == null) {
              url = null;
            } else {
              String id = chan.streamId;
              if (id == null) {
                url = null;
              } else {
                Integer streamId = StringOps.toIntOrNull(id);
                if (streamId == null) {
                  url = null;
                } else {
                  // Minutes are truncated and at least 1: 90 s gives 1, 3600 s gives 60.
                  int minutes = (int) ((e.getEpochSecond() - s.getEpochSecond()) / 60L);
                  int total = Math.max(minutes, 1);
                  Object[] dateArgs = new Object[5];
                  ZoneId zone = ZoneId.systemDefault();
                  ZonedDateTime shiftedStart = s.atZone(zone);
                  dateArgs[0] = shiftedStart.getYear();
                  dateArgs[1] = shiftedStart.getMonthValue();
                  dateArgs[2] = shiftedStart.getDayOfMonth();
                  dateArgs[3] = shiftedStart.getHour();
                  dateArgs[4] = shiftedStart.getMinute();
                  // The start stamp has the form "YYYY-MM-DD:HH-MM" in the system zone; for
                  // example, 20:05 becomes "20-05".
                  String startStamp = String.format("%04d-%02d-%02d:%02d-%02d", dateArgs);
                  ServerConfig config = api.config;
                  String urlUser = XtreamClient.encodeUrlPath(config.username);
                  String urlPass = XtreamClient.encodeUrlPath(config.password);
                  // Username and password are inserted as encoded path segments.
                  url = config.baseUrl + "/timeshift/" + urlUser + "/" + urlPass + "/" + Math.max(total, 1) + "/" + startStamp + "/" + streamId + ".ts";
                }
              }
            }
          }
        } else {
          url = null;
        }

        // Without a URL nothing starts, and the completion has already run.
        if (url == null) {
          return UnitValue.INSTANCE;
        }

        // Duration and id use the unshifted programme times, so the id is the same whatever the
        // timeshift.
        int durationSec = (int) (end.getEpochSecond() - start.getEpochSecond());
        String channelId = chan.channelId;
        long startEpoch = start.getEpochSecond();
        // The id has the form channelKey|channelId|startEpoch.
        String movieId = new StringBuilder(channelKey).append("|").append(channelId).append("|").append(startEpoch).toString();
        Integer boxedDuration = durationSec;
        WatchTarget target = new WatchTarget("catchup", movieId, boxedDuration);
        String desc = Helpers.concatThree(title, " · ", channelName);
        WatchMeta.Companion.getClass();
        channelName.getClass();
        WatchKind catchup = WatchKind.CATCHUP;
        String description = programme.description;
        // Blank descriptions are stored as null.
        String progDesc = description == null ? null : StringUtil.isBlank(description) ? null : description;
        Integer metaDuration = (int) (end.getEpochSecond() - start.getEpochSecond());
        WatchMeta meta = new WatchMeta(catchup, title, channelName, progDesc, metaDuration, movieId);
        p57.U(manager.scope, null, null, new ContentLoadCoroutine(manager, channelKey, target, meta, "catchup-start", desc, url, null, null), 3);
        return UnitValue.INSTANCE;
      }

      case 2: {
        Float endArg = (Float) receiver;
        ZoomState zoomState = (ZoomState) completion;
        Float startArg = (Float) request;
        id2 splitSlice = (id2) payload;
        // A pair equal to the last one is ignored. Float.equals treats NaN as equal to NaN and 0.0
        // as different from -0.0.
        if (endArg.equals(zoomState.lastStart)) {
          if (startArg.equals(zoomState.lastEnd)) {
            return UnitValue.INSTANCE;
          }

        }

        // Otherwise the pair is stored and a new request is built. Loading is shown, ready is
        // cleared and pending is set.
        zoomState.lastStart = endArg;
        zoomState.lastEnd = startArg;
        FetchRequest fetchRequest = new FetchRequest(splitSlice, p57.q, endArg, startArg, null);
        zoomState.request = fetchRequest;
        zoomState.controller.loading.setValue(true);
        zoomState.ready = false;
        zoomState.pending = true;
        return UnitValue.INSTANCE;
      }

      case 3: {
        TimeScale seconds = TimeScale.SECONDS;
        MpvPlayer this_ = (MpvPlayer) receiver;
        String tail = (String) completion;
        String level = (String) request;
        String text = (String) payload;
        if (text.length() == 0) {
          return UnitValue.INSTANCE;
        }

        MpvPlayer.Companion.getClass();
        // Every parsed status is stored, not only error codes.
        Number netSt = HttpErrorMapper.parseHttpStatus(text);
        if (netSt != null) {
          int code = netSt.intValue();
          this_.activeSeekTarget = code;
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
        boolean hls = false;
        if (source != null) {
          hls = MpvPlayer.isHlsUrl(source.url);
        }

        // For HLS sources a parsed status of 400 or more wins. Lines with neither "keepalive
        // request failed" nor "Failed to reload playlist" report only the "Failed to open" plus
        // "Cannot read" pair. Lines with either phrase report 5XX, 4XX or a generic failure.
        if (hls) {
          Number netSt2 = HttpErrorMapper.parseHttpStatus(text);
          PlaylistFailure pairStatus;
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

          // Lines matching none of these rules report nothing.
          if (pairStatus != null) {
            String desc = pairStatus.description;
            this_.reportEndpointDead(pairStatus.status, desc);
          }
        }

        // Armed only when the line is not also a length error, which is handled below, and no
        // connection or EOF session exists yet, so at most one session is armed.
        if (StringUtil.contains(text, "Stream ends prematurely", false)
            && HttpErrorMapper.parseStreamLengthError(text) == null
            && this_.connection == null
            && this_.activeSession == null) {
          StreamRequest eofSource = this_.currentSource;
          // Only segmented sources whose URL is not HLS are handled here.
          if (eofSource != null && (eofSource.kind instanceof SegmentedStreamKind && !MpvPlayer.isHlsUrl(eofSource.url))) {
            if (this_.describeSource(eofSource) != null) {
              // Segmented sources reconnect inside ffmpeg; only log, at most once per 30 s
              Instant now = Instant.now();
              Instant last = this_.lastRecoveredAt;
              if (last != null) {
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
              // Stores the time and the remaining buffer seconds, which are null when unknown,
              // then checks for a buffer stall right away.
              StallInfo buf = this_.currentTimestamp();
              Double bufSec = buf == null ? null : StallInfo.toSeconds(buf.remainingSeconds);
              Instant now2 = Instant.now();
              this_.activeSession = new ServerEofArmedState(Objects.requireNonNull(now2), bufSec);
              String vorrat = this_.formatBufferLevel();
              String vorratText = bufSec == null ? " (Vorrat unbekannt: sobald das Bild steht)" : "";
              String eofMessage = Helpers.concatFive("Server-EOF (\u00abhttp: Stream ends prematurely\u00bb) \u2014 Restvorrat ", vorrat, "; Neuaufbau derselben URL sobald der Cache unter 5 s f\u00e4llt", vorratText, ", nicht erst nach 25 s delivery-stall-timeout (S77)");
              this_.emitEvent("eof-reconnect", eofMessage, bufSec);
              this_.checkBufferStall();
            }
          }
        }

        // Rate-limited to one event per 2 s. Received bytes are shown in KB and expected bytes in
        // MB (1.048576E6 = 1024 × 1024). For example, 5120 and 2097152 bytes give "5.0 KB von 2.0
        // MB". The event value is the raw received byte count.
        NamedColor stub = HttpErrorMapper.parseStreamLengthError(text);
        if (stub != null) {
          int received = ((Number) stub.first).intValue();
          int expected = ((Number) stub.second).intValue();
          Instant now = Instant.now();
          Instant last = this_.lastStubLogAt;
          if (last == null || Duration.between(last, now).getSeconds() >= 2L) {
            this_.lastStubLogAt = now;
            Object[] sizes = new Object[2];
            double receivedBytes = received;
            sizes[0] = receivedBytes / 1024.0;
            sizes[1] = expected / 1.048576E06;
            this_.emitEvent("source-stub",
                String.format(Locale.ROOT,
                    "Stummel statt Segment: %.1f KB von %.1f MB angekommen (HTTP 200) \u2014 Quelle tot am Live-Rand, kein Erfolg",
                    Arrays.copyOf(sizes, 2)), receivedBytes);
          }
        }

        if (level.equals("warn") || level.equals("error") || level.equals("fatal")) {
          String lowered = text.toLowerCase(Locale.ROOT);
          List markers = HttpErrorMapper.unreachableMarkers;
          PlaybackError$ProviderUnreachable unreachable = null;
          // The first marker found in the lowercased text sets providerError to the trimmed
          // original line. Nothing here clears it.
          if (markers == null || !markers.isEmpty()) {
            for (Object marker : markers) {
              if (StringUtil.contains(lowered, (String) marker, false)) {
                unreachable = new PlaybackError$ProviderUnreachable(StringUtil.trim(text).toString());
                break;
              }
            }
          }

          if (unreachable != null) {
            this_.providerError = unreachable;
          }
        }

        // This branch always returns, so error and fatal lines never reach the warn or keyword
        // handling below.
        if (level.equals("error") || level.equals("fatal")) {
          Log.e("neverlag-mpv", "[" + tail + "] " + text);
          MpvPlayer.recordLogLine(this_, text, level, tail);
          if (StringUtil.contains(text, "Could not open/initialize audio device", false)) {
            Object rate = "?";
            // Failures are counted only while playing or while audio is present. Otherwise the
            // line is logged and no retry happens.
            if (this_.playing || this_.hasAudio) {
              this_.audioInitFailures++;
              // The format falls back from the current one to the last known one, then to one
              // carrying just the codec name.
              AudioFormatInfo format = this_.currentAudioFormat();
              if (format == null) {
                format = this_.lastAudioFormat;
                if (format == null) {
                  String codecName = this_.audioCodecName;
                  format = new AudioFormatInfo(null, null, codecName);
                }
              }

              String codec = format.codec;
              if (codec == null) {
                codec = "?";
              }

              Number sampleRate = format.sampleRate;
              if (sampleRate != null) {
                if (sampleRate.intValue() <= 0) {
                  sampleRate = null;
                }

                if (sampleRate != null) {
                  rate = sampleRate;
                }
              }

              Integer channels = format.channels;
              // The channel count becomes a label: 1 Mono, 2 Stereo, 6 "5.1", 8 "7.1", any other n
              // "n Kanäle". Null or 0 gives "? Kanäle".
              String layout = channels != null && channels.intValue() != 0
                  ? channels.intValue() == 1 ? "Mono"
                  : channels.intValue() == 2 ? "Stereo"
                  : channels.intValue() == 6 ? "5.1"
                  : channels.intValue() == 8 ? "7.1" : channels + " Kan\u00e4le" : "? Kan\u00e4le";
              // For example "aac 48000 Hz Stereo". Codec and rate show "?" when unknown, and so
              // does a rate that is not positive.
              String audioSource = new StringBuilder(codec).append(" ").append(rate).append(" Hz ").append(layout).toString();
              String chain = this_.getStringProperty("options/ao");
              // This is shown only in the give-up message, when the ao option cannot be read.
              if (chain == null) {
                chain = "audiotrack,opensles";
              }

              int attempts = this_.audioInitFailures;
              boolean forced = this_.stereoForced;
              Object plan;
              // With stereoForced initially false, failure 1 forces 48 kHz stereo, failure 2
              // reopens without changes, and failure 3 gives up. Each later failure emits the
              // give-up event again.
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
                  this_.setOption("audio-samplerate", "48000");
                  this_.setOption("audio-channels", "stereo");
                }

                int attempt = retry.attempt;
                String action = retry.forceStereo ? "48 kHz Stereo erzwungen, Ausgabe neu \u00f6ffnen" : "Ausgabe neu \u00f6ffnen";
                this_.emitEvent("audio-init",
                    Helpers.numberedBuilder(attempt, "fehlgeschlagen (Versuch ", ", Quelle ", audioSource, ") \u2014 ").append(action).toString(),
                    (double) retry.attempt);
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
                    Helpers.appendTwo(Helpers.numberedBuilder(giveUp.attempts, "kein Ton: Ausgabe nach ", " Versuchen nicht zu \u00f6ffnen (Quelle ", audioSource, ", Kette "), chain, ")"),
                    (double) giveUp.attempts);
              }
            }
          }

          DecoderErrorTracker.Companion.getClass();
          if (DecoderErrorFilter.isDecoderError(tail, level)) {
            Instant now = Instant.now();
            Instant lastDecoderError = this_.lastDecoderErrorAt;
            // The event is limited to one per 2 s, but the tracker below still sees every error.
            if (lastDecoderError == null || Duration.between(lastDecoderError, now).getSeconds() >= 2L) {
              this_.lastDecoderErrorAt = now;
              this_.emitEvent("decoder-error", StringJoining.concatFour("[", tail, "] ", text), null);
            }

            DecoderErrorTracker tracker = this_.decoderErrors;
            long windowLength = DecoderErrorTracker.errorWindow;
            InstantQueue recent = tracker.recentErrors;
            CorruptStreamVerdict verdict;
            check: {
              // Once tripped, the tracker yields no further verdicts, so "stream-corrupt" is
              // emitted at most once per tracker.
              if (DecoderErrorFilter.isDecoderError(tail, level) && !tracker.tripped) {
                String trimmed = StringUtil.trim(text).toString();
                String trimmedLower = trimmed.toLowerCase(Locale.ROOT);
                boolean corrupt = StringUtil.contains(trimmedLower, "corrupt", false);
                Instant firstFrame = tracker.firstFrameAt;
                // Before the first frame, or while its time is unknown, errors never trip the
                // tracker. Only the first message containing "corrupt" is kept as startupError for
                // later.
                if (firstFrame != null && !now.isBefore(firstFrame)) {
                  if (corrupt) {
                    tracker.tripped = true;
                    verdict = new CorruptStreamVerdict(Helpers.concatThree("Decoder meldet fehlerhaft codierten Strom: \u00ab", trimmed, "\u00bb"));
                  } else {
                    String startupError = tracker.startupError;
                    if (startupError != null) {
                      long grace = DecoderErrorTracker.startupWindow;
                      // A startup "corrupt" error followed by any decoder error within
                      // startupWindow after the first frame trips at once, without waiting for the
                      // sliding window.
                      if (!now.isAfter(firstFrame.plusMillis(StallInfo.toMillis(grace)))) {
                        tracker.tripped = true;
                        long graceSec = StallInfo.inUnit(grace, seconds);
                        verdict = new CorruptStreamVerdict(StringBuilding.appendThree(
                            new StringBuilder("Decoder meldete beim Start \u00ab").append(startupError).append("\u00bb, und binnen ").append(graceSec),
                            " s nach dem ersten Bild folgt \u00ab", trimmed, "\u00bb \u2014 der Strom bleibt fehlerhaft"));
                        break check;
                      }
                    }

                    // Sliding window of decoder errors after the first frame
                    recent.addLast(now);
                    // Entries older than errorWindow are dropped from the front. The queue stays
                    // in time order because only now is ever appended.
                    Instant cutoff = now.minusMillis(StallInfo.toMillis(windowLength));
                    while (!recent.isEmpty() && ((Instant) recent.first()).isBefore(cutoff)) {
                      recent.removeFirst();
                    }

                    int count = recent.size;
                    // Ten or more decoder errors inside the window trip the tracker.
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
              this_.emitEvent("stream-corrupt", verdict.message.concat(" \u2014 Hinweis \u00abStrom fehlerhaft codiert (Anbieter)\u00bb, kein Reload"), null);
            } else if (verdict != null) {
              Failures.noMatchingBranch();
              return null;
            }
          }

          VideoOutputMode videoMode = this_.videoMode;
          if (videoMode == VideoOutputMode.EMBED && (level.equals("fatal") || level.equals("error"))
              && (StringUtil.contains(text, "Could not initialize video chain", false)
              || StringUtil.contains(text, "Cannot convert decoder/filter output", false))) {
            this_.reportVideoChainFailure("Bildkette nicht aufgebaut (\u00ab" + text + "\u00bb) \u2014 Decoder ohne MediaCodec-Frames");
          }

          return UnitValue.INSTANCE;
        }

        if (level.equals("warn")) {
          Log.w("neverlag-mpv", "[" + tail + "] " + text);
          MpvPlayer.recordLogLine(this_, text, level, tail);
          // Each reconnect warning appends a timestamp, and nothing here trims the list.
          if (StringUtil.contains(text, "Will reconnect", false)) {
            ArrayList reconnectTimes = this_.reconnectTimes;
            Instant reconnectAt = Instant.now();
            reconnectTimes.add(reconnectAt);
          }

          if (StringUtil.contains(text, "audio timestamp reset", false)) {
            this_.audioResetAt = Instant.now();
          }

          MpvPlayer.Companion.getClass();
          // Only PTS warnings continue past this point.
          if (!StringUtil.contains(text, "Invalid audio PTS", false) && !StringUtil.contains(text, "Invalid video timestamp", false)) {
            return UnitValue.INSTANCE;
          }

          Instant now = Instant.now();
          Instant lastPtsBreak = this_.lastPtsBreakAt;
          if (lastPtsBreak == null || Duration.between(lastPtsBreak, now).getSeconds() >= 2L) {
            this_.lastPtsBreakAt = now;
            this_.emitEvent("pts-break", StringJoining.concatFour("[", tail, "] ", text), null);
          }

          // The incident is overwritten as an unresolved PTS break on every such warning, even
          // when no qualifying jump follows.
          IncidentRecord incident = this_.lastIncident;
          IncidentKind kind = IncidentKind.PTS_BREAK;
          MonotonicTime.Companion.getClass();
          double at = MonotonicClock.nowSeconds();
          incident.kind = kind;
          incident.at = at;
          incident.resolved = false;
          incident.detail = null;
          PtsJump.Companion.getClass();
          RegexMatch match = RegexMatcher.find(PtsJump.PATTERN, text);
          PtsJump jump = null;
          if (match != null) {
            Double from = NumberParsing.parseDoubleOrNull((String) ((GroupValues) match.groupValues()).get(1));
            if (from != null) {
              double fromValue = from;
              Double to = NumberParsing.parseDoubleOrNull((String) ((GroupValues) match.groupValues()).get(2));
              if (to != null) {
                double toValue = to;
                // Only a jump to negative timestamps counts, small backward steps near zero are ignored
                if (!(toValue >= 0.0) && (!(fromValue - toValue < 1.0) || !(toValue > -1.0))) {
                  jump = new PtsJump(fromValue, toValue);
                }
              }
            }
          }

          if (jump == null) {
            return UnitValue.INSTANCE;
          }

          StreamRequest ptsSource = this_.currentSource;
          // A timeline restart applies only to segmented sources that are playing without a ring
          // session.
          if (ptsSource == null || !(ptsSource.kind instanceof SegmentedStreamKind && this_.playing && this_.ringSession == null)) {
            return UnitValue.INSTANCE;
          }

          Instant restartAt = Instant.now();
          Instant lastRestart = this_.lastTimelineRestartAt;
          // At most one restart runs per 30 s. The time is stored before the attempt, so a failed
          // attempt still blocks the next 30 s.
          if (lastRestart != null) {
            if (MpvPlayer.elapsedSeconds(lastRestart, restartAt) < 30.0) {
              return UnitValue.INSTANCE;
            }
          }

          this_.lastTimelineRestartAt = restartAt;
          // For example, tail "x" with 5.0 → -0.2 renders as "[x] 5.000 → -0.200 s".
          String jumpText = String.format(Locale.ROOT, "[%s] %.3f \u2192 %.3f s",
              Arrays.copyOf(new Object[]{tail, Double.valueOf(jump.from), Double.valueOf(jump.to)}, 3));
          BandwidthMonitor ring = this_.connection;
          if (ring != null) {
            // With a connection, if tryRecover declines, a live reload is tried and only a failing
            // reload is reported. If it accepts, the ring is rebound to its latest RAP.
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
                // A failed rebind is reported and ends handling, leaving ringRebound and the
                // session untouched.
                result = ring.rebind(RebindTarget.latestRap);
              } catch (Exception e) {
                String message = e.getMessage();
                this_.reportFailure("Pipe nicht neu gebunden: "
                    .concat(message == null ? e.getClass().getSimpleName() : message), true);
                return UnitValue.INSTANCE;
              }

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
              p57.U(this_.engine.scope, null, null, new RebindCoroutine(this_, ptsSource, hint, null, 0), 3);
            }
          } else {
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

        // Lines at other levels are recorded only when the lowercased text contains one of these
        // keywords, and at most once per line.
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

      case 4: {
        km5 enter = (km5) completion;
        SurfaceLayoutNode this_2 = (SurfaceLayoutNode) receiver;
        km5 exit = (km5) request;
        km5 size = (km5) payload;
        this_2.enterSpec = enter;
        this_2.exitSpec = exit;
        this_2.sizeSpec = size;
        return UnitValue.INSTANCE;
      }

      case 5: {
        SurfaceLayoutNode this_3 = (SurfaceLayoutNode) receiver;
        nq0 scope = (nq0) request;
        CacheController cacheController = (CacheController) payload;
        ActionCompletion this_4 = (ActionCompletion) completion;
        yg5 current = (yg5) this_3.sheetState.valueFlow.getValue();
        yg5 expanded = yg5.Expanded;
        // Only when fully expanded with a PartiallyExpanded anchor available, this runs the expand
        // action and mode 0, then returns without handing the completion on.
        if (current == expanded) {
          n73 checkedAnchors = this_3.sheetState.currentAnchors();
          yg5 partial = yg5.PartiallyExpanded;
          boolean hasPartial = checkedAnchors.a.containsKey(partial);
          if (hasPartial) {
            p57.U(scope, null, null, new ExpandAction(cacheController, null, 12), 3);
            p57.U(scope, null, null, new RepeatedCallLambda(this_3, null, 0), 3);
            return UnitValue.INSTANCE;
          }
        }

        // Otherwise mode 1 is launched and the completion is passed to a CompletionHook on its
        // result.
        p57.U(scope, null, null, new RepeatedCallLambda(this_3, null, 1), 3).x(new CompletionHook(this_4, 0));
        return UnitValue.INSTANCE;
      }

      case 6: {
        PlaybackManager manager = (PlaybackManager) receiver;
        MovieItem movie = (MovieItem) request;
        Integer resumeSec = (Integer) payload;
        ActionCompletion actions = (ActionCompletion) completion;
        // The movie starts before the completion runs.
        manager.startMovie(movie, resumeSec);
        actions.invokeSuspend();
        return UnitValue.INSTANCE;
      }

      case 7: {
        PlaybackManager this_5 = (PlaybackManager) receiver;
        String movieIdArg = (String) request;
        MovieItem movie2 = (MovieItem) payload;
        ActionCompletion actions2 = (ActionCompletion) completion;
        String title2 = movie2.title;
        String providerId = movie2.providerId;
        String itemId = PlaybackManager.movieKey(movie2);
        // getClass() throws NullPointerException on a null argument before anything is launched.
        movieIdArg.getClass();
        WatchTarget target2 = new WatchTarget("trailer", itemId, null);
        String title3 = title2.concat(" \u2014 Trailer");
        WatchMeta.Companion.getClass();
        WatchKind trailerKind = WatchKind.TRAILER;
        WatchMeta meta2 = new WatchMeta(trailerKind, title2, null, null, null, null);
        // movieIdArg fills the slot that case 1 fills with the catch-up URL. The target id comes
        // from movieKey.
        p57.U(this_5.scope, null, null, new ContentLoadCoroutine(this_5, providerId, target2, meta2, "vod-start", title3, movieIdArg, null, null), 3);
        actions2.invokeSuspend();
        return UnitValue.INSTANCE;
      }

      case 8: {
        nq0 scope = (nq0) receiver;
        PlaybackManager this_6 = (PlaybackManager) completion;
        StepArgs stepArgs = (StepArgs) request;
        PlaybackContext playbackContext = (PlaybackContext) payload;
        p57.U(scope, null, null, new ManualReloadCoroutine(this_6, stepArgs, playbackContext, null, 0), 3);
        return UnitValue.INSTANCE;
      }

      case 9: {
        ActionCompletion first = (ActionCompletion) completion;
        ActionCompletion second = (ActionCompletion) receiver;
        yg5 initialValue = (yg5) request;
        Transform confirmChange = (Transform) payload;
        // This is the only case that returns a new object rather than UnitValue or null.
        return new SurfaceLayoutNode(first, second, initialValue, confirmChange);
      }

      case 10: {
        PlaybackManager this_7 = (PlaybackManager) receiver;
        Transform select = (Transform) request;
        ComposeKey selected = (ComposeKey) payload;
        ActionCompletion dismiss = (ActionCompletion) completion;
        // A manual choice turns off automatic quality switching for the session. Select and
        // dismiss still run without a manager.
        if (this_7 != null) {
          QualityLadder ladder = this_7.qualityLadder;
          if (ladder != null) {
            ladder.manualOverride = true;
            ladder.emitEvent("quality-manual", "Manueller Stufenwechsel \u2014 Automatik f\u00fcr diese Sitzung aus", null);
          }
        }

        select.apply(selected);
        dismiss.invokeSuspend();
        return UnitValue.INSTANCE;
      }

      case 11: {
        LoadStatus status = (LoadStatus) receiver;
        Awaitable loader = (Awaitable) completion;
        MutableProperty loading = (MutableProperty) request;
        MutableProperty result = (MutableProperty) payload;
        // Any Throwable from awaiting is swallowed, so loading is always cleared and the status
        // published.
        try {
          Awaitable.awaitCompletion(loader);
        } catch (Throwable ignored) {
        }

        loading.setValue(false);
        result.setValue(status);
        return UnitValue.INSTANCE;
      }

      // Every other state value, including negative ones, lands here.
      default: {
        WorkerContext worker = (WorkerContext) receiver;
        UUID id = (UUID) completion;
        fu1 info = (fu1) request;
        Context context = (Context) payload;
        String workSpecId = id.toString();
        ot6 workSpec = worker.database.getWorkSpec(workSpecId);
        // A missing or finished work spec goes to Failures.illegalState.
        if (workSpec != null && !BoolHashing.isFinished(workSpec.b)) {
          ForegroundProcessor foregroundProcessor = worker.processor;
          // Removal from pendingWork and insertion into foregroundWork happen under one lock, so
          // the work is never seen in both maps or in neither.
          synchronized (foregroundProcessor.lock) {
            KeyParameters.getLogger().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
            PendingWorkEntry workInfo = (PendingWorkEntry) foregroundProcessor.pendingWork.remove(workSpecId);
            if (workInfo != null) {
              // The wake lock is acquired once and reused for later moves.
              if (foregroundProcessor.wakeLock == null) {
                (foregroundProcessor.wakeLock = np6.a(foregroundProcessor.context, "ProcessorForegroundLck")).acquire();
              }

              foregroundProcessor.foregroundWork.put(workSpecId, workInfo);
              Intent startIntent = NotificationIntents.startForegroundIntent(foregroundProcessor.context, WorkSpecIds.toGenerationalId(workInfo.workSpec), info);
              foregroundProcessor.context.startForegroundService(startIntent);
            }
          }

          dt6 generationalId = WorkSpecIds.toGenerationalId(workSpec);
          String actionTag = NotificationIntents.ACTION_TAG;
          // The notify intent is sent even when no pending entry was moved.
          Intent intent = new Intent(context, SystemForegroundService.class);
          intent.setAction("ACTION_NOTIFY");
          intent.putExtra("KEY_NOTIFICATION_ID", info.a);
          intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
          intent.putExtra("KEY_NOTIFICATION", info.c);
          intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
          intent.putExtra("KEY_GENERATION", generationalId.b);
          context.startService(intent);
        } else {
          Failures.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
        }

        // Returns null, not UnitValue.
        return null;
      }
    }
  }
}
