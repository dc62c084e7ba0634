package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class sl2 {
    private sl2() {}

    /** PointerInputChange.changedToUp (zd4), as the gesture copies call it: its previous-pressed state is not in the tree. */
    public static boolean j(zd4 change) {
        throw new UnsupportedOperationException("sl2.j: the change's previous state is not in the tree");
    }

    /** PointerInputChange.isOutOfBounds(size, extendedTouchPadding): the touch padding is not in the tree. */
    public static boolean x(zd4 change, Object viewConfiguration, long size) {
        throw new UnsupportedOperationException("sl2.x: the out-of-bounds check is not in the tree");
    }

    /**
     * StateFlow.collectAsState() in the caller's composition. Some callers keep the result as a
     * MutableState: the produced state is one (produceState's scope delegates to it).
     */
    public static MutableState m(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** Flow.collectAsState(initial) in the caller's composition. */
    public static MutableState l(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** updateChangedFlags($changed) for a restart scope's call. */
    public static int J(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }

    /** Compose's snapshotFlow over the block, as a cq1 whose collector (dq1) takes each value with a ho0 frame. */
    public static cq1 E(bx1 block) {
        Flow<Object> flow = SnapshotStateKt.snapshotFlow(block);
        return (collector, completion) -> flow.collect((value, frame) -> collector.k(value, asFrame(frame)), completion);
    }

    private static ho0 asFrame(kotlin.coroutines.Continuation<? super kotlin.Unit> frame) {
        if (frame instanceof ho0) {
            return (ho0) frame;
        }
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) frame;
        return new ho0() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
