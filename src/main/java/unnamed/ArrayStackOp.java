/*
 * Removes the last count slots of the writer's current parent group, where count is the first int
 * argument. Before removing them, it releases each slot's value: IndexedEntry values go to the
 * RefTracker and RequestState values are detached. It then deletes the slots and moves the
 * writer's slot cursor back by count when the cursor is at or past the group's first slot.
 */
package unnamed;

public final class ArrayStackOp
        extends BranchBase
{
    public static final ArrayStackOp INSTANCE = new ArrayStackOp(1, 0, 2);

    @Override
    public final void execute(BinaryPolynomial args, CodeWriter applier, Resolver writer, RefTracker manager, ExecutionContext context)
    {
        int count = args.intAt(0);
        int parent = writer.parent;
        int groups[] = writer.groups;
        int start = writer.slotStart(writer.groupAddress(parent), groups);
        groups = writer.groups;
        int end = writer.slotEnd(writer.groupAddress(parent + 1), groups);
        // The start is clamped to start, so a count larger than the group never reaches slots of
        // an earlier group.
        for(int index = Math.max(start, end - count); index < end; index++)
        {
            Object slot = writer.slots[writer.slotAddress(index)];
            if(slot instanceof IndexedEntry)
                manager.release((IndexedEntry)slot);
            else
            if(slot instanceof RequestState)
                ((RequestState)slot).detach();
        }

        if(count <= 0)
            Assertions.fail("Check failed");
        parent = writer.parent;
        groups = writer.groups;
        start = writer.slotStart(writer.groupAddress(parent), groups);
        groups = writer.groups;
        end = writer.slotEnd(writer.groupAddress(parent + 1), groups) - count;
        if(end < start)
            Assertions.fail("Check failed");
        writer.removeSlots(end, count, parent);
        // Example: group slots 10 to 14 with end 15 and count 2. Slots 13 and 14 are removed at
        // 13, and a cursor at 14 moves to 12.
        int cursor = writer.slotCursor;
        if(cursor >= start)
            writer.slotCursor = cursor - count;
    }

    public ArrayStackOp(int i, int j, int k)
    {
        super(i, j, k);
    }
}
