/*
 * Singleton that appends a weight element to a modifier after checking the weight.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifier implements WeightScope {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final Modifier weight(Modifier modifier, float f, boolean z) {
        // NaN fails here too, since any comparison with NaN is false; an infinite weight is capped
        // at Float.MAX_VALUE below.
        if (!(f > 0.0d)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero");
        }
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return modifier.then(new as2(f, z));
    }
}
