package unnamed;

/**
 * SubcomposeLayout's state (LayoutNodeSubcompositionsState, R8 name) as its measure policy uses it:
 * the scopes of the main and the lookahead pass, how many slots each pass has used, and the
 * disposal of the slots a pass did not use.
 */
public abstract class MeasureState {
    public MeasureScopeImpl scope;
    public Object lookaheadConstraints;
    public LayoutNode layoutNode;
    public int passCount;
    public int lookaheadCount;

    /** Disposes (or keeps for reuse) the slots from index on, after a main pass. */
    public abstract void disposeOrReuseStartingFromIndex(int index);

    /** Disposes the slots the last post-lookahead pass did not use. */
    public abstract void disposeUnusedSlotsInPostLookahead();
}
