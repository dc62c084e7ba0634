package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** R8 holder (Compose background, kotlinx.serialization builtins): only the members the code calls. */
object pa {
    /** Modifier.background(color, shape); [color] is a packed Color. */
    @JvmStatic
    fun y(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** The nullable form of a serializer. */
    @JvmStatic
    fun <T : Any> M(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    @Composable @JvmStatic fun m(onDone: () -> Unit, onBack: () -> Unit, modifier: Modifier = Modifier, providerId: String? = null, embedded: Boolean = false) = M3uSetupScreen(onDone, onBack, modifier, providerId, embedded)
}
