package unnamed;

/** Compose's FocusEnterExitScope as FocusRequestLambda reads it: the requested direction and whether the change is cancelled. */
public final class FocusRequestEvent {
    public int direction;
    public boolean cancelled;
}
