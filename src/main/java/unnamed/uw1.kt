package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Icons of the Live tab's bar: 0 picture-in-picture, 1 the channel list. */
class uw1(private val colors: bv0, private val kind: Int) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        (p0 as Composer).emit {
            val tint = Color(colors.n.toULong())
            if (kind == 0) Icon(Icons.Filled.ExitToApp, "Bild im Bild", tint = tint)
            else Icon(Icons.Filled.List, "Senderliste", tint = tint)
        }
        return Unit
    }
}
