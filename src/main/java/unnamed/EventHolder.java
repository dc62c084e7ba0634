package unnamed;

/** Compose's PointerInputEvent as MotionState reads it: the platform MotionEvent behind a pointer event. */
public final class EventHolder {
    public final Object motionEvent;

    public EventHolder(Object motionEvent) {
        this.motionEvent = motionEvent;
    }
}
