package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under the name ContentLayer calls, handing the remembered lambda on as a Composable. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static Composable remember(int key, Object block, Composer composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        return (c, changed) -> ((kotlin.jvm.functions.Function2) lambda).invoke(c, changed);
    }

    /** rememberComposableLambda(key, tracked = true, block) as it is (p57.n0), as the number entry names it. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return p57.n0(key, block, composer);
    }
}
