/*
 * Base for a media source shared by several MediaSourceListener callers. prepareSource binds the
 * source to the calling thread's Looper. The first caller starts prepareSourceInternal, while
 * later callers get the stored Timeline at once. refreshSourceInfo stores each new Timeline and
 * passes it to every registered caller. enable and disable maintain a set of enabled callers and
 * call onEnabled or onDisabled only when that set becomes non-empty or empty. releaseSource resets
 * all state and calls releaseSourceInternal once the last caller leaves.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {

    public void onDisabled() {

    }

    public void onEnabled() {

    }

    public final void disable(final MediaSourceListener caller) {
        // The emptiness check comes before the removal, so disabling a caller that was never
        // enabled, or disabling on an empty set, does not fire onDisabled.
        final var wasDisabled = this.enabledMediaSourceCallers.isEmpty();
        this.enabledMediaSourceCallers.remove(caller);
        if ((!wasDisabled) && this.enabledMediaSourceCallers.isEmpty()) {
            this.onDisabled();
        }
    }

    public final void removeDrmEventListener(DrmEventListener eventListener) {
        var listeners = this.drmEventDispatcher.listeners;
        var iterator = listeners.iterator();
        while (iterator.hasNext()) {
            var entry = (DrmListenerEntry) iterator.next();
            // Matches by identity, not equals, and removes every entry for that listener, so a
            // listener registered twice is removed completely.
            if (entry.listener == eventListener) {
                listeners.remove(entry);
            }
        }
    }

    public final void removeEventListener(final ResultSink eventListener) {
        var listeners = this.eventDispatcher.listeners;
        var iterator = listeners.iterator();
        while (iterator.hasNext()) {
            var entry = (MediaEventEntry) iterator.next();
            if (entry.listener == eventListener) {
                listeners.remove(entry);
            }
        }
    }

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(QueryDelegate queryDelegate);

    public abstract void releaseSourceInternal();

    public abstract MediaItem getMediaItem();

    public abstract MediaPeriod createPeriod(PeriodId id, BinaryPolynomial allocator, long startPositionUs);

    public abstract void releasePeriod(MediaPeriod mediaPeriod);

    public abstract void setMediaItem(MediaItem item);

    public final void refreshSourceInfo(Timeline newTimeline) {
        this.timeline = newTimeline;

        var listenersSnapshot = this.mediaSourceCallers;
        // The size is read once, so a caller added from inside onSourceInfoRefreshed is not
        // notified in this round.
        var i = 0;
        var n = listenersSnapshot.size();
        while (i < n) {
            var caller = (MediaSourceListener) listenersSnapshot.get(i);
            i++;
            caller.onSourceInfoRefreshed(this, newTimeline);
        }
    }

    public Timeline getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public final void enable(MediaSourceListener caller) {
        final var looperCopy = this.looper;
        // Throws NullPointerException unless prepareSource has already set the looper.
        Objects.requireNonNull(looperCopy);
        var wasDisabled = this.enabledMediaSourceCallers.isEmpty();
        this.enabledMediaSourceCallers.add(caller);
        if (wasDisabled) {
            this.onEnabled();
        }
    }

    public final void prepareSource(MediaSourceListener caller, QueryDelegate mediaTransferListener, PlayerId playerId) {
        var myLooper = Looper.myLooper();
        var looper = this.looper;
        // All preparation must happen on the thread whose Looper was bound first, or on any thread
        // once the source has been released.
        Assertions.check(looper == null || looper == myLooper);
        this.playerId = playerId;

        Timeline timeline = this.timeline;
        mediaSourceCallers.add(caller);
        // Only the first caller starts preparation; it is put straight into the enabled set
        // without onEnabled. A later caller that arrives before any Timeline exists is only
        // registered and learns of the Timeline through refreshSourceInfo.
        if (this.looper == null) {
            this.looper = myLooper;
            this.enabledMediaSourceCallers.add(caller);
            this.prepareSourceInternal(mediaTransferListener);
        } else if (timeline != null) {
            enable(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public Looper looper;

    public Timeline timeline;

    public final void releaseSource(MediaSourceListener caller) {
        var callers = this.mediaSourceCallers;
        callers.remove(caller);

        // When the last caller leaves, the enabled set is cleared without calling onDisabled.
        // Because looper becomes null, the next prepareSource starts preparation afresh.
        if (callers.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.playerId = null;
            this.enabledMediaSourceCallers.clear();
            this.releaseSourceInternal();
        } else {
            this.disable(caller);
        }
    }

    public final EventDispatcher eventDispatcher =
            new EventDispatcher(new CopyOnWriteArrayList(), 0, null);

    public final EventDispatcher drmEventDispatcher =
            new EventDispatcher(new CopyOnWriteArrayList(), 0, null);

    public PlayerId playerId;

    public final ArrayList mediaSourceCallers = new ArrayList(1);

    public final HashSet enabledMediaSourceCallers = new HashSet(1);

}
