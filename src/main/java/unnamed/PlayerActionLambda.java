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
