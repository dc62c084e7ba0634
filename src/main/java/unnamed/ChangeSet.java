package unnamed;

/** Compose's SlotWriter as the fixup operations type it (a {@link Resolver}): closing, and moving a table's groups in. */
public abstract class ChangeSet extends Resolver {
    /** close(normalClose). */
    public abstract void complete(boolean normal);

    /** beginInsert. */
    public abstract void start();

    /** moveFrom: the table's group at index is moved in. */
    public abstract void record(ResourceSlot table, int index);

    /** endInsert. */
    public abstract void finish();
}
