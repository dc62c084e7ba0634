package unnamed;

public interface PlayerEventListener extends Transformable {

    /**
     * By default events are not suppressed.
     */
    default boolean shouldSuppress() {
        return false;
    }

    /**
     * onStop and onHide both fall back to onDismiss unless overridden.
     */
    default void onStop() {
        onDismiss();
    }

    @Override // unnamed.Transformable
    default void onHide() {
        onDismiss();
    }

    default long getDefaultDelay() {
        int i = DefaultValues.DEFAULT_FLAGS;
        return DefaultValues.DEFAULT_TIMESTAMP;
    }

    default void onReset() {
    }

    void onTouchEvent(TouchEvent event, EventPass pass, long size);

    void onDismiss();

    /** The pointer event as the hover-icon node (FocusTraversalNode) receives it. */
    void onEventReceived(MotionState event, PointerPass pass, long bounds);

    /** The pointer input was cancelled. */
    void onCancelInput();
}
