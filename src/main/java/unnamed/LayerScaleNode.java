package unnamed;

import androidx.compose.runtime.MutableFloatState;

/** A node that scales its layer around an origin below its offset (SwitchLambda case 5). */
public final class LayerScaleNode {
    /** The node's vertical offset. */
    public static final class OffsetState {
        public final MutableFloatState offset;

        public OffsetState(MutableFloatState offset) {
            this.offset = offset;
        }
    }

    public final OffsetState state;

    public LayerScaleNode(OffsetState state) {
        this.state = state;
    }
}
