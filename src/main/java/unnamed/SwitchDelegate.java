package unnamed;

import java.util.Map;

/**
 * The measure result SubcomposeLayout's policy returns (R8 name): the block's result, whose placement
 * first restores the slot count the pass ended with and afterwards drops the slots it did not use
 * (kind 0: the post-lookahead pass, 1: the main pass).
 */
public final class SwitchDelegate implements MeasureResult {
    public final MeasureResult result;
    public final MeasureState state;
    public final int count;
    public final MeasureResult placed;
    public final int kind;

    public SwitchDelegate(MeasureResult result, MeasureState state, int count, MeasureResult placed, int kind) {
        this.result = result;
        this.state = state;
        this.count = count;
        this.placed = placed;
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return result.getWidth();
    }

    @Override
    public int getHeight() {
        return result.getHeight();
    }

    @Override
    public Map getAlignmentLines() {
        return result.getAlignmentLines();
    }

    @Override
    public RulersBlock getRulers() {
        return result.getRulers();
    }

    @Override
    public void placeChildren() {
        if (kind == 0) {
            state.lookaheadCount = count;
            placed.placeChildren();
            state.disposeUnusedSlotsInPostLookahead();
        } else {
            state.passCount = count;
            placed.placeChildren();
            state.disposeOrReuseStartingFromIndex(state.passCount);
        }
    }
}
