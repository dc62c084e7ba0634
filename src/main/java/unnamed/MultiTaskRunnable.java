/*
 * Runs one of many small jobs, picked by the integer type given at construction. Each job casts
 * the shared target object to the class it expects. run switches on type. The two longer jobs,
 * loading emoji metadata and appending a download to a file, live in private helpers. Every
 * throwable from a job leaves run unwrapped through rethrow, checked ones included. A type with no
 * case of its own, such as 21, falls to the default branch, which treats the target as a
 * MetadataRepo.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLException;

public final class MultiTaskRunnable implements Runnable {
   /**
    * Selects the branch in run; the runtime class of target must match what that branch casts to,
    * or run throws ClassCastException.
    */
   public final int type;
   public final Object target;

   public MultiTaskRunnable(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * The internal argument is not kept; only the message is stored, under type 13.
    */
   public MultiTaskRunnable(PlayerInternal internal, PlayerMessage message) {
      this.type = 13;
      this.target = message;
   }

   @Override
   public final void run() {
      // One try covers the whole switch so that checked exceptions from writeToFile and
      // DeliveryException's wrapper all reach the single rethrow at the end.
      try {
         switch(this.type) {
         // Reached by every type without its own case, including 21 and any value below 0 or above
         // 27.
         default: {
            MetadataRepo repo = (MetadataRepo)this.target;
            ((MainDispatcher)repo.dispatcher).post(new Dispatch(29, repo));
            break;
         }
         case 0:
            ((ChunkWriter)this.target).flush();
            break;
         case 1: {
            SemanticsHost host = (SemanticsHost)this.target;
            // Layout is measured before changes are checked; each trace section is ended in
            // finally so an exception still leaves the trace sections balanced.
            Trace.beginSection("Compose:semantics:measureAndLayout");

            try {
               host.layoutNodes.measure(true);
            } finally {
               Trace.endSection();
            }

            Trace.beginSection("Compose:semantics:checkForSemanticsChanges");

            try {
               host.checkForSemanticsChanges();
            } finally {
               Trace.endSection();
            }

            // Cleared only after both steps return; a throw from either leaves semanticsDirty set.
            host.semanticsDirty = false;
            break;
         }
         case 2: {
            ContentCaptureHost host = (ContentCaptureHost)this.target;
            boolean hasChanges = host.hasChanges();
            OwnerView owner = host.owner;
            // When nothing changed the whole branch is skipped and pending keeps its value.
            if(hasChanges) {
               Trace.beginSection("ContentCapture:changeChecker");

               try {
                  owner.measure(true);
                  SharedSnapshot snapshot = host.snapshot;
                  int[] elements = snapshot.elements;
                  long[] metadata = snapshot.metadata;
                  // metadata holds one 64-bit word per group of 8 slots, one control byte per
                  // slot; lastGroup is length minus 2, so the final word is never scanned, and
                  // with fewer than two words there is no scan at all.
                  int lastGroup = metadata.length - 2;
                  // walks the occupied slots of the previous id set and reports ids that are gone
                  if(lastGroup >= 0) {
                     int group = 0;

                     while(true) {
                        long word = metadata[group];
                        // The group is skipped when every control byte has its top bit set and its
                        // lowest bit clear, which holds only when none of the 8 slots is occupied.
                        if((-9187201950435737472L & ~word << 7 & word) != -9187201950435737472L) {
                           // Gives 8 for every group before lastGroup and 7 for lastGroup itself:
                           // with lastGroup 2, group 0 gives ~(-2) = 1, shifted to 0, so 8; group
                           // 2 gives ~0 = -1, shifted to 1, so 7.
                           int slots = 8 - (~(group - lastGroup) >>> 31);

                           for(int slot = 0; slot < slots; ++slot) {
                              // A control byte below 128 marks an occupied slot; its element sits
                              // at group times 8 plus slot.
                              if((255L & word) < 128L) {
                                 int id = elements[(group << 3) + slot];
                                 if(!host.currentIds().contains(id)) {
                                    host.pendingEvents.add(new ContentCaptureEvent(id, host.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                    // One signal is sent on the channel for each id that
                                    // disappeared.
                                    host.channel.send(UnitValue.INSTANCE);
                                 }
                              }

                              // Brings the next slot's control byte into the low 8 bits.
                              word >>= 8;
                           }

                           // Only the last group has 7 slots, so this ends the scan there.
                           if(slots != 8) {
                              break;
                           }
                        }

                        if(group == lastGroup) {
                           break;
                        }

                        ++group;
                     }
                  }

                  // Appear events are sent after the disappear pass, then the current ids are sent
                  // and flushed.
                  Trace.beginSection("ContentCapture:sendAppearEvents");

                  try {
                     host.sendAppearEvents(owner.getSemanticsOwner().getRootNode(), host.pendingAppear);
                  } finally {
                     Trace.endSection();
                  }

                  host.sendEvents(host.currentIds());
                  host.flush();
                  // Cleared only when every step above returned normally.
                  host.pending = false;
               } finally {
                  Trace.endSection();
               }
            }
            break;
         }
         case 3: {
            ActionMode actionMode = ((ActionModeHolder)this.target).actionMode;
            if(actionMode != null) {
               actionMode.finish();
            }
            break;
         }
         case 4: {
            CountdownHolder holder = (CountdownHolder)this.target;
            synchronized(holder.lock) {
               // A closed holder ignores the tick.
               if(!holder.closed) {
                  long remaining = holder.remaining - 1L;
                  holder.remaining = remaining;
                  // Exactly zero completes the holder; going below zero records an
                  // IllegalStateException in holder.error instead of throwing.
                  if(remaining <= 0L) {
                     if(remaining < 0L) {
                        IllegalStateException error = new IllegalStateException();
                        // Re-entering the monitor already held is allowed in Java, so this nested
                        // lock does not block.
                        synchronized(holder.lock) {
                           holder.error = error;
                        }
                     } else {
                        holder.complete();
                     }
                  }
               }
            }
            break;
         }
         case 5: {
            ReceiverRegistration registration = (ReceiverRegistration)this.target;
            ((Context)registration.context).unregisterReceiver((ReceiverHolder)registration.receiver);
            break;
         }
         case 6: {
            ReceiverHolder holder = (ReceiverHolder)this.target;
            if(holder.config.enabled) {
               holder.owner.player.applyState(3, false);
            }
            break;
         }
         case 7: {
            Runnable runnable = (Runnable)this.target;
            // Priority 10 is Android's background priority; it is set on the calling thread and
            // stays set after the runnable returns.
            android.os.Process.setThreadPriority(10);
            runnable.run();
            break;
         }
         case 8: {
            RunnableHolder holder = (RunnableHolder)this.target;
            Runnable pending = holder.pending;
            if(pending != null) {
               pending.run();
               // Cleared only after the runnable returns; if it throws, pending stays set.
               holder.pending = null;
            }
            break;
         }
         case 9:
            Dispatcher2.dispatch((Dispatcher2)this.target);
            break;
         case 10: {
            PlaybackState2 state = (PlaybackState2)this.target;
            // Once lastUpdate reaches 300000 the listener is flagged and the count restarts at 0.
            if(state.lastUpdate >= 300000L) {
               ((ListenerHolder)state.session.target).flag = true;
               state.lastUpdate = 0L;
            }
            break;
         }
         case 11:
            ((Controller)this.target).actions.flush();
            break;
         case 12: {
            TableBuilder builder = (TableBuilder)this.target;
            AudioSession session = builder.session;
            Context context = builder.context;
            String tag = DivisionUtil.tag;
            Integer sessionId = Integer.valueOf(AudioServices.from(context).generateAudioSessionId());
            session.audioSessionId = sessionId;
            SessionSetter setter = new SessionSetter(session, sessionId, 0);
            HandlerWrapper wrapper = (HandlerWrapper)session.eventHandler;
            // The new id is stored on the session in any case, but the setter is posted only while
            // the handler's looper thread is alive.
            if(wrapper.handler.getLooper().getThread().isAlive()) {
               wrapper.post(setter);
            }
            break;
         }
         case 13: {
            PlayerMessage message = (PlayerMessage)this.target;

            try {
               // acquires and releases the message monitor before delivering
               synchronized(message) {
               }

               try {
                  message.target.handleMessage(message.type, message.payload);
               } finally {
                  // Marks the message processed even when handleMessage throws.
                  message.markAsProcessed(true);
               }
            } catch (DeliveryException e) {
               // A DeliveryException is logged and rethrown wrapped; other throwables pass
               // straight to the outer catch.
               Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
               throw new RuntimeException(e);
            }
            break;
         }
         case 14:
            this.loadEmojiMetadata();
            break;
         case 15:
            ((MultiTypeHolder)this.target).finishBuild();
            break;
         case 16: {
            PendingFetch fetch = (PendingFetch)this.target;
            if(fetch != null) {
               fetch.cancel(null);
            }
            break;
         }
         case 17:
            ((View)this.target).setVisibility(0);
            break;
         case 18: {
            WeakRefHolder holder = (WeakRefHolder)this.target;
            QueryHolder query = (QueryHolder)holder.ref.get();
            if(query != null) {
               // The network type is read before taking the delegate's lock.
               int networkType = holder.owner.networkType();
               NetworkBandwidthMeter delegate = (NetworkBandwidthMeter)query.delegate;
               synchronized(delegate) {
                  int lastState = delegate.lastState;
                  // Proceeds only on the first state or when dirty, and only if the type changed
                  // or no country is known yet.
                  if((lastState == 0 || delegate.dirty) && (lastState != networkType || delegate.country == null)) {
                     delegate.lastState = networkType;
                     // Types 0, 1 and 8 only record lastState; the window is not reported or
                     // reset.
                     if(networkType != 1 && networkType != 0 && networkType != 8) {
                        if(delegate.country == null) {
                           Context context = delegate.context;
                           String tag = DivisionUtil.tag;
                           String country;
                           TelephonyManager telephony;
                           String networkCountryIso;
                           // Uses the network's country code when a context, telephony service and
                           // non-empty code exist; otherwise falls back to the default locale's
                           // country.
                           if(context != null
                                 && (telephony = (TelephonyManager)context.getSystemService("phone")) != null
                                 && !TextUtils.isEmpty(networkCountryIso = telephony.getNetworkCountryIso())) {
                              country = StringCase.toUpperCase(networkCountryIso);
                           } else {
                              country = StringCase.toUpperCase(Locale.getDefault().getCountry());
                           }

                           delegate.country = country;
                        }

                        delegate.bucket = delegate.resolveBucket(networkType);
                        long now = SystemClock.elapsedRealtime();
                        int elapsed = 0;
                        // With no samples, elapsed stays 0; otherwise it is the time since
                        // lastTime, narrowed to int.
                        if(delegate.sampleCount > 0) {
                           elapsed = (int)(now - delegate.lastTime);
                        }

                        // Reports the window so far before all counters are zeroed.
                        delegate.report(delegate.startTime, elapsed, delegate.bucket);
                        delegate.lastTime = now;
                        delegate.startTime = 0L;
                        delegate.accumulatedTime = 0L;
                        delegate.accumulatedBytes = 0L;
                        SlidingWindow samples = delegate.samples;
                        ArrayList entries = (ArrayList)samples.entries;
                        entries.clear();
                        // head -1, tail 0 and count 0 together mark the sliding window as empty.
                        samples.head = -1;
                        samples.tail = 0;
                        samples.count = 0;
                     }
                  }
               }
            }
            break;
         }
         case 19:
            ((SessionHolder)this.target).sequence--;
            break;
         case 20: {
            ProcessLifecycleState holder = (ProcessLifecycleState)this.target;
            LifecycleDispatcher dispatcher = holder.dispatcher;
            // Pauses only when nothing has resumed. Stops only when nothing has started and the
            // holder is paused, which may be left over from an earlier run.
            if(holder.resumeCount == 0) {
               holder.paused = true;
               dispatcher.handleEvent(LifecycleEvent.ON_PAUSE);
            }

            if(holder.startCount == 0 && holder.paused) {
               dispatcher.handleEvent(LifecycleEvent.ON_STOP);
               holder.stopped = true;
            }
            break;
         }
         case 22: {
            ReadSession session = (ReadSession)this.target;

            try {
               session.sampleMetrics();
            } catch (Throwable ignored) {
            }
            break;
         }
         case 23:
            Flusher.flush((Flusher)this.target);
            break;
         case 24: {
            View view = (View)this.target;
            ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
            break;
         }
         case 25:
            this.writeToFile();
            break;
         case 26:
            ((StateResetAction)this.target).reset();
            break;
         case 27: {
            FocusHandler handler = (FocusHandler)this.target;
            Canvas2 canvas = handler.canvas;
            // Cleared first, so the job counts as done even on the early exits below.
            handler.pending = null;
            ObjectArrayList requests = handler.requests;
            View view = handler.view;
            // When another view holds focus and is a text editor, the queued requests are dropped
            // without acting on them.
            if(!view.isFocused()) {
               View focused = view.getRootView().findFocus();
               if(focused != null && focused.onCheckIsTextEditor()) {
                  requests.clear();
                  break;
               }
            }

            Object[] elements = requests.elements;
            int size = requests.size;
            Boolean restart = null;
            Boolean show = null;

            // Folds the queue into two results: ordinal 0 sets both to true, 1 sets both to false,
            // 2 or 3 changes only show and is ignored once restart is false. For [0, 3], restart
            // ends true and show becomes whether request 3 is ShowKeyboard.
            for(int i = 0; i < size; ++i) {
               KeyboardRequest request = (KeyboardRequest)elements[i];
               int ordinal = request.ordinal();
               if(ordinal == 0) {
                  show = Boolean.TRUE;
                  restart = show;
               } else if(ordinal == 1) {
                  show = Boolean.FALSE;
                  restart = show;
               } else if(ordinal == 2 || ordinal == 3) {
                  if(!Objects2.valuesEqual(restart, Boolean.FALSE)) {
                     show = request == KeyboardRequest.ShowKeyboard;
                  }
               } else {
                  // Any other ordinal returns without clearing the queue.
                  Preconditions3.unreachable();
                  return;
               }
            }

            requests.clear();
            // A true restart happens before show or hide; a false restart happens after it.
            if(Objects2.valuesEqual(restart, Boolean.TRUE)) {
               ((InputMethodManager)((LazyHolder)canvas.inputMethodManager).getValue()).restartInput((View)canvas.view);
            }

            if(show != null) {
               if(show) {
                  ((ValueHolder)((ValueHolder)canvas.keyboardController).target).requestFocusIfNeeded();
               } else {
                  ((ValueHolder)((ValueHolder)canvas.keyboardController).target).hideKeyboard();
               }
            }

            if(Objects2.valuesEqual(restart, Boolean.FALSE)) {
               ((InputMethodManager)((LazyHolder)canvas.inputMethodManager).getValue()).restartInput((View)canvas.view);
            }
            break;
         }
         }
      } catch (Throwable thrown) {
         // Throws the original throwable with no wrapper.
         throw rethrow(thrown);
      }
   }

   private final void loadEmojiMetadata() {
      FontLoader loader = (FontLoader)this.target;
      synchronized(loader.lock) {
         // Without a callback there is nobody to notify, so nothing is fetched.
         if(loader.callback == null) {
            return;
         }
      }

      Throwable error;
      try {
         FontFetchResult result = loader.fetchFonts();
         int status = result.statusCode;
         if(status == 2) {
            // For status 2 the lock is only acquired and released; status 2 still fails at the
            // check below.
            synchronized(loader.lock) {
            }
         }

         // Any nonzero status becomes a RuntimeException, caught below and handed to onFailed.
         if(status != 0) {
            throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
         }

         MetadataRepo repo;
         int apiLevel = ApiLevel.CURRENT;
         Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");

         try {
            Context context = loader.context;
            FontFetchResult[] results = new FontFetchResult[]{result};
            TypefaceBuilder builder = TypefaceFactory.instance;
            Trace.beginSection(RelayOutcome.traceSectionName("TypefaceCompat.createFromFontInfo"));

            Typeface typeface;
            try {
               typeface = TypefaceFactory.instance.create(context, results, 0);
            } finally {
               Trace.endSection();
            }

            MappedByteBuffer buffer = FontFiles.mapFile(loader.context, result.fontId);
            // A missing mapped file or typeface is reported as a failure.
            if(buffer == null || typeface == null) {
               throw new RuntimeException("Unable to open file.");
            }

            Trace.beginSection("EmojiCompat.MetadataRepo.create");

            try {
               repo = new MetadataRepo(typeface, RelayOutcome.readFontMetadata(buffer));
            } finally {
               Trace.endSection();
            }
         } finally {
            Trace.endSection();
         }

         // The callback is read again under the lock; if it has since become null, onLoaded is
         // skipped.
         synchronized(loader.lock) {
            LoadCallback callback = loader.callback;
            if(callback != null) {
               callback.onLoaded(repo);
            }
         }

         // finish runs on both the success and the failure path.
         loader.finish();
         return;
      } catch (Throwable e) {
         error = e;
      }

      synchronized(loader.lock) {
         LoadCallback callback = loader.callback;
         if(callback != null) {
            callback.onFailed(error);
         }
      }

      loader.finish();
   }

   private final void writeToFile() throws IOException {
      UrlDownloader downloader = (UrlDownloader)this.target;
      RunningState running = RunningState.INSTANCE;
      // Opens in append mode, so bytes already in the file are kept and new data follows them.
      FileOutputStream stream = new FileOutputStream(downloader.targetFile, true);

      try {
         // keeps downloading, retrying every 3 seconds, while the state stays running
         while(true) {
            DownloadState state;
            // The state is read under the lock on every round, so another thread can stop the loop
            // by changing it.
            synchronized(downloader.lock) {
               state = downloader.state;
            }

            if(!state.equals(running)) {
               break;
            }

            try {
               // A normal return loops again at once while the state stays running.
               downloader.download(stream);
            } catch (Exception e) {
               // Interruption ends the loop instead of being retried.
               if(e instanceof InterruptedException) {
                  break;
               }

               DownloadState current;
               synchronized(downloader.lock) {
                  current = downloader.state;
               }

               if(!current.equals(running)) {
                  break;
               }

               try {
                  // Waits 3 seconds before retrying; interruption during the wait also ends the
                  // loop.
                  Thread.sleep(3000L);
               } catch (InterruptedException interrupted) {
                  break;
               }
            }
         }
      } catch (Throwable e) {
         // Closes the stream, attaching any close error to e as suppressed, then rethrows e.
         ChainCleaner.closeSuppressed(stream, e);
         throw e;
      }

      stream.close();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
