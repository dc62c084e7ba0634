/*
 * A time-ordered task that can be placed into one shared heap and later removed from it. schedule
 * locks the task and then the heap, adjusts the heap's lastAccessTime and the task's nanoTime, and
 * adds the task. dispose takes the same locks in the same order to remove the task and mark it
 * with the DISPOSED sentinel; after that, schedule refuses it and setHeap rejects it. index is the
 * task's slot in the heap and is -1 until the task is placed.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {
    /**
     * Holds either the owning heap or DelayedSentinels.DISPOSED; it is volatile so the unlocked
     * read in setHeap sees a dispose.
     */
    private volatile Object _heap;
    public long nanoTime;
    public int index;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.index = -1;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object tmp = this._heap;
            Subscription tsk = DelayedSentinels.DISPOSED;
            if (tmp == tsk) {
                return;
            }
            Object expiring_entry = (tmp instanceof ExpiringEntry) ? tmp : null;
            ExpiringEntry cast_entry = (ExpiringEntry) expiring_entry;
            if (cast_entry != null) {
                synchronized (cast_entry) {
                    // The field is re-read under the heap lock, and removal at index happens only
                    // when it holds a CacheEntry.
                    tmp = this._heap;
                    CacheEntry cache = (tmp instanceof CacheEntry) ? (CacheEntry) tmp : null;
                    if (cache != null) {
                        cast_entry.removeAt(this.index);
                    }
                }
            }
            this._heap = tsk;
        }
    }

    /**
     * Returns 2 if the task is already disposed, 1 if the state's completed flag is 1, and
     * otherwise 0 after adding the task.
     */
    public final int schedule(long time, ExpiringEntry heap, ScheduleState state) {
        synchronized (this) {
            if (this._heap == DelayedSentinels.DISPOSED) {
                return 2;
            }

            synchronized (heap) {
                Object firstDelayedMaybe;
                if (heap.items != null) {
                    firstDelayedMaybe = heap.items[0];
                } else {
                    firstDelayedMaybe = null;
                }

                int defaultState = ScheduleState.DEFAULT_STATE;
                if (UnsafeAccess.UNSAFE.getIntVolatile(state, ScheduleState.COMPLETED_OFFSET) == 1) {
                    return 1;
                }

                if (firstDelayedMaybe == null) {
                    heap.lastAccessTime = time;
                } else {
                    long firstNanos = ((DelayedTask) firstDelayedMaybe).nanoTime;
                    // Times are compared through differences rather than directly, which tolerates
                    // wrap-around. Example: with the first task at 100 and time 150, time becomes
                    // 100, so lastAccessTime does not move past the earliest queued task.
                    long clamp = firstNanos - time;
                    if (clamp < 0) {
                        time = firstNanos;
                    }

                    if (time - heap.lastAccessTime > 0) {
                        heap.lastAccessTime = time;
                    }
                }

                // A task due before lastAccessTime is pulled forward to it; for example, nanoTime
                // 80 with lastAccessTime 100 becomes 100.
                if (this.nanoTime - heap.lastAccessTime < 0) {
                    this.nanoTime = heap.lastAccessTime;
                }

                heap.add((DelayedTask) this);
            }
        }

        return 0;
    }

    @Override
    public final int compareTo(Object other) {
        DelayedTask task = (DelayedTask) other;
        // Ordering comes from the sign of the difference, so 5 compared with 9 gives -1.
        long diff = this.nanoTime - task.nanoTime;
        if (diff > 0) {
            return 1;
        }
        return (diff < 0) ? -1 : 0;
    }

    public final void setHeap(ExpiringEntry heap) {
        if (this._heap != DelayedSentinels.DISPOSED) {
            this._heap = heap;
        } else {
            Preconditions3.require("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
