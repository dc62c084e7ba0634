/*
 * Shared operation that takes the IndexedEntry in object slot 0 of the context and gives it first
 * to the cursor's cleaner, then to its tracker.
 */
package unnamed;

public final class SingleArgDispatcher extends OperationBase {
    public static final SingleArgDispatcher instance = new SingleArgDispatcher(0, 1, 1);

    @Override // unnamed.OperationBase
    public final void dispatch(OperationContext context, Node node, ChangeSet changes, RefTracker cursor, Listener listener) {
        IndexedEntry entry = (IndexedEntry) context.getObjectAt(0);
        cursor.cleaner.clean(entry);
        cursor.tracker.track(entry);
    }

    public SingleArgDispatcher(int id, int ints, int objects) {
        super(id, ints, objects);
    }
}
