package unnamed;

/**
 * Compose's SelectionHandleInfo under its R8 name (TimeWindow kind 2 sets it on the cursor's semantics): the
 * handle, its position (packed offset), its anchor and whether it is visible.
 */
public final class CursorEvent {
    public final SelectionMarker handle;
    public final long position;
    public final Anchor anchor;
    public final boolean visible;

    public CursorEvent(SelectionMarker handle, long position, Anchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
