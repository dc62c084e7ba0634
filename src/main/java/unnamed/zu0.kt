package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The CompositionLocal the phone screens read their colours ([bv0]) from. */
object zu0 {
    @JvmField
    val c: ProvidableCompositionLocal<bv0> = staticCompositionLocalOf { darkPalette }
}
