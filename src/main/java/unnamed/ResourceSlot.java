package unnamed;

/** Compose's SlotTable (as {@link KeySource}) as the fixup operations use it: its writer and anchor index. */
public abstract class ResourceSlot extends KeySource {
    /** openWriter. */
    public abstract ChangeSet begin();

    /** anchorIndex. */
    public abstract int resolve(Target anchor);
}
