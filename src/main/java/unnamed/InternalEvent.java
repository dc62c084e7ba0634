package unnamed;

/**
 * Compose's InternalPointerEvent as ContextWrapper2's pointer-input merger creates it (R8 gave it a kind, 9 there):
 * the changes by pointer id and the pointer event they came from.
 */
public final class InternalEvent {
    public final int kind;
    public final LongKeyedArray changes;
    public final EventHolder event;

    public InternalEvent(int kind, LongKeyedArray changes, EventHolder event) {
        this.kind = kind;
        this.changes = changes;
        this.event = event;
    }
}
