package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space) under its R8 name: a fixed gap between children, usable in Row and Column. */
class sn(space: Float, @Suppress("UNUSED_PARAMETER") alignment: ka1) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
