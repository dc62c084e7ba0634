package unnamed;

public final class ActiveState implements StateMarker {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }

    /** kotlinx.coroutines' CoroutineContext.isActive: the context's job is active, or it has none. */
    public static boolean of(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /**
     * The curve evaluation FloatCurveEvaluator hands its two cases to (the flag is its case); R8 put the static
     * here. Its body is not in the tree.
     */
    public static float evaluate(CanvasOps scope, boolean flag, CurveSpec[] curves, float input) {
        throw new UnsupportedOperationException("ActiveState.evaluate: FloatCurveEvaluator's curve evaluation is not in the tree");
    }

    /** OffsetElement's offset, resolved from its placement and the owner's configuration: its body is not in the tree. */
    public static long resolveOffset(Placement placement, Object config) {
        throw new UnsupportedOperationException("ActiveState.resolveOffset: the offset resolution is not in the tree");
    }
}
