/*
 * Measure policy that runs a stored two-argument block with the incoming constraints and wraps the
 * block's result, plus a counter from the shared MeasureState, in a SwitchDelegate. Outside a
 * lookahead pass, on a node that has a lookahead root, the block receives lookaheadConstraints and
 * lookaheadCount is used. Otherwise it receives the scope and passCount is used. In both cases the
 * counter is reset to 0 before the call and read right after it, so only changes made during this
 * call are wrapped.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class MeasureNodeWrapper extends NamedMeasurePolicy {
    public final MeasureState state;
    public final Function2 block;

    public MeasureNodeWrapper(MeasureState measureState, Function2 function2, String str) {
        super(str);
        this.state = measureState;
        this.block = function2;
    }

    @Override
    public final MeasureResult measure(MeasureContext measureContext, List list, long j) {
        MeasureState measureState = this.state;
        MeasureScopeImpl scope = measureState.scope;
        // The scope's direction, density and font scale are refreshed on every measure, including
        // the branch that does not pass the scope to the block.
        scope.layoutDirection = measureContext.getLayoutDirection();
        scope.density = measureContext.getDensity();
        scope.fontScale = measureContext.getFontScale();
        boolean lookingAhead = measureContext.isLookingAhead();
        Function2 function2 = this.block;
        if (!lookingAhead && measureState.layoutNode.lookaheadRoot != null) {
            measureState.lookaheadCount = 0;
            MeasureResult lookaheadResult = (MeasureResult) function2.invoke(measureState.lookaheadConstraints, new Constraints(j));
            int count = measureState.lookaheadCount;
            // The last argument, 0 here and 1 below, tells SwitchDelegate which of the two
            // branches built it.
            return new SwitchDelegate(lookaheadResult, measureState, count, lookaheadResult, 0);
        }
        measureState.passCount = 0;
        MeasureResult measureResult = (MeasureResult) function2.invoke(scope, new Constraints(j));
        int passes = measureState.passCount;
        return new SwitchDelegate(measureResult, measureState, passes, measureResult, 1);
    }
}
