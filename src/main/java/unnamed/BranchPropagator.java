/*
 * When register 0 of the block has an entry in state.branchMap, propagate appends
 * state.currentState to savedStates, creating that list on first use, and switches currentState to
 * the entry's target. Otherwise the state is left unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class BranchPropagator extends BranchBase {
    public static final BranchPropagator DEFAULT = new BranchPropagator(0, 1, 1);

    public BranchPropagator(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public void propagate(BinaryPolynomial block, CodeWriter writer, Resolver resolver, RefTracker state, ExecutionContext context) {
        RequestState register = (RequestState) block.getRegister(0);
        ObjectMap branchMap = state.branchMap;
        // A missing branchMap is treated like a missing entry.
        BranchEntry branchEntry = branchMap != null ? (BranchEntry) branchMap.get(register) : null;
        if (branchEntry != null) {
            ArrayList arrayList = state.savedStates;
            if (arrayList == null) {
                arrayList = new ArrayList();
                state.savedStates = arrayList;
            }
            arrayList.add(state.currentState);
            state.currentState = branchEntry.target;
        }
    }
}
