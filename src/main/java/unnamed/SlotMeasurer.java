package unnamed;

/** Compose's LazyGridMeasuredLineProvider (R8 name) as SwitchedLambda cases 26, 27 call it: its span provider and the slots' constraints. */
public abstract class SlotMeasurer {
    /** The span layout provider (GridLines). */
    public Object lines;

    /** The packed Constraints of an item starting at startSlot that spans span slots. */
    public abstract long childConstraints(int startSlot, int span);
}
