package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The node of a MarqueeElement: spacing and animation mode as snapshot state, the repeat
 * settings and velocity. The real Compose marquee node animates; this one keeps what the element sets.
 */
public final class MarqueeNode extends ComposableNode {
    public final MutableState spacingState;
    public final MutableState animationModeState;
    public int iterations;
    public int delayMillis;
    public int initialDelayMillis;
    public float velocity;
    public int restarts;

    public MarqueeNode(ErrorLog spacing, float velocity) {
        this.spacingState = SnapshotStateKt.mutableStateOf(spacing, SnapshotStateKt.structuralEqualityPolicy());
        this.animationModeState = SnapshotStateKt.mutableStateOf(new ImmediateMode(), SnapshotStateKt.structuralEqualityPolicy());
        this.iterations = Integer.MAX_VALUE;
        this.delayMillis = 1200;
        this.initialDelayMillis = 800;
        this.velocity = velocity;
    }

    /** Starts the scroll again from its first iteration. */
    public final void restartAnimation() {
        restarts++;
    }
}
