package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

/**
 * foundation's AnchoredDraggableState (R8 name) as its derived values read it: the value a drag
 * has settled on, the offset, the current and the selected value, and the anchors.
 */
public abstract class StateContainer {
    public MutableState cached$delegate;
    public MutableFloatState progress$delegate;
    public MutableValue target$delegate;
    public MutableState selected$delegate;

    /** The anchor the offset settles on from current, given the velocity. */
    public abstract Object nearestValue(float offset, float velocity, Object current);

    public abstract MapDraggableAnchors getAnchors();
}
