/*
 * Draws one of three material icons, picked by the kind fixed at construction, each time the
 * composable lambda is invoked with a Composer; the tint comes from the theme palette held by the
 * instance.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R

/** Icons: 0 picture-in-picture and 1 the channel list on the Live tab's bar, 6 the series detail's back. */
class uw1(private val colors: ThemePalette, private val kind: Int) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        (p0 as Composer).emit {
            // Every kind other than 6 and 0 falls to the list icon, so 1 and any unknown kind draw
            // the same.
            when (kind) {
                6 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = Color(colors.textPrimary.toULong()))
                0 -> Icon(Icons.Filled.ExitToApp, "Bild im Bild", tint = Color(colors.playerChromeText.toULong()))
                else -> Icon(Icons.Filled.List, "Senderliste", tint = Color(colors.playerChromeText.toULong()))
            }
        }
        // The second argument is not read; Unit is the lambda's result.
        return Unit
    }
}
