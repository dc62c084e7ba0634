package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy([space] dp) as the compiled screens build it; [placement] is R8's ka1 lambda. */
class sn(space: Float, @Suppress("UNUSED_PARAMETER") placement: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
