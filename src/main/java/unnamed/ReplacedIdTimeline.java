/*
 * A ForwardingTimeline that hides one period uid and one window uid. Periods whose uid equals
 * replacedPeriodId report REPLACEMENT_MARKER, and windows whose uid equals replacedWindowId report
 * SINGLE_WINDOW_UID. getIndexOfPeriod maps the marker back to the real period uid before the
 * lookup, so uids read from this timeline still resolve.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

import java.util.Objects;

public final class ReplacedIdTimeline extends ForwardingTimeline {
    public static final Object REPLACEMENT_MARKER = new Object();

    public final Object replacedWindowId;

    public final Object replacedPeriodId;

    public ReplacedIdTimeline(Timeline timeline, Object obj, Object obj2) {
        super(timeline);
        this.replacedWindowId = obj;
        this.replacedPeriodId = obj2;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // When no replaced period id is set, the marker itself is looked up in the wrapped
        // timeline.
        if (REPLACEMENT_MARKER.equals(obj) && (obj = this.replacedPeriodId) == null) {
            obj = REPLACEMENT_MARKER;
        }
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean z) {
        this.timeline.getPeriod(periodIndex, period, z);
        // The uid is swapped only when setIds is true, because that is the only case in which the
        // wrapped timeline fills in period.uid.
        if (Objects.equals(period.uid, this.replacedPeriodId) && z) {
            period.uid = REPLACEMENT_MARKER;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uidOfPeriod = this.timeline.getUidOfPeriod(periodIndex);
        return Objects.equals(uidOfPeriod, this.replacedPeriodId) ? REPLACEMENT_MARKER : uidOfPeriod;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long positionMs) {
        this.timeline.getWindow(windowIndex, window, positionMs);
        if (Objects.equals(window.uid, this.replacedWindowId)) {
            window.uid = Timeline.Window.SINGLE_WINDOW_UID;
        }
        return window;
    }
}
