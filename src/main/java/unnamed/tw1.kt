package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R

/**
 * Icons that follow a flag. Kind 0: the play/pause button (play while nothing plays, otherwise a
 * stop-like pause); kind 2: the series detail's favourite, filled in the accent colour while the
 * series is a favourite.
 */
class tw1(private val flag: Boolean, private val colors: ThemePalette, private val kind: Int) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        (p0 as Composer).emit {
            if (kind == 2) {
                Icon(
                    if (flag) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, stringResource(R.string.series_favorites),
                    tint = Color((if (flag) colors.accent else colors.textSecondary).toULong()),
                )
            } else {
                Icon(if (flag) Icons.Filled.Close else Icons.Filled.PlayArrow, if (flag) "Pause" else "Abspielen",
                    tint = Color(colors.playerChromeText.toULong()))
            }
        }
        return Unit
    }
}
