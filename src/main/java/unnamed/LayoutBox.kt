package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy as LayoutBuilders.buildColumn gives it (Compose's RowMeasurePolicy). */
class LayoutBox(policy: MeasurePolicy) : MeasurePolicy by policy
