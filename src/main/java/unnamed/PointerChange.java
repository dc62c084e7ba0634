/*
 * Holds one pointer's state for a single event as final values, with positions, scroll delta and
 * pan offset packed into longs. Only the consumed flag changes after construction.
 * PointerChecks.isPressStart reads previousPressed, pressed and isConsumed to decide whether every
 * pointer has just gone down.
 */
package unnamed;

import java.util.List;

/**
 * Compose's PointerInputChange as its copies read it (positions as packed Offsets, the type as an int):
 * created by the pointer-event merge, read by the gesture helpers through Visibility.
 */
public final class PointerChange implements Visibility {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    private final List historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;
    /**
     * Starts false and only consume() sets it; nothing clears it, so a consumed change stays
     * consumed for every later reader.
     */
    private boolean consumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, List historical,
            long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    /**
     * Returns the very list handed to the constructor, so changes made through it show here too.
     */
    public List historical() {
        return historical;
    }

    /**
     * After this call, isPressStart with requireUnconsumed returns false for any event that holds
     * this change.
     */
    public void consume() {
        consumed = true;
    }

    @Override
    public boolean isConsumed() {
        return consumed;
    }

    /**
     * Together with getPressed this marks a press start: false before and true now.
     */
    @Override
    public boolean getPreviousPressed() {
        return previousPressed;
    }

    @Override
    public boolean getPressed() {
        return pressed;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getPreviousPosition() {
        return previousPosition;
    }
}
