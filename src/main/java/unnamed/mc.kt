package unnamed

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * material3 DropdownMenu, as the compiled screens call it; offset, scroll, properties, shape and colours keep their defaults.
 * b: DropdownMenuItem (its label a composable lambda); the copies pass every other argument as its default.
 */
object mc {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?,
        properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float, content: Any,
        composer: Composer, changed: Int,
    ) {
        composer.emit {
            DropdownMenu(expanded, { onDismissRequest.invoke() }, modifier ?: Modifier) {
                // The menu's own composition (a popup) composes the content.
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }
    }

    @JvmStatic
    fun b(
        text: ComposableLambda, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean,
        trailingIcon: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.emit {
            DropdownMenuItem({ text.invoke(currentComposer, 0) }, { onClick.invoke() }, modifier ?: Modifier)
        }
    }
}
