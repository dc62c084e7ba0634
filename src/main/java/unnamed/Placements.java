package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The column scope a Column's content runs in (Compose's ColumnScopeInstance). */
public final class Placements {
    public static final ColumnScope START = ColumnScopeInstance.INSTANCE;

    private Placements() {
    }
}
