package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The play/pause button's icon (kind 0): play while nothing plays, otherwise stop-like pause. */
class tw1(private val playing: Boolean, private val colors: bv0, private val kind: Int) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        (p0 as Composer).emit {
            Icon(if (playing) Icons.Filled.Close else Icons.Filled.PlayArrow, if (playing) "Pause" else "Abspielen",
                tint = Color(colors.n.toULong()))
        }
        return Unit
    }
}
