/*
 * Adapts ActiveState.evaluate to a two-argument function: the first argument is cast to CanvasOps,
 * the second is unboxed as a float, and the stored curves are passed along with a boolean chosen
 * by the case index.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

/**
 * Evaluates the curves for a float input; the case index selects the flag passed on.
 */
public final class FloatCurveEvaluator implements Function2 {
    public final int caseIndex;
    public final CurveSpec[] curves;

    public FloatCurveEvaluator(CurveSpec[] curves, int caseIndex) {
        this.caseIndex = caseIndex;
        this.curves = curves;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CanvasOps q = (CanvasOps) p1;
        float halfProgress = (Float) p2;
        // Case 0 passes false. Every other index, negative ones included, passes true.
        switch (this.caseIndex) {
            case 0: {
                return (Float) (Object) ActiveState.evaluate(q, false, curves, halfProgress);
            }
            default: {
                return (Float) (Object) ActiveState.evaluate(q, true, curves, halfProgress);
            }
        }
    }
}
