package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** A composable lambda (Compose's ComposableLambdaImpl): its group key, block and whether it is tracked. */
public final class ComposableBlock {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Invokes the lambda with five parameters (ComposableLambda.invoke(p1, …, p5, composer, changed)). */
    public Object call(Object p1, Object p2, Object p3, Object p4, Object p5, Composer composer, int changed) {
        return ComposableLambdaKt.composableLambdaInstance(this.key, this.tracked, this.block).invoke(p1, p2, p3, p4, p5, composer, changed);
    }
}
