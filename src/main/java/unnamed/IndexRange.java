package unnamed;

import kotlin.ranges.IntRange;

/**
 * Compose's LazyLayoutNearestRangeState under its R8 name (as ValueTracker uses it): the range of
 * items around the first visible one, in windows of slidingWindowSize, widened by extraItemCount.
 */
public final class IndexRange {
    public final int slidingWindowSize;
    public final int extraItemCount;
    public int lastFirstVisibleItem;
    public IntRange value;

    public IndexRange(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
        this.lastFirstVisibleItem = firstVisibleItem;
        this.value = nearestRange(firstVisibleItem);
    }

    /** Moves the range to the window holding firstVisibleItem. */
    public void moveTo(int firstVisibleItem) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem;
            value = nearestRange(firstVisibleItem);
        }
    }

    private IntRange nearestRange(int firstVisibleItem) {
        int windowStart = firstVisibleItem / slidingWindowSize * slidingWindowSize;
        return new IntRange(Math.max(windowStart - extraItemCount, 0), windowStart + slidingWindowSize + extraItemCount - 1);
    }
}
