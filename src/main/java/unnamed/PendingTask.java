/*
 * Nested snapshot task that, when executed, applies its own changes and then folds its state into
 * the parent task it was created under. Construction registers it with the parent as an active
 * nested task, and a cancel or a successful execute unregisters it exactly once, guarded by
 * completed. Execute moves the modified records, the invalid and previous ids, and the pinning
 * handles into the parent under the registry lock.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class PendingTask extends SnapshotTask {
    public boolean completed;
    public final SnapshotTask delegate;

    public PendingTask(long j, Meta meta, Function1 callback, Function1 callback2, SnapshotTask delegate) {
        super(j, meta, callback, callback2);
        this.delegate = delegate;
        delegate.onNestedActivated();
    }

    @Override
    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        super.cancel();
        // The completed flag keeps onNestedDeactivated from running a second time when cancel
        // follows a successful execute.
        if (this.completed) {
            return;
        }
        this.completed = true;
        this.delegate.onNestedDeactivated();
    }

    @Override
    public final ApplyResult execute() {
        // A parent that is already finished or cancelled cannot take the nested result, so the
        // task reports Cancelled without touching any state.
        if (this.delegate.finished || this.delegate.cancelled) {
            return new Cancelled(this);
        }
        TrackedSet modified = this.modified;
        long id = this.id;
        // Optimistic merges are computed before the lock is taken and only when there are modified
        // records; innerApply then checks them against the parent's current and invalid ids.
        HashMap merges = modified != null ? SnapshotRegistry.optimisticMerges(this.delegate.currentId(), this, this.delegate.invalidIds()) : null;
        Object lock = SnapshotRegistry.lock;
        synchronized (lock) {
            SnapshotRegistry.validateOpen(this);
            if (modified != null && modified.size != 0) {
                ApplyResult result = innerApply(this.delegate.currentId(), modified, merges, this.delegate.invalidIds());
                // On a failed apply nothing has been handed to the parent yet, so returning here
                // leaves the parent unchanged.
                if (!result.equals(ApplyResult.SUCCESS)) {
                    return result;
                }
                TrackedSet parentModified = this.delegate.getModified();
                // Records join an existing parent set; otherwise the parent takes this set itself
                // and the task drops its own reference to it.
                if (parentModified != null) {
                    parentModified.addAll(modified);
                } else {
                    this.delegate.setModified(modified);
                    this.modified = null;
                }
            } else {
                closeLocked();
            }
            // The parent is advanced when its current id compares lower than this task's id.
            if (Checks.compareIds(this.delegate.currentId(), id) < 0) {
                this.delegate.advance();
            }
            // This task's id stops being invalid for the parent, and so do its previous ids.
            this.delegate.setInvalid(this.delegate.invalidIds().without(id).andNot(this.previousIds));
            this.delegate.recordPrevious(id);

            // Hand the own pinning handle over to the parent
            int pinningHandle = this.pinningHandle;
            this.pinningHandle = -1;
            // A negative handle means none is held, and the -1 written above keeps the same handle
            // from being handed over twice. Example: parent handles [3, 5] plus handle 7 become
            // [3, 5, 7].
            if (pinningHandle >= 0) {
                int[] parentHandles = this.delegate.pinnedHandles;
                parentHandles.getClass();
                int length = parentHandles.length;
                int[] grown = Arrays.copyOf(parentHandles, length + 1);
                grown[length] = pinningHandle;
                this.delegate.pinnedHandles = grown;
            }

            synchronized (lock) {
                this.delegate.previousIds = this.delegate.previousIds.combine(this.previousIds);
            }

            int[] handles = this.pinnedHandles;
            // Remaining pinned handles are appended after the parent's; when the parent has none,
            // it simply takes this task's array. Example: parent [2] plus [4, 6] gives [2, 4, 6].
            if (handles.length != 0) {
                int[] parentHandles = this.delegate.pinnedHandles;
                if (parentHandles.length != 0) {
                    int length = parentHandles.length;
                    int extra = handles.length;
                    int[] merged = Arrays.copyOf(parentHandles, length + extra);
                    System.arraycopy(handles, 0, merged, length, extra);
                    handles = merged;
                }
                this.delegate.pinnedHandles = handles;
            }
        }
        this.finished = true;
        if (!this.completed) {
            this.completed = true;
            this.delegate.onNestedDeactivated();
        }
        return ApplyResult.SUCCESS;
    }
}
