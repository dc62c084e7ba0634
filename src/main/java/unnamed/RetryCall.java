/*
 * A composable callback that shows a label through UpdateScreens.showLabel, using a stored tag,
 * delay and attempt count.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class RetryCall implements rx1 {
    public final int attempts;
    public final long delayMillis;
    public final String tag;

    /**
     * The first int argument is not stored. Note that the constructor takes attempts before
     * delayMillis, while showLabel takes them in the other order.
     */
    public RetryCall(int i, int attempts, long delayMillis, String str) {
        this.tag = str;
        this.delayMillis = delayMillis;
        this.attempts = attempts;
    }

    /**
     * The second argument is ignored, and only the composer is used.
     */
    @Override
    public final Object i(Object obj, Object incoming) {
        Composer composer = (Composer) obj;
        // Changed flags are computed from the constant 1, not from any incoming value.
        int value = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        UpdateScreens.showLabel(this.tag, this.delayMillis, composer, value, this.attempts);
        return vh6.a;
    }
}
