package unnamed;

/** Compose's ScrollingLogic (R8 name) as the drag-stop lambda (SwitchedLambda case 18) calls it: its event channel and the delta of a velocity. */
public abstract class ScrollHandler {
    /** The channel the drag events go to (a kotlinx SendChannel). */
    public Object events;

    public abstract Object toDelta(float velocity);
}
