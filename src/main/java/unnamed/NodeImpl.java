package unnamed;

/** A modifier node (R8 keeps several Compose nodes under this name): here its font resolution state. */
public class NodeImpl extends ModifierNode {
    public Object resolutionState;

    /** OffsetElement's node: its placement and offsets, the offset resolved from them, and its measured size (-1 until measured). */
    public Placement placement;
    public int offsetX;
    public int offsetY;
    public int measuredWidth;
    public int measuredHeight;
    public long computedOffset;
    public boolean dirty;
}
