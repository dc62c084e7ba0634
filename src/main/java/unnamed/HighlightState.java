package unnamed;

import androidx.compose.runtime.State;

/** The focus/hover highlight's state as its draw (SwitchedLambda case 17) reads it: whether the item is focused or hovered. */
public abstract class HighlightState {
    public State focused;
    public State hovered;
}
