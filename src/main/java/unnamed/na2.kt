package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon, as the compiled screens call it. */
object na2 {
    /** Icon(imageVector, contentDescription, modifier, tint); [tint] is a packed Color. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.emit { Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong())) }
    }
}
