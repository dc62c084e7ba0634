package unnamed;

import java.util.ArrayDeque;

/** A queue of pending messages. */
public final class MessageQueue extends ArrayDeque {
    /** Compose's FixupList: nothing pending. */
    public boolean isClean() {
        return isEmpty();
    }

    /**
     * Compose's FixupList.executeAndFlushAllPendingFixups: the in-tree copies queue no fixups (the
     * real Compose keeps its own), so flushing empties the queue.
     */
    public void process(Node applier, ChangeSet writer, Cursor2 cursor, ListenerAdapter errorContext) {
        clear();
    }
}
