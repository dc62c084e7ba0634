package unnamed;

/**
 * Compose's SlotWriter as the change-list operations type it (the same role as {@link cj5}):
 * the fields and members they read, under the names they use; and the slot table position an
 * error context reads its own trace entry from (index and data).
 */
public abstract class Resolver extends cj5 {
    /** The group index of the entry, negative when there is none. */
    public int index;
    public Object data;
    /** Non-zero while inserting. */
    public int inserting;
    public int head;
    public int tail;
    public int parent;
    public int slotCursor;
    /** The current group (currentGroup). */
    public int t;
    public int[] groups;
    public int[] counts;
    public Object[] slots;

    /** The group index of an anchor (anchorIndex). */
    public abstract int indexOf(SlotAnchor anchor);

    /** The group index of an anchor (anchorIndex, R8 name). */
    public abstract int c(Reference2 anchor);

    public abstract int toAddress(int group);

    public abstract int groupAddress(int group);

    public abstract int slotAddress(int index);

    /** The data index a group's slots start at (dataIndex). */
    public abstract int nextIndex(int address, int[] groups);

    public abstract int slotStart(int address, int[] groups);

    public abstract int slotEnd(int address, int[] groups);

    /** Moves a group's slot count by delta (updateDataIndex). */
    public abstract void adjustCount(int delta, int group);

    public abstract void removeSlots(int start, int count, int group);

    /** The node of a group (node). */
    public abstract Object C(int group);

    /** Updates a group's node (updateNode). */
    public abstract void T(int group, Object node);

    /** Sets a group's slot, giving the value it held (set). */
    public abstract Object J(int group, Object value, int index);

    public abstract void accept(Object value);

    public abstract void releaseBuffer(Object buffer);

    public abstract void flush();

    public abstract void begin();

    public abstract void write(ResourceSlot table, int index);

    public abstract void end();

    /** The entry at an index of the data. */
    public abstract Object entryAt(int index, Object data);
}
