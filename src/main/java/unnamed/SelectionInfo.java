package unnamed;

/** Compose text's SelectableInfo (R8 name): the raw start and end offsets of one selectable's selection. */
public abstract class SelectionInfo {
    public int rawStartOffset;
    public int rawEndOffset;
}
