package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/**
 * LayoutWeightElement as the compiled screens build it: Modifier.weight(weight, fill) of a Row or
 * Column child (Row and Column read the same parent data, so RowScope's weight serves both).
 */
class as2(weight: Float, fill: Boolean) : Modifier by weightOf(weight, fill)

private fun weightOf(weight: Float, fill: Boolean): Modifier = with(rowScope) { Modifier.weight(weight, fill) }

private val rowScope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance")
    .getField("INSTANCE").get(null) as RowScope
