package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy as RowLayouts.buildRow gives it (Compose's ColumnMeasurePolicy). */
class RowMeasure(policy: MeasurePolicy) : MeasurePolicy by policy
