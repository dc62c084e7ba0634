package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The buttons of the app's small dialogs (the number entry's NowPlayingContent): a wide button whose
 * content is drawn in the button's content colour, and a text button with a label.
 */
object DialogButtons {
    /**
     * A button running [onClick]; [content] is the compiled row content (RowScope, the content colour boxed as
     * [ef0], composer, changed). [selected] draws it in the primary colours, else in the tonal ones.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun button(selected: Boolean, onClick: ActionCompletion, modifier: Modifier?, content: Any, composer: Composer) = composer.emit {
        val colors = if (selected) ButtonDefaults.buttonColors() else ButtonDefaults.filledTonalButtonColors()
        Button({ onClick.invoke() }, modifier ?: Modifier, colors = colors) {
            val color = ef0(LocalContentColor.current.value.toLong())
            if (content is ComposableLambda) content.invoke(this, color, currentComposer, 0)
            else (content as Function4<Any?, Any?, Composer, Int, Any?>).invoke(this, color, currentComposer, 0)
        }
    }

    /** A text button with [label], running [onClick]. */
    @JvmStatic
    fun textButton(label: String, onClick: ActionCompletion, modifier: Modifier?, composer: Composer) = composer.emit {
        TextButton({ onClick.invoke() }, modifier ?: Modifier) { Text(label) }
    }
}
