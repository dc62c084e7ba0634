package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class bg0 {
    private bg0() {}

    /** ColumnScope's Modifier.weight(1f): a spacer taking an equal share of the free height. */
    public static Modifier a() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
