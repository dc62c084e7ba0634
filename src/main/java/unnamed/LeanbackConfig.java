package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

/** foundation's PivotBringIntoViewSpec, the bring-into-view spec on leanback (TV) devices (MultiCaseAction case 0). */
public final class LeanbackConfig {
    public static final BringIntoViewSpec INSTANCE = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private LeanbackConfig() {
    }
}
