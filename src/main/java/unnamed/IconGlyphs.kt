package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons as the compiled lambdas read them (R8's holders of the cached vectors): `IconGlyphs.Edit.icon`. */
object IconGlyphs {
    object Edit {
        @JvmField val icon: ImageVector = Icons.Filled.Edit
    }
}
