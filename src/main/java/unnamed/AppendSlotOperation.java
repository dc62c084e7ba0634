/*
 * Appends one value as a new slot at the end of an anchored group's slot range in a Resolver. Work
 * happens in apply, inherited from BranchBase. The shared INSTANCE declares two object arguments,
 * the SlotAnchor and the value.
 */
package unnamed;

public final class AppendSlotOperation extends BranchBase {
    public static final AppendSlotOperation INSTANCE;

    static {
        INSTANCE = new AppendSlotOperation(0, 2, 1);
    }

    public AppendSlotOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override  // unnamed.BranchBase
    public final void apply(BinaryPolynomial operation, CodeWriter applier, Resolver writer, RefTracker rememberManager, ExecutionContext context) {
        SlotAnchor anchor = (SlotAnchor)operation.getObjectAt(0);
        Object value = operation.getObjectAt(1);
        // IndexedEntry values are registered with both the listeners and the tracker before they
        // are stored.
        if(value instanceof IndexedEntry) {
            rememberManager.listeners.register(((IndexedEntry)value));
            rememberManager.tracker.track(((IndexedEntry)value));
        }
        if(writer.inserting != 0) {
            RuntimeErrors.report("Can only append a slot if not current inserting");
        }
        int head = writer.head;
        int tail = writer.tail;
        int groupIndex = writer.indexOf(anchor);
        int[] counts = writer.counts;
        int slotIndex = writer.nextIndex(writer.toAddress(groupIndex + 1), counts);
        // Head and tail point at the target slot while adjustCount grows the group, then get their
        // saved values back.
        writer.head = slotIndex;
        writer.tail = slotIndex;
        writer.adjustCount(1, groupIndex);
        // Saved positions at or after the new slot move by one; e.g. head 7 with slotIndex 5 is
        // restored as 8.
        if(head >= slotIndex) {
            ++head;
            ++tail;
        }
        writer.slots[slotIndex] = value;
        writer.head = head;
        writer.tail = tail;
    }
}
