package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MutableSnapshot as its nested copy (PendingTask, NestedMutableSnapshot) extends and reaches it: its id and
 * invalid ids, observers, modified set, previous ids, pinned handles, and whether it was cancelled or applied. R8 named it
 * BaseTask too, which is built as kotlin's Lambda. Applying a snapshot's records (apply, innerApply, closeLocked, advance)
 * is not in the tree.
 */
public abstract class SnapshotTask {
    public long id;
    public Meta invalid;
    public final Function1 readObserver;
    public final Function1 writeObserver;
    public boolean cancelled;
    public boolean finished;
    public TrackedSet modified;
    public Meta previousIds = Meta.EMPTY;
    public int pinningHandle = -1;
    public int[] pinnedHandles = new int[0];
    /** How many nested snapshots are active. */
    public int nestedCount;

    public SnapshotTask(long id, Meta invalid, Function1 readObserver, Function1 writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /** dispose. */
    public void cancel() {
        cancelled = true;
    }

    /** apply: applies the snapshot's changes to its parent or the global snapshot. */
    public abstract ApplyResult execute();

    public void onNestedActivated() {
        nestedCount++;
    }

    public void onNestedDeactivated() {
        nestedCount--;
    }

    public long currentId() {
        return id;
    }

    public Meta invalidIds() {
        return invalid;
    }

    public void setInvalid(Meta invalid) {
        this.invalid = invalid;
    }

    public TrackedSet getModified() {
        return modified;
    }

    public void setModified(TrackedSet modified) {
        this.modified = modified;
    }

    /** Records id as one of this snapshot's previous ids. */
    public void recordPrevious(long id) {
        synchronized (SnapshotRegistry.lock) {
            previousIds = previousIds.with(id);
        }
    }

    /** innerApplyLocked: applies the modified records over the merges; Compose's record handling is not in the tree. */
    public ApplyResult innerApply(long nextId, TrackedSet modified, HashMap merges, Meta invalid) {
        throw new UnsupportedOperationException("SnapshotTask.innerApply: the snapshot's record handling is not in the tree");
    }

    /** closeLocked: removes the snapshot from the open set; Compose's open set is not in the tree. */
    public void closeLocked() {
        throw new UnsupportedOperationException("SnapshotTask.closeLocked: the open snapshot set is not in the tree");
    }

    /** advance: moves the snapshot to a new id; Compose's id allocation is not in the tree. */
    public void advance() {
        throw new UnsupportedOperationException("SnapshotTask.advance: the snapshot id allocation is not in the tree");
    }
}
