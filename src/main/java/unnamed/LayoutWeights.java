package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Modifier.fillMaxWidth(fraction) (hi5.e), as ListItemContent names it. */
public final class LayoutWeights {
    private LayoutWeights() {}

    public static Modifier of(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}
