/*
 * Undoes a saved context for the request state held in context slot 0. When the cursor has a saved
 * entry for that state, it pops the last saved list back into the cursor's current list and then
 * drops the entry.
 */
package unnamed;

import java.util.ArrayList;

public final class ContextRestoreFilter extends BranchBase
{
    public static final ContextRestoreFilter DEFAULT = new ContextRestoreFilter(0, 1, 1);

    public ContextRestoreFilter(int first, int second, int third)
    {
        super(first, second, third);
    }

    @Override
    public final void process(OperationContext context, Node node, ChangeSet changes, RefTracker cursor, Listener listener)
    {
        RequestState state = (RequestState)context.get(0);
        ObjectMap entries = cursor.savedEntries;
        if (entries != null) {
            RequestEntry entry = (RequestEntry)entries.get(state);
            if (entry != null) {
                ArrayList stack = cursor.savedStack;
                if (stack != null) {
                    // Restores the most recently pushed list; a null element leaves current
                    // unchanged.
                    ObjectArrayList previous = (ObjectArrayList)stack.remove(stack.size() - 1);
                    if (previous != null) {
                        cursor.current = previous;
                    }
                }

                entries.remove(state);
            }
        }

    }
}
