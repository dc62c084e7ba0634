package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 Switch, as the compiled settings screen calls it. */
object SwitchComponent {
    /** Switch(checked, onCheckedChange, modifier); the screen passes no thumb content or colours. */
    @JvmStatic
    fun toggle(
        checked: Boolean, onCheckedChange: Function1<Boolean, *>, modifier: Modifier?, unused: Boolean, colors: Any?,
        composer: Composer, changed: Int,
    ) {
        composer.emit { Switch(checked, { onCheckedChange.invoke(it) }, modifier ?: Modifier) }
    }
}
