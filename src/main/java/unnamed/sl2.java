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
}
