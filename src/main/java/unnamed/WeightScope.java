package unnamed;

import androidx.compose.ui.Modifier;

/** RowScope / ColumnScope's weight(modifier, weight, fill). */
public interface WeightScope {
    Modifier weight(Modifier modifier, float weight, boolean fill);
}
