package unnamed;

/** Compose's PointerInputEvent as MotionState reads it: the platform MotionEvent behind a pointer event (and its pointers). */
public final class EventHolder {
    public final Object motionEvent;
    /** The event's pointers (PointerInputEventData), as ContextWrapper2's pointer-input merger reads them. */
    public java.util.List pointers;

    public EventHolder(Object motionEvent) {
        this.motionEvent = motionEvent;
    }
}
