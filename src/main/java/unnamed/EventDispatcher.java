package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * media3 MediaSourceEventListener.EventDispatcher / DrmSessionEventListener.EventDispatcher: the
 * listener entries (listener and handler) of one window and period.
 */
public final class EventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public EventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, PeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
