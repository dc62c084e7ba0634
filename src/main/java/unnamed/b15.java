/*
 * Gives inlined Row code its measure policy, built from the horizontal arrangement and the
 * vertical alignment by forwarding to RowKt.rowMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class b15 {
    private b15() {}

    /** The measure policy of an inlined Row. */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The composer and changed mask are passed on as given, so the composable call runs in the
        // caller's composition.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
