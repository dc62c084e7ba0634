package unnamed;

import java.util.ArrayList;

/**
 * Compose's RememberManager (the same role as {@link wx4}) as the change-list operations type it:
 * the lists remembered and released holders go to, and the paused composition's remembers
 * (placeholders by scope, the stack of outer lists, the current list) under both names used.
 */
public abstract class RefTracker extends wx4 {
    public EntrySink listeners;
    public EntrySink tracker;
    public EntrySink cleaner;
    public EntrySink entries;
    public EntrySink counts;
    public ObjectMap branchMap;
    public ObjectMap savedEntries;
    public ArrayList savedStates;
    public ArrayList savedStack;
    public ObjectArrayList currentState;
    public ObjectArrayList current;

    /** releasing. */
    public abstract void release(IndexedEntry entry);

    /** forgetting. */
    public abstract void e(IndexedEntry entry);
}
