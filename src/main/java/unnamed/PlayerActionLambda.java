/*
 * Holds four untyped slots and an integer selector, and invokeSuspend switches on that selector to
 * run one of several unrelated actions, casting each slot to whatever type that branch expects.
 * The branches cover mode dispatch, zoom-range fetch requests, sheet layout specs and sheet
 * expansion, movie and trailer playback, building a layout node, finishing a load, and moving
 * background work into a foreground service. The three constructors fill the same five fields and
 * differ only in argument order, so a caller must place each value in the slot its branch casts.
 * Case 9 returns a new node, the default branch returns null, and the rest return
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import androidx.work.impl.utils.WakeLocks;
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

public final class PlayerActionLambda implements ActionCompletion {
  /**
   * Picks the branch in invokeSuspend; any value without its own case, such as 1, 3, 8 or 10, runs
   * the default foreground-work branch.
   */
  public final int state;

  public final Object receiver;

  public final Object completion;

  public final Object request;

  public final Object payload;

  public PlayerActionLambda(Object receiver, Object completion, Object request, Object payload, int state) {
    this.state = state;
    this.receiver = receiver;
    this.completion = completion;
    this.request = request;
    this.payload = payload;
  }

  /**
   * Stores the same fields as the first constructor, but the completion argument is typed as
   * ActionCompletion.
   */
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

      case 2: {
        Float endArg = (Float) receiver;
        ZoomState zoomState = (ZoomState) completion;
        Float startArg = (Float) request;
        id2 splitSlice = (id2) payload;
        // The fetch is skipped only when receiver equals lastStart and request equals lastEnd; for
        // example, with a stored pair of 1.0 and 2.0, a call with 1.0 and 2.0 returns at once,
        // while 1.0 and 3.0 builds a new request.
        if (endArg.equals(zoomState.lastStart)) {
          if (startArg.equals(zoomState.lastEnd)) {
            return UnitValue.INSTANCE;
          }

        }

        // The pair is recorded before the request is built, so an immediate repeat of the same
        // pair is skipped.
        zoomState.lastStart = endArg;
        zoomState.lastEnd = startArg;
        FetchRequest fetchRequest = new FetchRequest(splitSlice, p57.q, endArg, startArg, null);
        zoomState.request = fetchRequest;
        // Marks loading as true and flags the state as not ready but pending, so the new request
        // is treated as outstanding.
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
        // Only when the sheet is Expanded and its anchors include PartiallyExpanded are the expand
        // action and the variant 0 call launched, with no completion hook; every other case
        // launches variant 1.
        yg5 current = (yg5) this_3.sheetState.valueFlow.getValue();
        yg5 expanded = yg5.Expanded;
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

        // The completion passed in runs through CompletionHook only after the launched job ends.
        p57.U(scope, null, null, new RepeatedCallLambda(this_3, null, 1), 3).invokeOnCompletion(new CompletionHook(this_4, 0));
        return UnitValue.INSTANCE;
      }

      case 6: {
        PlaybackManager manager = (PlaybackManager) receiver;
        Movie movie = (Movie) request;
        Integer resumeSec = (Integer) payload;
        ActionCompletion actions = (ActionCompletion) completion;
        // The completion is invoked after playMovie returns, not after playback ends.
        manager.playMovie(movie, resumeSec);
        actions.invokeSuspend();
        return UnitValue.INSTANCE;
      }

      case 7: {
        PlaybackManager this_5 = (PlaybackManager) receiver;
        String movieIdArg = (String) request;
        Movie movie2 = (Movie) payload;
        ActionCompletion actions2 = (ActionCompletion) completion;
        String title2 = movie2.getTitle();
        String providerId = movie2.getProviderId();
        String itemId = PlaybackManager.movieKey(movie2);
        // Throws NullPointerException when movieIdArg is null, before any work is launched.
        movieIdArg.getClass();
        WatchItem target2 = new WatchItem("trailer", itemId, null);
        // The display title gets a trailer suffix, for example "Heat" becomes "Heat — Trailer",
        // while the NowPlaying metadata keeps the plain title.
        String title3 = title2.concat(" \u2014 Trailer");
        NowPlayingKind trailerKind = NowPlayingKind.TRAILER;
        NowPlaying meta2 = new NowPlaying(trailerKind, title2, null, null, null, null);
        // Loading runs in a coroutine on the manager's scope, so the completion on the next line
        // fires right after launch, not after the trailer loads.
        p57.U(this_5.scope, null, null, new ContentLoadCoroutine(this_5, providerId, target2, meta2, "vod-start", title3, movieIdArg, null, null), 3);
        actions2.invokeSuspend();
        return UnitValue.INSTANCE;
      }

      case 9: {
        ActionCompletion first = (ActionCompletion) completion;
        ActionCompletion second = (ActionCompletion) receiver;
        yg5 initialValue = (yg5) request;
        Transform confirmChange = (Transform) payload;
        return new SurfaceLayoutNode(first, second, initialValue, confirmChange);
      }

      case 11: {
        LoadStatus status = (LoadStatus) receiver;
        Awaitable loader = (Awaitable) completion;
        MutableProperty loading = (MutableProperty) request;
        MutableProperty result = (MutableProperty) payload;
        // Any Throwable from the wait is swallowed, so loading is still cleared and the status is
        // still published when the loader fails.
        try {
          Awaitable.awaitCompletion(loader);
        } catch (Throwable ignored) {
        }

        loading.setValue(false);
        result.setValue(status);
        return UnitValue.INSTANCE;
      }

      default: {
        WorkerContext worker = (WorkerContext) receiver;
        UUID id = (UUID) completion;
        fu1 info = (fu1) request;
        Context context = (Context) payload;
        String workSpecId = id.toString();
        ot6 workSpec = worker.database.getWorkSpec(workSpecId);
        // Foreground promotion proceeds only for a work spec that exists and has not finished;
        // otherwise an IllegalState failure is raised.
        if (workSpec != null && !BoolHashing.isFinished(workSpec.b)) {
          ForegroundProcessor foregroundProcessor = worker.processor;
          synchronized (foregroundProcessor.lock) {
            KeyParameters.getLogger().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
            // Under the processor lock, the entry moves from pendingWork to foregroundWork. The
            // wake lock is created and acquired only if none is held, and then the foreground
            // service is started for that entry.
            PendingWorkEntry workInfo = (PendingWorkEntry) foregroundProcessor.pendingWork.remove(workSpecId);
            if (workInfo != null) {
              if (foregroundProcessor.wakeLock == null) {
                (foregroundProcessor.wakeLock = WakeLocks.newWakeLock(foregroundProcessor.context, "ProcessorForegroundLck")).acquire();
              }

              foregroundProcessor.foregroundWork.put(workSpecId, workInfo);
              Intent startIntent = NotificationIntents.startForegroundIntent(foregroundProcessor.context, WorkSpecIds.toGenerationalId(workInfo.workSpec), info);
              foregroundProcessor.context.startForegroundService(startIntent);
            }
          }

          // The notify intent is sent whether or not the spec was still pending. It carries the
          // notification's id, type and payload, along with the spec id and generation.
          dt6 generationalId = WorkSpecIds.toGenerationalId(workSpec);
          String actionTag = NotificationIntents.ACTION_TAG;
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

        // Returns null instead of UnitValue.INSTANCE, unlike the other side-effect branches.
        return null;
      }
    }
  }
}
