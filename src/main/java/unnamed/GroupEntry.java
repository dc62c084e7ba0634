package unnamed;

/** Compose's SlotTableGroup: one group of a slot table, read at the table's version. */
public final class GroupEntry {
    public final KeySource table;
    public final int group;
    public final int version;

    public GroupEntry(KeySource table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
