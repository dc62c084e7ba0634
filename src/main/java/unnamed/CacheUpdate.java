package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An R8-merged lambda (kind picks the body); kind 1 is Animatable's per-frame block in SuspendedFetch: it copies the
 * frame's state into the controller and clamps it at the bounds (setting the flag). Animatable's bounds and
 * updateState are not in the tree: declared only.
 */
public final class CacheUpdate implements Function1 {
    public final CacheController controller;
    public final FetchState state;
    public final BooleanRef clamped;
    public final int kind;

    public CacheUpdate(CacheController controller, FetchState state, BooleanRef clamped, int kind) {
        this.controller = controller;
        this.state = state;
        this.clamped = clamped;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frame) {
        throw new UnsupportedOperationException("CacheUpdate kind " + kind + ": Animatable's updateState and bounds are not in the tree");
    }
}
