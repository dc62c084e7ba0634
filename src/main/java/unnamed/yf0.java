/*
 * Forwards the arrangement, alignment, composer and change flags to Compose's columnMeasurePolicy
 * and returns its result unchanged; the class holds no state and cannot be instantiated.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class yf0 {
    private yf0() {}

    /** The measure policy of an inlined Column. */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
